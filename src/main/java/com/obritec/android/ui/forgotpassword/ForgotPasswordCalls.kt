package com.obritec.android.ui.forgotpassword

import app.binding.SearchBarBinding
import app.ui.base.OneShotEvent
import kotlinx.coroutines.Job
import result.Result

/** The forgot-password screen's name for the close view of its binding. */
val SearchBarBinding.buttonClose get() = searchIcon

/** Sends the typed email as a password-reset request; the back end's yes posts a one-shot true, its refusal goes to handleError. */
fun ForgotPasswordViewModel.sendEmail(): Job = launchWithLoading(true) {
    when (val result = userApi.forgotPassword(email.trim())) {
        is Result.Success -> emailSent.value = OneShotEvent(true)
        is Result.Error -> handleError(result.exception)
    }
}
