/*
 * A bottom sheet that lists players and, once it receives an episode, opens that episode in the
 * chosen player. It fills a template URL with the first stream and subtitle and starts an
 * ACTION_VIEW intent. If no app can handle that intent, it opens the player's web page instead;
 * otherwise it shows an error snackbar. onData collects the view model's state and loading flows
 * and starts GetPlayersCoroutine. observeData connects the adapter, the title and the select
 * button. The activity-result launcher asks MainActivity to download the movie.
 */
package com.obritec.android.ui.select_player

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding.PlayerSelectBinding
import app.movie.ui.PlayerClickHandler
import app.ui.base.UiText
import app.ui.player.GetPlayersCoroutine
import app.ui.player.HiltBottomSheetFragment
import app.ui.player.PlayerListAdapter
import app.ui.player.SelectPlayerFragmentArgs
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.main.MainViewModel
import filter.MediaTypeFilter
import filter.VideoQuality
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectPlayerFragment :
    HiltBottomSheetFragment<PlayerSelectBinding, SelectPlayerViewModel>() {

    val viewModel: SelectPlayerViewModel by viewModels()
    val args: SelectPlayerFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * Whatever result comes back, the callback downloads args.movie at SDP quality, and only when
     * the host is MainActivity.
     */
    @JvmField
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (requireActivity() as? MainActivity)?.downloadMovie(
                DEFAULT_INDEX,
                requireContext(),
                false,
                args.movie,
                VideoQuality.SDP,
                args.episode,
                mainViewModel
            )
        }
    /**
     * A single lazy instance backs the RecyclerView set in observeData, and its currentList and
     * selectedPosition are read when an episode state arrives.
     */
    val adapter: PlayerListAdapter by lazy {
        PlayerListAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_select_player

    override fun onData() {
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it drops
            // below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collectLatest { event ->
                    val state = event.getContentIfNotHandled() ?: return@collectLatest
                    when (state) {
                        SelectPlayerViewModel.SelectPlayerState.SelectPlayerStateIdle.INSTANCE -> {
                        }

                        is SelectPlayerViewModel.SelectPlayerState.SelectPlayerStateEpisode -> {
                            // Only the first stream from the AUTO-quality list is used further
                            // down.
                            val streams = state.episode.getStreamUrls(VideoQuality.AUTO)
                            if (streams.isEmpty()) {
                                (activity as? MainActivity)?.showSnackbar(
                                    UiText.ResourceText(R.string.msg_no_playable_sources),
                                    isError = true
                                )
                            } else {
                                val selectPlayerItem =
                                    adapter.currentList[adapter.selectedPosition]
                                // For example, the template "p:{streaming_url}|{subtitle_url}"
                                // with stream S and no subtitles becomes "p:S|" followed by the
                                // label_none text, because a missing or blank subtitle URL falls
                                // back to that string.
                                val url = selectPlayerItem.urlTemplate.replace(
                                    "{streaming_url}",
                                    streams.first().url.orEmpty()
                                ).replace(
                                    "{subtitle_url}",
                                    state.episode.subtitles.firstOrNull()?.url.orEmpty()
                                        .ifBlank {
                                            getString(R.string.label_none)
                                        }
                                )
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(url)
                                }
                                try {
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    // Only a missing handler app triggers the web-URL fallback.
                                    // Any other launch failure goes straight to the snackbar.
                                    if (e is ActivityNotFoundException) {
                                        try {
                                            val newIntent = Intent(Intent.ACTION_VIEW).apply {
                                                data = Uri.parse(selectPlayerItem.webUrl)
                                            }
                                            startActivity(newIntent)
                                            // Leaving the lambda here skips dismiss(), so the
                                            // sheet stays open after the web fallback opens.
                                            return@collectLatest
                                        } catch (ignored: Exception) {
                                            // Falls through to the error message below
                                        }
                                    }
                                    (activity as? MainActivity)?.showSnackbar(
                                        UiText.ResourceText(R.string.msg_unknown_error),
                                        isError = true
                                    )
                                }
                            }
                            // Reached after a direct launch, after the no-sources snackbar, or
                            // after the error snackbar.
                            dismiss()
                        }

                        is SelectPlayerViewModel.SelectPlayerState.SelectPlayerStatePlayers -> {
                            // The players state only refreshes the list. Picking and launching a
                            // player waits for an episode state.
                            adapter.submitList(state.players)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each loading value is copied into MainActivity's loadingState, so the host shows
                // progress. Nothing happens if the host is another activity.
                viewModel.loading.collect { (activity as? MainActivity)?.viewModel?.loadingState?.value = it }
            }
        }

        viewModel.launchWithLoading(true) { GetPlayersCoroutine(viewModel)() }
    }

    override fun observeData() {
        val episode = args.episode
        binding.recyclerPlayer.adapter = adapter
        binding.textMovieName.text =
            getString(R.string.format_play_movie_name, args.movie.title)
        // The handler receives this fragment and the episode from the navigation arguments.
        binding.buttonSelect.setOnClickListener(PlayerClickHandler(4, this, episode))
    }

    /** The table kind 4 of PlayerClickHandler switches on for the title's type: 1 for a TV series. */
    object SwitchMapHolder {
        /**
         * Indexed by MediaTypeFilter ordinal. Every type except TV_SERIES keeps the default 0.
         */
        @JvmField
        val `$SwitchMap$filter$MediaTypeFilter` = IntArray(MediaTypeFilter.values().size).also {
            it[MediaTypeFilter.TV_SERIES.ordinal] = 1
        }
    }

    companion object {
        /**
         * Passed as the first argument to downloadMovie in the launcher callback.
         */
        private const val DEFAULT_INDEX = 0
    }
}
