/*
 * Signs in with email and password through the view model's use case. Success posts a one-shot
 * true through a writable cast of isLoading, and failure goes to handleError. LoginCoroutine wraps
 * that call as a suspend block that takes a CoroutineScope.
 */
package login.jobs

import app.ui.base.OneShotEvent
import com.obritec.android.ui.login.LoginViewModel

internal suspend fun LoginViewModel.runLogin(email: String, password: String) {
    loginUseCase(email, password).onSuccess {
        _isLoading.value = OneShotEvent(true)
    }.onFailure { error ->
        handleError(error)
    }
}

/** The login screen's one-shot events, typed. */
@Suppress("UNCHECKED_CAST")
internal val LoginViewModel._isLoading: kotlinx.coroutines.flow.MutableStateFlow<OneShotEvent<Boolean>>
    get() = isLoading as kotlinx.coroutines.flow.MutableStateFlow<OneShotEvent<Boolean>>

/** The block the login screen hands to launchCoroutine: runs [runLogin]. */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope argument is ignored, so the login runs in whatever coroutine calls invoke.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.runLogin(email, password)
}
