/*
 * Chooses where the splash screen goes next. A published version above the allowed code leads to
 * Outdated. A failed version lookup leads to Failed when online, or to a no-internet message when
 * offline. Otherwise it refreshes user info when online, then routes to Guest on first run or
 * Authenticated.
 */
package app.splash.coroutines

import app.ui.base.OneShotEvent
import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.android.ui.splash.SplashViewModel
import com.obritec.android.ui.splash.SplashViewModel.AuthState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only a latest versionCode strictly above this value counts as outdated.
 */
private val ALLOWED_VERSION_CODE = 10

internal suspend fun SplashViewModel.initData() {
    val latestVersionResult = latestVersionUseCase.getLatestVersion()
    // A failed lookup counts as version 0, so it never reaches Outdated and drops to the failure
    // branch. For example, versionCode 11 is outdated and 10 is not.
    if ((latestVersionResult.getOrNull()?.versionCode ?: 0) > ALLOWED_VERSION_CODE) {
        latestVersion = latestVersionResult.getOrNull()!!
        navigationEvent.value = OneShotEvent(AuthState.Outdated)
        return
    }
    if (latestVersionResult.isFailure) {
        // Connectivity decides between the generic error screen and the no-internet message
        val isOnline = withContext(Dispatchers.IO) { isOnlineCheck.isOnline() }
        if (isOnline) {
            navigationEvent.value = OneShotEvent(AuthState.Failed)
        } else {
            sendEvent(UiText.ResourceText(R.string.message_no_internet))
        }
        return
    }
    if (isOnlineCheck.isOnline()) {
        // The result is not checked, so navigation goes ahead even if this call fails.
        getUserInfoUseCase()
    }
    // A failed first-run check counts as false, which routes to Authenticated.
    val isFirstRun = checkFirstRunUseCase().getOrNull() ?: false
    navigationEvent.value =
        OneShotEvent(
                if (isFirstRun) {
                    AuthState.Guest
                } else {
                    AuthState.Authenticated
                },
        )
}
