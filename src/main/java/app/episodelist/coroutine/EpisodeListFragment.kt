/*
 * Shows a movie's seasons in a spinner and the selected season's episodes in a list, and acts on
 * one-shot events from EpisodeListViewModel. onData reads the Movie from the arguments, stores it
 * on the view model and fetches its seasons. The state flow then fills the spinner, and picking a
 * season fills the episode adapter. Tapping an episode records history and then plays it, and the
 * download button checks the downloader first. The resulting events start a player activity, go to
 * player selection or go to the download screen.
 */
package app.episodelist.coroutine

import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SeasonListBase
import app.deviceinfo.getParcelableCompat
import app.di2.GoToDownloadDirections
import app.di2.GoToSelectPlayerDirections
import app.episodelist.coroutine.Category
import app.episodelist.coroutine.BaseHiltFragment
import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.android.ui.episodelist.EpisodeListViewModel.EpisodeListEvent
import com.obritec.android.ui.main.MainViewModel
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.domain.model.Movie
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EpisodeListFragment : BaseHiltFragment<EpisodeListViewModel, SeasonListBase>() {

    private val episodeListViewModel: EpisodeListViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Player activities are started through this launcher, and the result they return is ignored.
     */
    private val playerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Built on first use in bindViews. The first callback records the current movie in history and
     * then plays it with the tapped item. The second callback runs the download check for its
     * item.
     */
    private val episodeAdapter: EpisodeAdapter by lazy {
        return@lazy EpisodeAdapter({
            getViewModel().addToHistory(getViewModel().movie)
            getViewModel().play(getViewModel().movie, it)
        }, {
            getViewModel().checkDownloadable(it)
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_episode_list
    }

    override val viewModel: EpisodeListViewModel get() {
        return episodeListViewModel
    }

    override fun bindViews() {
        binding.recyclerEpisode.apply {
            setHasFixedSize(true)
            adapter = episodeAdapter
        }
        // The spinner's width is only known after layout, so the dropdown width is set there. The
        // listener then removes itself so this runs once.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.spinnerSeason.dropDownWidth = binding.spinnerSeason.width
            }
        })
        binding.spinnerSeason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Any exception, such as a position outside state.value, is swallowed. An empty
                // season leaves the previous episode list on screen.
                try {
                    val episodes = getViewModel().state.value[position].episodes
                    if (episodes.isNotEmpty()) {
                        episodeAdapter.submitList(episodes)
                    }
                } catch (_: Exception) { }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection keeps running while the view lifecycle is at least CREATED, even when
            // stopped. It restarts whenever the lifecycle comes back to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    getViewModel().state.collect {
                        // An empty emission keeps the current spinner adapter. Each non-empty one
                        // replaces it with a new SeasonAdapter.
                        if (it.isNotEmpty()) {
                            binding.spinnerSeason.adapter = SeasonAdapter(it, requireContext())
                        }
                    }
                }

                launch {
                    getViewModel()._events.asStateFlow().collectLatest {
                        // A null here means the event was already consumed, so it is not replayed
                        // when collection restarts. collectLatest drops an older event's handling
                        // when a newer one arrives.
                        val event = it.getContentIfNotHandled() ?: return@collectLatest
                        val activity = activity ?: return@collectLatest
                        when (event) {
                            is EpisodeListEvent.PlayEvent -> {
                                // Series are launched by movie, season and episode ids. Every
                                // other category passes the whole Movie.
                                val intent = when (event.movie.category) {
                                    Category.SERIES -> PlayerActivity.Launcher.createIntent(
                                        activity,
                                        event.movie.id,
                                        event.episode.seasonId,
                                        event.episode.id,
                                    )
                                    else -> MoviePlayerActivity.Launcher.createIntent(
                                        activity,
                                        event.movie,
                                    )
                                }
                                playerLauncher.launch(intent)
                            }
                            is EpisodeListEvent.SelectPlayerEvent -> {
                                navigateWithDirections(GoToSelectPlayerDirections(event.movie, event.episode))
                            }
                            is EpisodeListEvent.Idle -> {

                            }
                            is EpisodeListEvent.DownloadEvent -> {
                                // If downloads are not allowed, a snackbar is shown and nothing
                                // else happens for this event.
                                if (!event.downloader.allow) {
                                    showSnackbar(UiText.ResourceText(R.string.message_not_allow_download), true)
                                    return@collectLatest
                                }
                                val episode = event.episode
                                val movie = getViewModel().movie
                                // This relies on the spinner's current position still indexing
                                // state.value.
                                val selectedSeason = getViewModel().state.value[binding.spinnerSeason.selectedItemPosition]
                                // The season number is taken from the digits in the season name
                                val numericSeason = selectedSeason.name.filter { it.isDigit() }
                                // A movie id of -1 shows an error snackbar instead of navigating.
                                if (movie.id == -1L) {
                                    showSnackbar(UiText.ResourceText(R.string.msg_unknown_error), true)
                                } else {
                                    navigateWithDirections(GoToDownloadDirections(episode, getViewModel().movie, numericSeason))
                                }
                            }
                        }
                    }
                }
            }
        }

        // If the argument or the arguments bundle is missing, nothing is set and no seasons are
        // fetched.
        arguments.getParcelableCompat("EXTRA_MOVIE", Movie::class)?.let { movie ->
            val model = getViewModel()
            // The movie is stored before fetching, because the adapter callbacks and the download
            // path read it from the view model.
            model.movie = movie
            model.execute(true) {
                model.fetchSeasons(movie)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
