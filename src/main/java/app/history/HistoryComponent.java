package app.history;

/**
 * Cast target used by the history fragment base to inject its members.
 */
public interface HistoryComponent {
    /** Injects the members of the page history fragment. */
    void injectPageHistoryFragment();
}
