/*
 * Keeps the settings screen's profile and logout use cases with a state flow that moves between
 * INIT and LOGOUT_SUCCESS.
 */
package com.obritec.android.ui.settings;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;

import app.user.usecase.GetProfileUseCase;
import app.user.usecase.LogoutUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsViewModel extends BaseViewModel {
    public final GetProfileUseCase getLocalUserUseCase;
    public final LogoutUseCase logoutUseCase;

    public enum SettingsState {
        INIT,
        LOGOUT_SUCCESS
    }

    /**
     * Holds the bare SettingsState enum with no OneShotEvent around it, starting at INIT.
     */
    public final MutableStateFlow state = NumberUtils.toStateFlow(SettingsState.INIT);

    public SettingsViewModel(GetProfileUseCase getLocalUserUseCase, LogoutUseCase logoutUseCase) {
        this.getLocalUserUseCase = getLocalUserUseCase;
        this.logoutUseCase = logoutUseCase;
    }
}
