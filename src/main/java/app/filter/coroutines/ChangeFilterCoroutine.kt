/*
 * Waits half a second, cancels any load still running, then starts a fresh fetch of filtered
 * titles with loading shown.
 */
package app.filter.coroutines

import com.obritec.android.ui.filter.FilterViewModel
import kotlinx.coroutines.delay

internal suspend fun FilterViewModel.changeFilter() {
    delay(500)
    loadJob?.cancel()
    loadJob = launchWithLoading(loading = true) { fetchData() }
}
