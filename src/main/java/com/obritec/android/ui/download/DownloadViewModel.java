/*
 * Holds the download screen's list of MovieDownload items as a read-only StateFlow backed by a
 * mutable flow. It also keeps the injected episode use cases and the Application used to look up
 * string resources. appendLocalizedText builds a slug from caller text plus a localized string.
 */
package com.obritec.android.ui.download;

import android.app.Application;

import app.deviceinfo.AppUtilsKt;
import app.movie.usecase.GetEpisodeDetailUseCase;
import app.movie.usecase.GetListEpisodeUseCase;
import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import state.LoadState;

public final class DownloadViewModel extends BaseViewModel {
    public final Application application;
    public final GetEpisodeDetailUseCase getEpisodeDetailUseCase;
    public final GetListEpisodeUseCase getListEpisodeUseCase;
    public final MutableStateFlow mutableState;
    public final StateFlow<java.util.List<com.obritec.domain.model.MovieDownload>> state;

    public DownloadViewModel(final GetEpisodeDetailUseCase getEpisodeDetailUseCase, final GetListEpisodeUseCase getListEpisodeUseCase, final Application application) {
        super();
        Intrinsics.checkNotNullParameter(getEpisodeDetailUseCase, "getEpisodeDetailUseCase");
        Intrinsics.checkNotNullParameter(getListEpisodeUseCase, "getListEpisodeUseCase");
        this.getEpisodeDetailUseCase = getEpisodeDetailUseCase;
        this.getListEpisodeUseCase = getListEpisodeUseCase;
        this.application = application;
        // The list of qualities starts empty until a load fills it.
        this.mutableState = NumberUtils.createState(java.util.Collections.emptyList());
        // Readers get the read-only view; updates go through mutableState, and state reflects
        // them.
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    /**
     * Appends the string resource n, resolved through the Application, to s and then slugifies the
     * whole result. Being static, it takes the view model as an argument.
     */
    public static final String appendLocalizedText(final DownloadViewModel downloadViewModel, final String s, final int n) {
        // Acts as a null check: a null downloadViewModel throws NullPointerException here, before
        // any string work.
        downloadViewModel.getClass();
        return AppUtilsKt.slugify(s + downloadViewModel.application.getString(n));
    }
}
