/*
 * Pairs a LocaleReader, stored as saveGeneralSettings, with a GeneralConfig snapshot read at
 * construction.
 */
package com.obritec.android.ui.settings.general;

import app.ui.base.BaseViewModel;

import app.model.GeneralConfig;

import app.usecase.setting.GeneralPreferenceReader;
import app.usecase.setting.LocaleReader;

public final class GeneralSettingsViewModel extends BaseViewModel {
    public final LocaleReader saveGeneralSettings;
    public final GeneralConfig settings;


    public GeneralSettingsViewModel(LocaleReader saveGeneralSettings, GeneralPreferenceReader getGeneralSettings) {
        this.saveGeneralSettings = saveGeneralSettings;
        // readGeneralPreference runs once here; the final field keeps that result for the view
        // model's lifetime.
        this.settings = getGeneralSettings.readGeneralPreference();
    }



}
