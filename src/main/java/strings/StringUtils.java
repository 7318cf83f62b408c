package strings;

public final class StringUtils {
    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
