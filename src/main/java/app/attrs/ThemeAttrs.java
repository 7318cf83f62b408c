/*
 * Holds a table of twelve int attribute ids in one public static array, filled once by the static
 * initializer when the class first loads.
 */
package app.attrs;

public final class ThemeAttrs {
    public static final int[] attributes;

    static {
        attributes = new int[]{
                16842948, // 0
                16842987, // 1
                16842993, // 2
                2130968954, // 3
                2130968955, // 4
                2130968956, // 5
                2130968957, // 6
                2130968958, // 7
                2130969087, // 8
                2130969374, // 9
                2130969421, // 10
                2130969432 // 11
        };
    }
}
