package com.obritec.android.ui.rating;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.movie.usecase.GetMovieUseCase;

import vg.l_2;
import vg.t_2;

public final class RatingViewModel extends BaseViewModel {
    public final GetMovieUseCase submitRatingUseCase;
    
    public enum RatingState {
        INIT,
        SUCCESS
    }

    public final t_2 state = NumberUtils.toStateFlow(new OneShotEvent<>(RatingState.INIT));

    /**
     * Built from the same state instance, not from a copy of its current value.
     */
    public final l_2 stateLiveData = new l_2<>(state);

    public RatingViewModel(GetMovieUseCase submitRatingUseCase) {
        this.submitRatingUseCase = submitRatingUseCase;
    }
}
