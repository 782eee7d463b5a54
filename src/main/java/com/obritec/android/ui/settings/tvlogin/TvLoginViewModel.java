/*
 * Holds state for requesting a login code. loginCode starts as an empty string and countdownMillis
 * at 60000 ms, which is 60 seconds. Both are state flows seeded through NumberUtils.createState,
 * and requestLoginCodeUseCase must be non-null. pollingStartTime and pollingJob keep their
 * defaults of 0 and null.
 */
package com.obritec.android.ui.settings.tvlogin;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;

import app.user.usecase.RequestLoginCodeUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class TvLoginViewModel extends BaseViewModel {
    public final RequestLoginCodeUseCase requestLoginCodeUseCase;
    public final MutableStateFlow<String> loginCode;
    public final MutableStateFlow<Long> countdownMillis;
    public long pollingStartTime;
    public Job pollingJob;

    public TvLoginViewModel(RequestLoginCodeUseCase requestLoginCodeUseCase) {
        Intrinsics.checkNotNullParameter(requestLoginCodeUseCase, "requestLoginCodeUseCase");
        this.requestLoginCodeUseCase = requestLoginCodeUseCase;
        loginCode = NumberUtils.createState("");
        countdownMillis = NumberUtils.createState(Long.valueOf(60000L));
    }

}
