package enums;

/**
 * Page constants of the detail pagers passed around as ints: a value is its page's ordinal plus one.
 */
public final class EnumUtils {
    private EnumUtils() {}

    /** The values of a page set with count pages, in page order. */
    public static int[] values(int count) {
        return EnumValues.values(count);
    }

    public static int ordinal(int value) {
        return EnumValues.ordinal(value);
    }
}
