package com.obritec.android.ui.settings

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.binding.SettingsFragmentBinding
import app.model.User
import com.obritec.android.ui.main.MainActivity
import kotlinx.coroutines.launch

/** The settings screen's names for the views of [SettingsFragmentBinding]. */
val SettingsFragmentBinding.buttonContinueLogin get() = continueLoginButton
val SettingsFragmentBinding.buttonLogout get() = logoutButton
val SettingsFragmentBinding.buttonMyProfile get() = myProfileButton
val SettingsFragmentBinding.buttonHistory get() = historyButton
val SettingsFragmentBinding.buttonWatchList get() = watchListButton
val SettingsFragmentBinding.buttonGeneral get() = generalSetting
val SettingsFragmentBinding.buttonUserInterface get() = userInterfaceSetting
val SettingsFragmentBinding.buttonRate get() = rateSetting
val SettingsFragmentBinding.buttonContact get() = contactSetting
val SettingsFragmentBinding.buttonTerms get() = termsSetting
val SettingsFragmentBinding.buttonTvLogin get() = tvLoginSetting
val SettingsFragmentBinding.layoutSignIn get() = signInLayout
val SettingsFragmentBinding.groupProfile get() = profileGroup
val SettingsFragmentBinding.imageAvatar get() = avatarImage

/** The settings screen's names for the signed-in user's fields. */
val User.displayName get() = name
val User.photoUrl get() = avatar

/** The main screen's binding, found from its content view (the activity's own field is protected). */
val MainActivity.binding: ViewDataBinding?
    get() = DataBindingUtil.findBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

/** Signs out through the logout use case; on success the state turns to LOGOUT_SUCCESS. */
fun SettingsViewModel.logout() {
    viewModelScope.launch {
        if (logoutUseCase().isSuccess) {
            @Suppress("UNCHECKED_CAST")
            (state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = SettingsViewModel.SettingsState.LOGOUT_SUCCESS
        }
    }
}
