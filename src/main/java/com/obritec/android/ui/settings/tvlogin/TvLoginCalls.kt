package com.obritec.android.ui.settings.tvlogin

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long a shown code counts down, as the view model's countdown starts. */
private const val CODE_LIFETIME_MILLIS = 60_000L

/**
 * Asks the back end for a new login code and shows it; the polling job, started anew for each code, counts the
 * code's 60 s down from [TvLoginViewModel.pollingStartTime] once a second and ends at zero, the timeout.
 */
suspend fun TvLoginViewModel.generateLoginCode() {
    requestLoginCodeUseCase().onSuccess { code ->
        pollingJob?.cancel()
        loginCode.value = code
        pollingStartTime = SystemClock.elapsedRealtime()
        pollingJob = viewModelScope.launch {
            do {
                val left = (CODE_LIFETIME_MILLIS - (SystemClock.elapsedRealtime() - pollingStartTime)).coerceAtLeast(0)
                countdownMillis.value = left
                if (left > 0) delay(1000)
            } while (left > 0)
        }
    }.onFailure { error ->
        handleError(error)
    }
}
