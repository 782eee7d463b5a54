/*
 * Holds the injected GetTelegramLinkUseCase for the common error sheet. The constructor rejects
 * null with a NullPointerException.
 */
package com.obritec.android.ui.alert;

import app.ui.base.BaseViewModel;

import app.usecase.setting.GetTelegramLinkUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class CommonErrorViewModel extends BaseViewModel {

    public final GetTelegramLinkUseCase telegramLinkUseCase;

    public CommonErrorViewModel(GetTelegramLinkUseCase telegramLinkUseCase) {
        super();
        Intrinsics.checkNotNullParameter(telegramLinkUseCase, "telegramLinkUseCase");
        this.telegramLinkUseCase = telegramLinkUseCase;
    }
}
