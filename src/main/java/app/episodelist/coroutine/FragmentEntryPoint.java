/*
 * Injection entry point that `BaseHiltFragment` casts its component to on first attach.
 */
package app.episodelist.coroutine;

public interface FragmentEntryPoint {
    void injectEpisodeListFragment();
}
