package com.obritec.android.ui.forgotpassword;

import app.ui.base.BaseViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.base.OneShotEvent;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ForgotPasswordViewModel extends BaseViewModel {
    public final StateFlow isLoading;

    public ForgotPasswordViewModel() {
        super();
        // Starts as a one-shot event holding false; nothing in this class changes it.
        this.isLoading = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(new OneShotEvent(false)));
    }
}
