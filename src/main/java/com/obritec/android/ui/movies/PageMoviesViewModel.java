/*
 * Holds the state for one page of movies: the movies use case, a sort order starting at LATEST, a
 * movie-list flow starting empty, and a loading flag in OneShotEvent starting as false. The two
 * Job handles, loadJob and fetchJob, stay null after construction.
 */
package com.obritec.android.ui.movies;

import app.ui.base.BaseViewModel;
import app.ui.base.OneShotEvent;
import kotlinx.coroutines.flow.StateFlowKt;
import filter.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import app.movie.usecase.GetMoviesUseCase;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import com.obritec.domain.model.Movie;
import java.util.List;

public final class PageMoviesViewModel extends BaseViewModel {
    public final GetMoviesUseCase getMoviesUseCase;
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public Job loadJob;
    /**
     * Handle of the current first-page fetch; null until first assigned.
     */
    public Job fetchJob;
    public final MutableStateFlow<List<Movie>> moviesState;
    /**
     * Typed as OneShotEvent<Boolean>, so each new loading state must be set as a new wrapper, not
     * as a bare Boolean.
     */
    public final MutableStateFlow<OneShotEvent<Boolean>> isLoading;
    /**
     * A plain mutable field, so changing it notifies no collector of moviesState.
     */
    public SortOrder sortOrder;

    public PageMoviesViewModel(GetMoviesUseCase getMoviesUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getMoviesUseCase, "getMoviesUseCase");
        this.getMoviesUseCase = getMoviesUseCase;
        this.moviesState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.isLoading = StateFlowKt.MutableStateFlow(new OneShotEvent(Boolean.FALSE));
        this.sortOrder = SortOrder.LATEST;
    }
}
