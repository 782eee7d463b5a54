package enums;

/**
 * Enum constants passed around as ints: a value is its constant's ordinal plus one.
 */
public final class EnumValues {
    private EnumValues() {}

    /** The values of an enum with count constants, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
