package com.obritec.android.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.AbstractLoginBinding
import app.ui.base.OneShotEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The login screen's names for the views of [AbstractLoginBinding]. */
val AbstractLoginBinding.buttonClose get() = closeButton
val AbstractLoginBinding.buttonCreateAccount get() = createAccountButton
val AbstractLoginBinding.buttonForgotPassword get() = forgotPasswordButton
val AbstractLoginBinding.buttonLogin get() = loginButton
val AbstractLoginBinding.buttonLoginWithGoogle get() = googleLoginButton
val AbstractLoginBinding.editEmail get() = emailEdit
val AbstractLoginBinding.editPassword get() = passwordEdit

/** Shows or hides the soft keyboard for this view. */
fun View.setSoftInputVisible(visible: Boolean) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (visible) manager.showSoftInput(this, 0) else manager.hideSoftInputFromWindow(windowToken, 0)
}

/** The view model's login events, typed. */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.asFlow(): Flow<OneShotEvent<Boolean>> = this as Flow<OneShotEvent<Boolean>>
