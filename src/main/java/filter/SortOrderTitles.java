package filter;

import com.obritec.android.R;

/** The tab title of each sort order on the Movies and TV series hosts. */
public final class SortOrderTitles {
    private SortOrderTitles() {}

    public static int title(SortOrder order) {
        switch (order) {
            case TRENDING:
                return R.string.title_trending;
            case POPULAR:
                return R.string.title_popular;
            default:
                return R.string.title_latest;
        }
    }
}
