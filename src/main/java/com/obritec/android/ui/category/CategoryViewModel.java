/*
 * Holds state for the category screen: the movie list, a loading event, the shortcut state, the
 * running search job and the current query, plus the injected search-movies use case. searchJob is
 * a public field, and CategoryPagingListener reads and replaces it directly to cancel an earlier
 * search.
 */
package com.obritec.android.ui.category;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import com.obritec.domain.model.Shortcut;
import com.obritec.domain.model.Movie;

import java.util.List;

import app.movie.usecase.GetSearchMoviesUseCase;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.LoadState;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewModel extends BaseViewModel {

    public final GetSearchMoviesUseCase getListUseCase;

    public final MutableStateFlow<List<Movie>> categoriesState;

    public final MutableStateFlow<OneShotEvent<Boolean>> loadingState2;

    public final MutableStateFlow<Shortcut> shortcutsState;

    /**
     * Null until a search is launched. The next search cancels it and replaces it.
     */
    public Job searchJob;

    public String currentQuery;

    public CategoryViewModel(GetSearchMoviesUseCase getListUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getListUseCase, "getListUseCase");
        this.getListUseCase = getListUseCase;
        // The shortcut state starts from a new default Shortcut.
        this.shortcutsState = NumberUtils.stateOf(new Shortcut());
        // The category list starts empty, the loading event starts false and the query starts
        // empty.
        this.categoriesState = NumberUtils.stateOf(kotlin.collections.CollectionsKt.<Movie>emptyList());
        this.loadingState2 = NumberUtils.stateOf(new OneShotEvent<>(Boolean.FALSE));
        this.currentQuery = "";
    }
}
