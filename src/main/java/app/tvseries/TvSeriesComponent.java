package app.tvseries;

/**
 * Cast target used by the TV series fragment base to inject its members.
 */
public interface TvSeriesComponent {
    /** Injects the members of the TV series fragment. */
    void injectTvSeriesFragment();
}
