/*
 * Drives the home screen: a shortcut list on top and a list of movie rows below, both fed from
 * flows in a fragment-scoped HomeViewModel and an activity-scoped MainViewModel. Once the view
 * exists, onViewsReady starts one coroutine per flow; each consumes one-shot events and turns them
 * into list updates, navigation or player launches, saving every played movie to recent
 * afterwards. Adapter callbacks come back through the MovieActionListener overrides, which call
 * view-model suspend work inside launchWithLoading. The watch-list flag, whether it comes from a
 * saved-state result or a local toggle, is stored on the adapter and shown by rebinding only row
 * 0.
 */
package com.obritec.android.ui.home

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.obritec.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obritec.android.ui.main.MainViewModel
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.domain.model.Movie
import com.obritec.domain.model.Shortcut
import dagger.hilt.android.AndroidEntryPoint
import home.adapter.HomeRowAdapter
import home.adapter.ShortcutAdapter
import home.adapter.MovieActionListener
import app.ui.base.BaseFragment
import app.home.actions.HomeToCategoryArgs
import app.di2.GotoMovieDetailDirections
import app.di2.GoToSelectPlayerDirections
import app.main.MainEffect
import app.main.MainEvent
import app.binding.HomeBinding
import app.extensions.getSavedStateValue
import filter.MediaTypeFilter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class FragmentHome : BaseFragment<HomeViewModel, HomeBinding>(), MovieActionListener {

    /**
     * Scoped to this fragment, so it is cleared with it, but built with the activity's default
     * factory rather than the fragment's.
     */
    val homeViewModel: HomeViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override val viewModel get() = homeViewModel

    val mainViewModel by activityViewModels<MainViewModel>()

    override fun isHomeFragment(): Boolean = true

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts; the result the player returns is ignored.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Created on first access in bindViews, with this fragment as the listener for every row
     * action.
     */
    val movieAdapter: HomeRowAdapter by lazy {
        HomeRowAdapter(this)
    }

    /**
     * A tapped shortcut opens its category, as onShortcutClick does.
     */
    private val shortcutAdapter: ShortcutAdapter by lazy {
        ShortcutAdapter {
            navigateWithDirections(HomeToCategoryArgs(it))
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home

    override fun bindViews() {
        binding.run {
            recyclerLabel.adapter = shortcutAdapter
            recyclerHome.setHasFixedSize(true)
            // Keeps up to four off-screen row views bound, so scrolling back over them does not
            // rebind them.
            recyclerHome.setItemViewCacheSize(4)
            recyclerHome.adapter = movieAdapter
            refreshLayout.setOnRefreshListener {
                // The spinner is cleared at once instead of waiting for the load; this pull passes
                // true, while the event-driven and onClose reloads pass false.
                refreshLayout.isRefreshing = false
                homeViewModel.fetchData(true)
            }
            // The avatar loads only when a local user with a non-null avatar exists; otherwise the
            // button keeps its layout image.
            homeViewModel.localUser()?.avatar?.let {
                buttonProfile.load(it)
            }
        }
    }

    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, the collectors start once the view is created and are cancelled when
            // it is destroyed; each launch below is an independent child, so one stalled flow does
            // not block the others.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // uiState is a pair of rows and an auto-scroll flag; collectLatest drops an
                    // older emission if a newer one arrives while it is being handled.
                    homeViewModel.uiState.collectLatest { (homeRows, isAutoScroll) ->
                        if (isAutoScroll) {
                            // The scroll runs in the commit callback, after the diff is applied;
                            // scrolling earlier would target the old list.
                            movieAdapter.submitList(homeRows) {
                                binding.recyclerHome.scrollToPosition(0)
                            }
                        } else {
                            movieAdapter.submitList(homeRows)
                        }
                    }
                }
                launch {
                    homeViewModel.selectPlayerState.collectLatest {
                        shortcutAdapter.submitList(it.list)
                    }
                }
                launch {
                    mainViewModel.contentState.collectLatest { event ->
                        val content = event.getContentIfNotHandled()
                        // getContentIfNotHandled returns the content only on its first read, so a
                        // re-collected event is not acted on twice. A Refresh reloads only while
                        // the current uiState has its auto-scroll flag set.
                        if (content is MainEvent.Refresh && homeViewModel.uiState.value.second) {
                            homeViewModel.fetchData(false)
                        }
                    }
                }
                launch {
                    mainViewModel.selectState.collectLatest { event ->
                        val effect = event.getContentIfNotHandled() ?: return@collectLatest
                        when (effect) {
                            is MainEffect.NavigateTo -> navigateWithDirections(effect.navDirections)
                            is MainEffect.Play -> when (val playEvent = effect.playEvent) {
                                is MainViewModel.PlayerEvent.Play -> {
                                    // If the fragment is detached, the consumed Play event is
                                    // dropped with no player launched.
                                    val activity = activity
                                    if (activity != null) {
                                        // TV series open PlayerActivity with the event's season
                                        // and episode ids; every other media type opens
                                        // MoviePlayerActivity with the whole movie.
                                        val intent = when (playEvent.movie.mediaTypes) {
                                            MediaTypeFilter.TV_SERIES -> PlayerActivity.createIntent(
                                                activity,
                                                playEvent.movie.id,
                                                playEvent.seasonId,
                                                playEvent.episodeId
                                            )

                                            else -> MoviePlayerActivity.createIntent(
                                                activity,
                                                playEvent.movie
                                            )
                                        }
                                        startActivity(intent)
                                        // Saved to recent only after the player has been started.
                                        homeViewModel.launchWithLoading(false) {
                                            homeViewModel.saveToRecent(playEvent.movie)
                                        }
                                    }
                                }

                                is MainViewModel.PlayerEvent.SelectPlayer ->
                                    navigateWithDirections(GoToSelectPlayerDirections(playEvent.movie, null))

                                MainViewModel.PlayerEvent.Idle -> {}
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    homeViewModel.eventState.collectLatest { event ->
                        val homeEvent = event.getContentIfNotHandled() ?: return@collectLatest
                        // The event is already consumed at this point, so a missing activity
                        // discards it.
                        val activity = activity ?: return@collectLatest
                        when (homeEvent) {
                            is HomeViewModel.HomeEvent.Play -> {
                                val intent = when (homeEvent.movie.mediaTypes) {
                                    // This path passes -1L for both season and episode, unlike the
                                    // MainViewModel path, which passes ids taken from the event.
                                    MediaTypeFilter.TV_SERIES -> PlayerActivity.createIntent(
                                        activity,
                                        homeEvent.movie.id,
                                        -1L,
                                        -1L
                                    )

                                    else -> MoviePlayerActivity.createIntent(
                                        activity,
                                        homeEvent.movie
                                    )
                                }
                                // Goes through the result launcher rather than startActivity.
                                loginResultLauncher.launch(intent)
                                homeViewModel.launchWithLoading(false) {
                                    homeViewModel.saveToRecent(homeEvent.movie)
                                }
                            }

                            is HomeViewModel.HomeEvent.SelectPlayer ->
                                navigateWithDirections(GoToSelectPlayerDirections(homeEvent.movie, null))

                            HomeViewModel.HomeEvent.Idle -> {}
                        }
                    }
                }
                launch {
                    // getSavedStateValue may return no flow at all, in which case nothing is
                    // collected for this key.
                    getSavedStateValue<Pair<Long, Boolean>>("KEY_WATCH_LIST_ITEM")?.collectLatest {
                        if (it == null) return@collectLatest
                        val (movieId, inWatchList) = it
                        // The watch list state is shown by the first row only
                        if (movieAdapter.itemCount != 0) {
                            // Stored first so that rebinding row 0 reads the new pair, for example
                            // (42, true).
                            movieAdapter.watchListItem = Pair(movieId, inWatchList)
                            movieAdapter.notifyItemChanged(0)
                        }
                    }
                }
            }
        }
    }

    override fun onMovieClick(movie: Movie) {
        // Opens the detail screen for the movie, passing false.
        navigateWithDirections(GotoMovieDetailDirections(movie, false))
    }

    override fun onMovieFavorite(movie: Movie) {
        homeViewModel.launchWithLoading(false) {
            // This callback removes the movie, by id, from continue-watching.
            homeViewModel.removeContinueWatch(movie.id)
        }
    }

    override fun onShortcutClick(shortcut: Shortcut) {
        navigateWithDirections(HomeToCategoryArgs(shortcut))
    }

    override fun onMovieSelected(movie: Movie) {
        homeViewModel.launchWithLoading(false) {
            homeViewModel.playMovie(movie)
        }
    }

    override fun onMovieRemove(movie: Movie) {
        // Taps made while loading is true are ignored, so a second tap cannot start a second
        // toggle while one is pending.
        if (homeViewModel.loading.value) return
        // The current bookmarked flag chooses the direction: true removes the movie from the watch
        // list, false adds it.
        if (movie.bookmarked) {
            homeViewModel.launchWithLoading(true) {
                homeViewModel.removeFromWatchList(movie)
                // Runs inside the loading block, only after the removal returns.
                showBookmark(movie)
            }
        } else {
            homeViewModel.launchWithLoading(true) {
                homeViewModel.addToWatchList(movie)
                showBookmark(movie)
            }
        }
    }

    /** Shows the movie's bookmark flag on the banner, as a result from the detail screen does. */
    private fun showBookmark(movie: Movie) {
        // With no rows there is no row 0 to rebind.
        if (movieAdapter.itemCount == 0) return
        movieAdapter.watchListItem = Pair(movie.id, movie.bookmarked)
        movieAdapter.notifyItemChanged(0)
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.buttonSearch -> navigateToAction(R.id.gotoSearch)
            R.id.buttonProfile -> {
                // A logged-in user is sent to the settings tab of the activity's bottom
                // navigation; anyone else goes to login.
                if (homeViewModel.checkLoginUser()) {
                    val activity = activity
                    // Nothing happens if the activity or the navigation view is absent.
                    activity?.findViewById<BottomNavigationView>(R.id.bottomNavView)?.let { bottomNavView ->
                        bottomNavView.selectedItemId =
                            R.id.settings
                    }
                } else {
                    navigateToAction(R.id.gotoLogin)
                }
            }
        }
    }

    override fun onClose() {
        // Reloads without auto-scroll.
        homeViewModel.fetchData(false)
    }

    /**
     * Only these two views are returned; their ids are the two cases onViewClicked handles.
     */
    override fun getClickableViews(binding: HomeBinding): List<View> =
        listOf(binding.buttonSearch, binding.buttonProfile)
}
