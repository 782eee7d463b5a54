/*
 * Holds the password-change screen's ChangePasswordUseCase and a public, mutable state flow. The
 * flow's first value is ChangePasswordState.INIT wrapped in a OneShotEvent, and anyone holding the
 * view model can replace it.
 */
package com.obritec.android.ui.profile.changepassword;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.user.usecase.ChangePasswordUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangePasswordViewModel extends BaseViewModel {
    public final ChangePasswordUseCase changePasswordUseCase;

    public enum ChangePasswordState {
        INIT,
        NOT_MATCH,
        FILL_FULL_DATA,
        SUCCESS
    }

    public final MutableStateFlow state= NumberUtils.toStateFlow(new OneShotEvent<>(ChangePasswordState.INIT));

    public ChangePasswordViewModel(ChangePasswordUseCase changePasswordUseCase) {
        this.changePasswordUseCase = changePasswordUseCase;

    }
}
