package com.obritec.android.ui.tv_series;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import filter.SortOrder;

import app.movie.usecase.GetMoviesUseCase;

import kotlinx.coroutines.Job;

import state.LoadState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import com.obritec.domain.model.Movie;

import java.util.List;

public final class PageTvSeriesViewModel extends BaseViewModel {
    public final GetMoviesUseCase getMoviesUseCase;
    public final MutableStateFlow<List<Movie>> movies;
    public final MutableStateFlow<OneShotEvent<Boolean>> loading;
    public Job loadingJob;
    /** Handle of the current first-page fetch; null until first assigned. */
    public Job fetchJob;
    public SortOrder sortOrder;

    public PageTvSeriesViewModel(GetMoviesUseCase getMoviesUseCase) {
        Intrinsics.checkNotNullParameter(getMoviesUseCase, "getMoviesUseCase");
        this.getMoviesUseCase = getMoviesUseCase;
        // It starts empty, not loading, with LATEST as the sort order. loadingJob keeps its default
        // null here.
        movies = NumberUtils.createState(kotlin.collections.CollectionsKt.<Movie>emptyList());
        loading = NumberUtils.createState(new OneShotEvent<>(Boolean.FALSE));
        sortOrder = SortOrder.LATEST;
    }

}
