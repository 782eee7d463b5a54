/*
 * Holds what a login screen needs: two login use cases, a client id and a loading flag. The flag
 * is wrapped in OneShotEvent and starts as false. The client-id use case is only null-checked and
 * never stored, because the id is taken from ApiConstants instead.
 */
package com.obritec.android.ui.login;

import app.ui.base.BaseViewModel;
import app.ui.base.OneShotEvent;
import kotlinx.coroutines.flow.StateFlowKt;
import config.ApiConstants;
import kotlin.jvm.internal.Intrinsics;
import app.user.usecase.GetClientIdUseCase;
import app.user.usecase.LoginUseCase;
import app.user.usecase.LoginWithGoogleUseCase;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginViewModel extends BaseViewModel {
    public final MutableStateFlow isLoading;
    public final LoginUseCase loginUseCase;
    public final LoginWithGoogleUseCase loginWithGoogleUseCase;
    public final String clientId;

    public LoginViewModel(LoginUseCase loginUseCase, LoginWithGoogleUseCase loginWithGoogleUseCase, GetClientIdUseCase getClientIdUseCase) {
        super();
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        Intrinsics.checkNotNullParameter(loginWithGoogleUseCase, "loginWithGoogleUseCase");
        Intrinsics.checkNotNullParameter(getClientIdUseCase, "getClientIdUseCase");
        this.loginUseCase = loginUseCase;
        this.loginWithGoogleUseCase = loginWithGoogleUseCase;
        this.isLoading = StateFlowKt.MutableStateFlow(new OneShotEvent(Boolean.FALSE));
        // Read once during construction into a final field, so a later change to what ApiConstants
        // returns does not reach this instance.
        this.clientId = ApiConstants.INSTANCE.getClientId();
    }
}
