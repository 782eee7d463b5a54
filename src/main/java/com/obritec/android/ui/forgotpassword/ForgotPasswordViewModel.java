package com.obritec.android.ui.forgotpassword;

import app.ui.base.BaseViewModel;
import base.FlowUtils;
import app.ui.base.OneShotEvent;

import vg.l_2;

public final class ForgotPasswordViewModel extends BaseViewModel {
    public final l_2 isLoading;

    public ForgotPasswordViewModel() {
        super();
        // Starts as a one-shot event holding false; nothing in this class changes it.
        this.isLoading = new l_2(FlowUtils.mutableStateFlow(new OneShotEvent(false)));
    }
}
