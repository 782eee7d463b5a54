package r;

import enums.EnumValues;

/** Same int enum values as enums.EnumValues: c(count) lists them, b(value) gives the ordinal. */
public final class f_2 {
    private f_2() {}

    public static int b(int value) {
        return EnumValues.ordinal(value);
    }

    public static int[] c(int count) {
        return EnumValues.values(count);
    }
}
