package util;

/** Ordinal of an enum constant passed as an int (see enums.EnumValues). */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int value) {
        return enums.EnumValues.ordinal(value);
    }
}
