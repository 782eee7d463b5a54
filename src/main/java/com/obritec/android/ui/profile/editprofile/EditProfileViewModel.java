/*
 * Bundles the edit-profile screen's dependencies, a GetProfileUseCase kept as getLocalUserUseCase
 * and an UpdateAvatarUseCase, with a loading flag exposed as a flow.
 */
package com.obritec.android.ui.profile.editprofile;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.user.usecase.GetProfileUseCase;
import app.user.usecase.UpdateAvatarUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditProfileViewModel extends BaseViewModel {
    public final GetProfileUseCase getLocalUserUseCase;
    public final UpdateAvatarUseCase updateAvatarUseCase;

    /**
     * Starts as false wrapped in a OneShotEvent; the flow is public and mutable, so callers write
     * it directly.
     */
    public final MutableStateFlow<OneShotEvent<Boolean>> loading = NumberUtils.toStateFlow(new OneShotEvent<>(false));

    public EditProfileViewModel(GetProfileUseCase getLocalUserUseCase, UpdateAvatarUseCase updateAvatarUseCase) {
        this.getLocalUserUseCase = getLocalUserUseCase;
        this.updateAvatarUseCase = updateAvatarUseCase;
    }

}
