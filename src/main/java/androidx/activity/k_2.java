package androidx.activity;

import filter.QualityFilter;

/** Helpers over a quality passed as an int (see filter.QualityFilter). */
public final class k_2 {
    private k_2() {}

    /** The constant's name. */
    public static String t(int quality) {
        return QualityFilter.of(quality).name();
    }

    /** The label shown on the quality chip. */
    public static String r(int quality) {
        return QualityFilter.of(quality).name();
    }

    /** The value sent as the quality filter. */
    public static String i(int quality) {
        return QualityFilter.of(quality).value;
    }
}
