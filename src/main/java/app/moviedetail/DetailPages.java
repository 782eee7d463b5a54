package app.moviedetail;

import androidx.fragment.app.Fragment;

/**
 * Makes the detail pager's pages by class name (episode list, detail tab, similar titles), so the
 * pager builds while one is not in the build. The detail tab is the overview page.
 */
public final class DetailPages {
    public static final String EPISODE_LIST = "app.episodelist.coroutine.EpisodeListFragment";
    public static final String DETAIL_TAB = "app.ui.overview.MovieOverviewFragment";
    public static final String SIMILAR = "app.similar.ui.SimilarFragment";

    private DetailPages() {}

    public static Fragment page(String className) {
        try {
            return (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }
}
