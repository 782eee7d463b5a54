/*
 * Routes a clicked value to one of three fragments, picked by the kind given at construction: 0
 * treats it as a Filter2 removed on the filter screen, 1 as a Shortcut on the home screen, and any
 * other kind as a Movie picked on the search screen. Each branch casts both the target and the
 * value without checking, so they must match the kind. For a removed filter, the matching chip
 * group is reset first, and then the view model reloads from the chips still checked.
 */
package app.filter.coroutines;

import app.ui.base.BaseFragment;
import app.ui.base.ValueCallback;

import com.obritec.android.ui.filter.FilterFragment;
import com.obritec.android.ui.filter.FilterViewModel;
import com.obritec.android.ui.home.FragmentHome;
import com.obritec.android.ui.search.SearchFragment;
import com.obritec.android.ui.search.SearchViewModel;
import com.obritec.domain.model.Movie;
import com.obritec.domain.model.Shortcut;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import app.model.Filter2;

import app.di2.GotoMovieDetailDirections;

import app.search.coroutines.CreateTopSearchCoroutine;

public final class ChipActionHandler implements ValueCallback {
    /**
     * Selects the branch in accept; every value other than 0 and 1 reaches the search branch.
     */
    public final int kind;
    public final BaseFragment target;

    public ChipActionHandler(BaseFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                FilterFragment filterFragment = (FilterFragment) this.target;
                Filter2 filter2 = (Filter2) obj;
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                Intrinsics.checkNotNullParameter(filter2, "it");
                // Genre chips allow several checks, so every chip whose label equals the removed
                // one is unchecked and redrawn. Media, quality and release fall back to their
                // first chip, and country to no choice.
                if (filter2 instanceof Filter2.FilterGenre) {
                    ChipListAdapter genreAdapter = filterFragment.getGenreAdapter();
                    List<Filter2> currentList = genreAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    int i = 0;
                    for (Filter2 filter22 : currentList) {
                        int i2 = i + 1;
                        // i starts at 0 and grows by one per item, so this only trips if the count
                        // passes Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (Intrinsics.areEqual(filter22.getLabel(), filter2.getLabel())) {
                            filter22.setChecked(false);
                            // Passing the item as payload redraws just this row.
                            genreAdapter.notifyItemChanged(i, filter22);
                        }
                        i = i2;
                    }
                } else if (filter2 instanceof Filter2.FilterMedia) {
                    filterFragment.getMediaAdapter().selectFirst();
                } else if (filter2 instanceof Filter2.FilterQuality) {
                    filterFragment.getQualityAdapter().selectFirst();
                } else if (filter2 instanceof Filter2.FilterRelease) {
                    filterFragment.getReleaseAdapter().selectFirst();
                } else if (filter2 instanceof Filter2.FilterCountry) {
                    filterFragment.getCountryAdapter().clearSelection();
                }
                FilterViewModel viewModel = filterFragment.getViewModel();
                // Read after the reset above, so the removed filter is no longer among the checked
                // items.
                ArrayList checkedItems = filterFragment.getCheckedItems();
                viewModel.applyFilterItems(checkedItems);
                Job job = viewModel.filterJob;
                // Cancels an earlier load still in flight before the new one starts.
                if (job != null) {
                    job.cancel(null);
                }
                // Storing the new job lets the next removal cancel it.
                viewModel.filterJob = viewModel.launchWithLoading(true, new FilterLoadTask(viewModel, null));
                return;
            }
            case 1: {
                FragmentHome fragmentHome = (FragmentHome) this.target;
                Shortcut shortcut = (Shortcut) obj;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                Intrinsics.checkNotNullParameter(shortcut, "it");
                fragmentHome.onShortcutClick(shortcut);
                return;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                Movie movie = (Movie) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(movie, "it");
                // Trimmed so a box holding only spaces counts as empty and records no top search.
                String query = StringsKt.trim((CharSequence) String.valueOf(searchFragment.getBinding().inputSearch.getText())).toString();
                if (query.length() > 0) {
                    SearchViewModel viewModel = searchFragment.getViewModel();
                    long movieId = movie.id;
                    viewModel.launchWithLoading(false, new CreateTopSearchCoroutine(viewModel, movieId, query, null));
                }
                // Navigation to the detail screen happens whether or not a query was recorded.
                searchFragment.navigateWithDirections(new GotoMovieDetailDirections(movie, false));
                return;
            }
        }
    }
}
