package com.obritec.android.ui.register

import app.binding.RegisterFormBinding
import app.ui.base.OneShotEvent
import com.obritec.android.ui.register.RegisterViewModel.RegisterState
import config.ApiConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The register screen's name for the back view of [RegisterFormBinding]. */
val RegisterFormBinding.buttonBack get() = buttonBackIcon

/** True while a request of this screen runs. */
val RegisterViewModel.isLoading: StateFlow<Boolean> get() = loading

/** The Google client id the register screen signs in with. */
class SignInConfig(val googleClientId: String)

val RegisterViewModel.signInConfig get() = SignInConfig(ApiConstants.clientId)

/** The view model's register events, typed. */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.registerEvents(): StateFlow<OneShotEvent<RegisterState>> = this as StateFlow<OneShotEvent<RegisterState>>

/** Registers the account; on success a one-shot SUCCESS is posted, failures go to handleError. */
fun registerAction(
    viewModel: RegisterViewModel,
    email: String,
    displayName: String,
    password: String
): suspend CoroutineScope.() -> Unit = {
    viewModel.registerUseCase(email, password, displayName).onSuccess {
        @Suppress("UNCHECKED_CAST")
        (viewModel.state as MutableStateFlow<OneShotEvent<RegisterState>>).value = OneShotEvent(RegisterState.SUCCESS)
    }.onFailure { error ->
        viewModel.handleError(error)
    }
}

/** Registers with a Google account's id token; on success a one-shot SUCCESS is posted, failures go to handleError. */
fun registerWithGoogleAction(viewModel: RegisterViewModel, idToken: String): suspend CoroutineScope.() -> Unit = {
    viewModel.registerWithGoogleUseCase(idToken).onSuccess {
        @Suppress("UNCHECKED_CAST")
        (viewModel.state as MutableStateFlow<OneShotEvent<RegisterState>>).value = OneShotEvent(RegisterState.SUCCESS)
    }.onFailure { error ->
        viewModel.handleError(error)
    }
}
