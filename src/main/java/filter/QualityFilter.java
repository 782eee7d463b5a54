package filter;

/**
 * Quality choices of the filter screen; value is what the filter request sends. Passed around as
 * ints (ordinal plus one, see enums.EnumValues).
 */
public enum QualityFilter {
    ALL("all"),
    FHD("fhd"),
    HD("hd"),
    SD("sd");

    public final String value;

    QualityFilter(String value) {
        this.value = value;
    }

    public static QualityFilter of(int value) {
        return values()[enums.EnumValues.ordinal(value)];
    }
}
