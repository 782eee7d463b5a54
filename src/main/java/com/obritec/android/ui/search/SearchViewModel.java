/*
 * Holds the search screen's use cases, the handles of its latest coroutines, the current query, a
 * results list flow and a loading flow. SearchItemListener reads searchJob from here, cancels it,
 * and stores the job returned by launchWithLoading for a LoadMoreCoroutine built with this view
 * model and the requested page.
 */
package com.obritec.android.ui.search;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.movie.usecase.GetMovieDetailsUseCase;
import app.movie.usecase.GetMovieListUseCase;
import app.movie.usecase.SearchUseCase;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

import com.obritec.domain.model.Movie;

import java.util.List;

public final class SearchViewModel extends BaseViewModel {
    public final SearchUseCase searchUseCase;
    public final GetMovieListUseCase topSearchUseCase;
    /**
     * Typed as GetMovieDetailsUseCase, whatever the field name suggests.
     */
    public final GetMovieDetailsUseCase createTurnSearchUseCase;

    /**
     * These hold the latest launched jobs. SearchItemListener calls cancel(null) on searchJob before
     * replacing it.
     */
    public Job searchJob;
    public Job topSearchJob;
    /**
     * Kept as a CharSequence, so it may be a mutable text buffer rather than a fixed String.
     */
    public CharSequence query;

    /**
     * Unlike loading, this starts from EmptyList.INSTANCE directly, with no OneShotEvent around it.
     */
    public final MutableStateFlow<List<Movie>> state = NumberUtils.toStateFlow(kotlin.collections.CollectionsKt.<Movie>emptyList());
    public final MutableStateFlow<OneShotEvent<Boolean>> loading = NumberUtils.toStateFlow(new OneShotEvent<>(false));

    public SearchViewModel(SearchUseCase searchUseCase, GetMovieListUseCase topSearchUseCase, GetMovieDetailsUseCase createTurnSearchUseCase) {
        this.searchUseCase = searchUseCase;
        this.topSearchUseCase = topSearchUseCase;
        this.createTurnSearchUseCase = createTurnSearchUseCase;
    }
}
