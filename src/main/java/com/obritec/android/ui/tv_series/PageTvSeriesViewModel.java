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

public final class PageTvSeriesViewModel extends BaseViewModel {
    public final GetMoviesUseCase getMoviesUseCase;
    public final MutableStateFlow movies;
    public final MutableStateFlow loading;
    public Job loadingJob;
    public SortOrder sortOrder;

    public PageTvSeriesViewModel(GetMoviesUseCase getMoviesUseCase) {
        Intrinsics.checkNotNullParameter(getMoviesUseCase, "getMoviesUseCase");
        this.getMoviesUseCase = getMoviesUseCase;
        // It starts IDLE, not loading, with LATEST as the sort order. loadingJob keeps its default
        // null here.
        movies = NumberUtils.createState(LoadState.IDLE);
        loading = NumberUtils.createState(new OneShotEvent<>(Boolean.FALSE));
        sortOrder = SortOrder.LATEST;
    }

}
