/*
 * Shared two-element int array; being public and mutable, any write changes it for every reader.
 */
package app.component;

public final class ThemeAttrs {
    public static final int[] ATTRS = new int[]{2130969393, 2130969394};
}
