/*
 * Holds the rating screen's state as INIT or SUCCESS inside a OneShotEvent, writable through state
 * and readable through stateLiveData, alongside a GetMovieUseCase stored as submitRatingUseCase.
 */
package com.obritec.android.ui.rating;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.movie.usecase.GetMovieUseCase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RatingViewModel extends BaseViewModel {
    public final GetMovieUseCase submitRatingUseCase;
    
    public enum RatingState {
        INIT,
        SUCCESS
    }

    public final MutableStateFlow state = NumberUtils.toStateFlow(new OneShotEvent<>(RatingState.INIT));

    /**
     * A read-only view of state made by asStateFlow: it shows state's current value but cannot be
     * written through.
     */
    public final StateFlow<OneShotEvent<RatingState>> stateLiveData = FlowKt.asStateFlow(state);

    public RatingViewModel(GetMovieUseCase submitRatingUseCase) {
        this.submitRatingUseCase = submitRatingUseCase;
    }
}
