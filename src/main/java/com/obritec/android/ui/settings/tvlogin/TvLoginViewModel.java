package com.obritec.android.ui.settings.tvlogin;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;

import app.user.usecase.RequestLoginCodeUseCase;

import util.MutableValue;

import kotlin.jvm.internal.Intrinsics;

import sg.e1;

public final class TvLoginViewModel extends BaseViewModel {
    public final RequestLoginCodeUseCase requestLoginCodeUseCase;
    public final MutableValue loginCode;
    public final MutableValue countdownMillis;
    public long pollingStartTime;
    public e1 pollingJob;

    public TvLoginViewModel(RequestLoginCodeUseCase requestLoginCodeUseCase) {
        Intrinsics.checkNotNullParameter(requestLoginCodeUseCase, "requestLoginCodeUseCase");
        this.requestLoginCodeUseCase = requestLoginCodeUseCase;
        loginCode = NumberUtils.createState("");
        // The countdown starts at 60000 ms (60 s) and loginCode starts empty. pollingJob keeps its
        // default null and pollingStartTime its default 0 here.
        countdownMillis = NumberUtils.createState(Long.valueOf(60000L));
    }

}
