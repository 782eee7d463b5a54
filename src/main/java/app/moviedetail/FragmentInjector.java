/*
 * Injection entry point: HiltBaseFragment casts its generated component to this type and calls it
 * once per fragment.
 */
package app.moviedetail;

public interface FragmentInjector {
    void injectMovieDetailFragment();
}
