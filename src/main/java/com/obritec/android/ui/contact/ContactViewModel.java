/*
 * Holds the injected link use case and rejects null at construction. ContactFragment touches it
 * with getClass(), while the link itself comes from ApiConstants.
 */
package com.obritec.android.ui.contact;

import app.ui.base.BaseViewModel;

import app.usecase.setting.GetTelegramLinkUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ContactViewModel extends BaseViewModel {
    public final GetTelegramLinkUseCase telegramLinkUseCase;

    public ContactViewModel(final GetTelegramLinkUseCase telegramLinkUseCase) {
        super();
        Intrinsics.checkNotNullParameter(telegramLinkUseCase, "telegramLinkUseCase");
        this.telegramLinkUseCase = telegramLinkUseCase;
    }
}
