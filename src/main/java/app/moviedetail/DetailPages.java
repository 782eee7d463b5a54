package app.moviedetail;

import androidx.fragment.app.Fragment;

/**
 * Makes the detail pager's pages that are not in the build yet (episode list, detail tab, similar
 * titles) by class name, so the pager builds without them.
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
