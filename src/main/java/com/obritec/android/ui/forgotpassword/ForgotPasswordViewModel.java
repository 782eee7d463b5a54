package com.obritec.android.ui.forgotpassword;

import app.ui.base.BaseViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.base.OneShotEvent;

import app.data.api.UserApi;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ForgotPasswordViewModel extends BaseViewModel {
    public final StateFlow<OneShotEvent<Boolean>> isLoading;
    /** Behind isLoading: a one-shot true once the back end has taken a reset request (ForgotPasswordCalls.kt). */
    public final MutableStateFlow<OneShotEvent<Boolean>> emailSent = StateFlowKt.MutableStateFlow(new OneShotEvent<>(false));
    /** The address typed on the screen, sent by sendEmail. */
    public String email = "";
    public UserApi userApi;

    public ForgotPasswordViewModel() {
        super();
        // Starts as a one-shot event holding false; nothing in this class changes it.
        this.isLoading = FlowKt.asStateFlow(emailSent);
    }

    public ForgotPasswordViewModel(UserApi userApi) {
        this();
        this.userApi = userApi;
    }
}
