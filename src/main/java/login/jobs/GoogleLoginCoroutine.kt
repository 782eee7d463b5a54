/*
 * Signs in with a Google ID token: success posts a one-shot true loading event, and failure goes
 * to handleError.
 */
package login.jobs

import app.ui.base.OneShotEvent
import com.obritec.android.ui.login.LoginViewModel

internal suspend fun LoginViewModel.runGoogleLogin(idToken: String) {
    loginWithGoogleUseCase(idToken).onSuccess {
        _isLoading.value = OneShotEvent(true)
    }.onFailure { error ->
        handleError(error)
    }
}
