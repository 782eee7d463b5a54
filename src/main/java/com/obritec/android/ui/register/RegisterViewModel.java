/*
 * Stores the registration screen's three use cases, for plain registration, Google registration
 * and client id lookup, and a state flow that begins at RegisterState.INIT inside a OneShotEvent.
 */
package com.obritec.android.ui.register;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.user.usecase.GetClientIdUseCase;
import app.user.usecase.RegisterUseCase;
import app.user.usecase.RegisterWithGoogleUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RegisterViewModel extends BaseViewModel {
    public final RegisterUseCase registerUseCase;
    public final RegisterWithGoogleUseCase registerWithGoogleUseCase;
    public final GetClientIdUseCase getClientIdUseCase;

    public enum RegisterState {
        INIT,
        SUCCESS,
        FILL_FULL_DATA,
        CONFIRM_PASSWORD
    }

    /**
     * Declared as a raw MutableStateFlow, so the compiler does not check that written values are
     * OneShotEvent<RegisterState>.
     */
    public final MutableStateFlow state = NumberUtils.toStateFlow(new OneShotEvent<>(RegisterState.INIT));

    public RegisterViewModel(RegisterUseCase registerUseCase, RegisterWithGoogleUseCase registerWithGoogleUseCase, GetClientIdUseCase getClientIdUseCase) {
        this.registerUseCase = registerUseCase;
        this.registerWithGoogleUseCase = registerWithGoogleUseCase;
        this.getClientIdUseCase = getClientIdUseCase;
    }
}
