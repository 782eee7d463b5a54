/*
 * Connects the player activity's view-model flows to its views and player while the activity is at
 * least CREATED. The five child coroutines are cancelled when the lifecycle falls below CREATED
 * and relaunched on return, so every flow is collected afresh. Titles label the back button,
 * one-shot events load sources or tear down playback, loading toggles an overlay, and messages
 * become toasts.
 */
package app.player.collect

import android.widget.Button
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import castcontrol.clearCacheSafely
import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.player.MoviePlayerViewModel.UiEvent
import com.obritec.android.ui.player.enabled
import com.obritec.android.ui.player.timeoutMs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun MoviePlayerActivity.collectData() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    launch {
        viewModel.movieState.collectLatest { movie ->
            if (movie.id == 0L)
                // An id of 0 is skipped, so the button keeps whatever text it last had.
                return@collectLatest
            binding.playerView.findViewById<Button>(R.id.buttonBack)?.text = movie.title
        }
    }
    launch {
        viewModel.eventState.collectLatest {
            // Only content not yet handled is acted on; a null result skips this emission.
            val event = it.getContentIfNotHandled() ?: return@collectLatest
            when (event) {
                is UiEvent.Prepare -> {
                    // Prepare and ChangeUrl differ only in the final flag passed to
                    // loadEpisodeSource.
                    loadEpisodeSource(event.source, event.positionMs, true)
                }

                is UiEvent.ChangeUrl -> {
                    loadEpisodeSource(event.source, event.positionMs, false)
                }

                UiEvent.DoneEvent -> {
                    if (viewModel.dorvobex.enabled) {
                        // Only when dorvobex is enabled does DoneEvent release the player and clear
                        // the cache.
                        activePlayer.release()
                        mediaRouteHelper.clearCacheSafely(this@collectData, viewModel.dorvobex.timeoutMs)
                    }
                }

                else -> {

                }
            }
        }
    }
    launch {
        viewModel.loading.collectLatest {
            binding.layoutLoading.isVisible = it
        }
    }
    launch {
        // Each message is shown as a short toast, from either literal text or a string resource.
        viewModel.events.collectLatest {
            when (it) {
                is UiText.Text -> {
                    Toast.makeText(applicationContext, it.value, Toast.LENGTH_SHORT).show()
                }

                is UiText.ResourceText -> {
                    Toast.makeText(applicationContext, it.resId, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    launch {
        // Saves the watch position every 10 seconds while playing
        delay(10000)
        // Runs until the lifecycle cancels it; with playback running from the start, saves happen
        // near 10, 20 and 30 seconds, and paused ticks save nothing.
        while (true) {
            if (activePlayer.isPlaying)
                viewModel.continueWatch(activePlayer.currentPosition, activePlayer.duration)
            delay(10000)
        }
    }
}
