/*
 * Media-type choices, each carrying a short string in its value field.
 */
package filter;

public enum MediaTypeFilter {
    ALL("all"),
    MOVIE("movie"),
    TV_SERIES("tv");

    public final String value;

    MediaTypeFilter(String value) {
        this.value = value;
    }
}
