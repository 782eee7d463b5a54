/*
 * Keeps paging state for a list of movies. movies starts as an empty list and loading as a
 * OneShotEvent wrapping false. movieList starts as an empty ArrayList of lists of Long values, and
 * page and pageCount track where the paging is. The use case is checked for null before any state
 * is built.
 */
package com.obritec.android.ui.similar;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.movie.usecase.GetTopMoviesUseCase;

import state.LoadState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarViewModel extends BaseViewModel {
    public final GetTopMoviesUseCase getSimilarMoviesUseCase;
    public final MutableStateFlow<java.util.List<com.obritec.domain.model.Movie>> movies;
    public final MutableStateFlow<OneShotEvent<Boolean>> loading;
    public final ArrayList<java.util.List<Long>> movieList;
    public int page;
    public int pageCount;

    public SimilarViewModel(GetTopMoviesUseCase getSimilarMoviesUseCase) {
        Intrinsics.checkNotNullParameter(getSimilarMoviesUseCase, "getSimilarMoviesUseCase");
        this.getSimilarMoviesUseCase = getSimilarMoviesUseCase;
        // Collections.emptyList() is immutable, so an update must publish a new list instead of
        // adding to this one.
        movies = NumberUtils.createState(java.util.Collections.emptyList());
        loading = NumberUtils.createState(new OneShotEvent<>(Boolean.FALSE));
        movieList = new ArrayList();
        // Paging starts at page 1 and pageCount keeps its default of 0. movies starts empty, with
        // loading false and movieList empty.
        page = 1;
    }

}
