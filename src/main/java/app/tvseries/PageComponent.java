package app.tvseries;

/**
 * Cast target used by the paged fragment base to inject its members.
 */
public interface PageComponent {
    /** Injects the members of the page TV series fragment. */
    void injectPageTvSeriesFragment();
}
