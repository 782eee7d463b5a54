package com.obritec.android.ui.tv_series;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import filter.SortOrder;

import app.movie.usecase.GetMoviesUseCase;

import sg.t1;

import state.LoadState;

import util.MutableValue;

import kotlin.jvm.internal.Intrinsics;

public final class PageTvSeriesViewModel extends BaseViewModel {
    public final GetMoviesUseCase getMoviesUseCase;
    public final MutableValue movies;
    public final MutableValue loading;
    public t1 loadingJob;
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
