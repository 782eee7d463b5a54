/*
 * Connects the player screen to its view model by collecting several flows while the activity's
 * lifecycle is at least CREATED. Each flow runs in its own child coroutine. Player actions decide
 * which quality chips are shown and selected and what gets played. Season changes refill the
 * episode list, and the loading, message and prepared flows update views and toasts. Another
 * coroutine saves the playback position every ten seconds while playing, and all of them are
 * cancelled together when the lifecycle drops below CREATED.
 */
package app.player.collect

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.deviceinfo.clearCacheSafely
import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.android.ui.player.PlayerViewModel
import filter.VideoQuality
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends its caller and does not return until the activity's lifecycle is destroyed, so it must
 * be called from a coroutine started just for it.
 */
suspend fun PlayerActivity.collectData() {

    this.repeatOnLifecycle(Lifecycle.State.CREATED) {

        launch {
            // Each action is consumed at most once; when getContentIfNotHandled yields null, the
            // event is dropped and collection waits for the next one.
            this@collectData.viewModel.playerState.collect { event ->
                val action = event.getContentIfNotHandled() ?: return@collect

                when (action) {

                    is PlayerViewModel.PlayerAction.PrepareItem -> {

                        val source = action.source.streamSource
                        val sd: VideoQuality = VideoQuality.SD
                        val sdp: VideoQuality = VideoQuality.SDP
                        val hd: VideoQuality = VideoQuality.HD
                        val fhd: VideoQuality = VideoQuality.FHD

                        // A chip is shown only for a quality whose URL string in the stream source
                        // is non-empty.
                        this@collectData.binding.chipFHD.visibility =
                            if (source.fhd.isNotEmpty()) View.VISIBLE else View.GONE

                        this@collectData.binding.chipHD.visibility =
                            if (source.hd.isNotEmpty()) View.VISIBLE else View.GONE

                        this@collectData.binding.chipSDP.visibility =
                            if (source.sdp.isNotEmpty()) View.VISIBLE else View.GONE

                        this@collectData.binding.chipSD.visibility =
                            if (source.sd.isNotEmpty()) View.VISIBLE else View.GONE

                        // Pick the best available quality not above the preferred one
                        val quality = viewModel.playerSettings
                        // Example: a preferred HD with a source holding only sdp and sd URLs fails
                        // the FHD and HD branches and selects the SDP chip. A preferred SD with
                        // only an HD URL matches no branch, so no chip is selected here.
                        if (quality == VideoQuality.AUTO) {
                            this@collectData.selectQualityChip(VideoQuality.AUTO)
                        } else if (source.fhd.isNotEmpty() && quality == fhd) {
                            this@collectData.selectQualityChip(fhd)
                        } else if (source.hd.isNotEmpty() && (quality == fhd || quality == hd)) {
                            this@collectData.selectQualityChip(hd)
                        } else if (source.sdp.isNotEmpty() && (quality == fhd || quality == hd || quality == sdp)) {
                            this@collectData.selectQualityChip(sdp)
                        } else if (source.sd.isNotEmpty() && (quality == fhd || quality == hd || quality == sdp || quality == sd)) {
                            this@collectData.selectQualityChip(sd)
                        }


                        // The chip is selected before playback starts, and resetDefaultIndex is
                        // true only here, for a freshly prepared item.
                        this@collectData.playEpisode(action.source ,action.positionMs, resetDefaultIndex = true)
                        this@collectData.bindEpisodeInfo(null)

                    }
                    is PlayerViewModel.PlayerAction.ReplaceItem -> {
                        throw NullPointerException()
                    }

                    is PlayerViewModel.PlayerAction.ChangeUrl -> {
                        // Plays the new URL at the given position with the reset flag false, so
                        // the default index is kept, unlike PrepareItem.
                        this@collectData.playEpisode(action.source,action.positionMs,false)
                    }

                    is PlayerViewModel.PlayerAction.SourceNotFound -> {
                        this@collectData.localPlayer.stop()
                        this@collectData.bindEpisodeInfo(action.episode)

                        // Cache clearing runs only when the dorvobex use case is enabled. It
                        // receives that use case's position along with the cast context and this
                        // activity.
                        if (this@collectData.viewModel.dorvobexUseCase.enabled){
                            clearCacheSafely(this@collectData.castContext ,this@collectData ,this@collectData.viewModel.dorvobexUseCase.position)
                        }
                    }
                    PlayerViewModel.PlayerAction.ResetAction.INSTANCE -> {

                    }
                }
            }
        }


        launch {
            // Each emitted season replaces the label text and the adapter's whole list.
            this@collectData.viewModel.currentSeason.collect { season ->
                this@collectData.binding.textLabel.text = season.name
                this@collectData.episodeAdapter.submitList(season.episodes)
            }
        }


        launch {
            this@collectData.viewModel.loading.collect { loading ->
                this@collectData.binding.layoutLoading.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }


        launch {
            // Messages arrive either as literal text or as a string resource id, and both become
            // short toasts built with the application context.
            this@collectData.viewModel.events.collect { event ->
                when (event) {
                    is UiText.Text -> {
                        Toast.makeText(
                            this@collectData.applicationContext,
                            event.value,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is UiText.ResourceText -> {
                        Toast.makeText(
                            this@collectData.applicationContext,
                            event.resId,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


        launch {
            // The next button is looked up by id inside the player view on every emission, and the
            // null-checked call skips it when it is absent.
            this@collectData.viewModel.isPrepared.collect { isPrepared ->
                this@collectData.binding.playerView.findViewById<View>(R.id.buttonNext)?.isEnabled = isPrepared
            }
        }

        launch {
            // The first save comes ten seconds after collection starts, and a position is saved
            // only while activePlayer reports playing. The loop ends only when the lifecycle scope
            // cancels it.
            delay(10000L)
            while (true) {
                if (this@collectData.activePlayer.isPlaying) {
                    this@collectData.savePlaybackPosition()
                }
                delay(10000L)
            }
        }
    }
}
