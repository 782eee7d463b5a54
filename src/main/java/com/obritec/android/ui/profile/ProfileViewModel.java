/*
 * Holds the avatar that ProfileFragment stores from a fragment result.
 */
package com.obritec.android.ui.profile;

import app.ui.base.BaseViewModel;

import com.obritec.domain.model.Avatar;

public final class ProfileViewModel extends BaseViewModel {

    public Avatar avatar;
}
