package com.obritec.android.ui.search;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.movie.usecase.GetMovieDetailsUseCase;
import app.movie.usecase.GetMovieListUseCase;
import app.movie.usecase.SearchUseCase;

import sg.t1;

import vg.t_2;

import yf.o_2;

public final class SearchViewModel extends BaseViewModel {
    public final SearchUseCase searchUseCase;
    public final GetMovieListUseCase topSearchUseCase;
    public final GetMovieDetailsUseCase createTurnSearchUseCase;

    /**
     * These hold the latest launched jobs. SearchItemListener calls g(null) on searchJob before
     * replacing it.
     */
    public t1 searchJob;
    public t1 topSearchJob;
    /**
     * Null until something assigns it.
     */
    public CharSequence query;

    /**
     * Unlike loading, this starts from o_2.v directly, with no OneShotEvent around it.
     */
    public final t_2 state = NumberUtils.toStateFlow(o_2.v);
    public final t_2 loading = NumberUtils.toStateFlow(new OneShotEvent<>(false));

    public SearchViewModel(SearchUseCase searchUseCase, GetMovieListUseCase topSearchUseCase, GetMovieDetailsUseCase createTurnSearchUseCase) {
        this.searchUseCase = searchUseCase;
        this.topSearchUseCase = topSearchUseCase;
        this.createTurnSearchUseCase = createTurnSearchUseCase;
    }
}
