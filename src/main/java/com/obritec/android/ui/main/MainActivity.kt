/*
 * Hosts the app's bottom-navigation screens and turns view-model events into navigation, player
 * launches and dialogs. onSetup reads the launch extras, wires the bottom bar to navController,
 * then collects four view-model flows only while the activity is resumed. Launch extras and later
 * intents both go through handleIntent, which opens a link or builds a Movie and either plays it
 * or shows its detail. Activity results go to the lazily built resultHandler, and onPause/onResume
 * keep HomeRowAdapter.sliderInitialized in step with the current destination.
 */
package com.obritec.android.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.setupWithNavController
import app.main.HiltActivity
import app.ui.base.OneShotEvent
import com.obritec.android.R
import app.binding.MainBaseBinding
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import dagger.hilt.android.AndroidEntryPoint
import app.di2.GotoMovieDetailDirections
import app.di2.GoToDownloadDirections
import app.di2.GoToSelectPlayerDirections
import app.di2.GotoUpdateDirections
import filter.MediaTypeFilter
import filter.VideoQuality
import home.adapter.HomeRowAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.main.NavDestinationListener
import com.obritec.android.ui.main.MainViewModel.PlayerEvent
import app.main.MainEffect
import androidx.navigation.ActionOnlyNavDirections
import app.main.TaskResultListener
import com.google.firebase.messaging.FirebaseMessaging
import z2.f_2
import app.interstitial.ClosingSettings
import app.interstitial.InterstitialButton

@AndroidEntryPoint
class MainActivity : HiltActivity<MainViewModel, MainBaseBinding>() {

    override val viewModel: MainViewModel by viewModels()

    /**
     * Built on first use, so it is created with a live activity; the lambda assigned to d shows an
     * unknown-error toast, and b and c are left empty.
     */
    private val resultHandler: f_2 by lazy {
        f_2.a_2(this).apply {
            b = {}
            c = {}
            d = {
                Toast.makeText(this@MainActivity, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            }
            e_3 = listOf(InterstitialButton(getString(android.R.string.ok), null, null, 14))
            f = ClosingSettings(0.7f, 1.0f, 3)
        }.a()
    }

    override fun initViews() {}

    override fun onSetup() {
        observeConnectivity()

        // The launch extras are read with isNewIntent false, so a launch request goes through the
        // view model instead of navigating right away.
        handleIntent(intent?.extras, false)

        val bottomNav = binding.bottomNavView
        bottomNav.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(NavDestinationListener())

        lifecycleScope.launch {
            // Collectors start on each resume and are cancelled on pause, so no event is acted on
            // while the activity is not in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.loadingState.collectLatest { state ->
                        binding.mainLoading.visibility = if (state) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // Each event is unwrapped with getContentIfNotHandled, and a null result is
                    // skipped.
                    viewModel.playEvent.collectLatest { event ->
                        event.getContentIfNotHandled()?.let { content ->
                            when (content) {
                                is MainViewModel.PlayEvent.Play -> {
                                    val playerIntent = when (content.movie.mediaType) {
                                        // TV series open PlayerActivity with the season and
                                        // episode ids (which may be null); every other media type
                                        // opens MoviePlayerActivity with the whole Movie.
                                        MediaTypeFilter.TV_SERIES -> PlayerActivity.createIntent(
                                            this@MainActivity,
                                            content.movie.id,
                                            content.seasonId,
                                            content.episodeId
                                        )
                                        else -> MoviePlayerActivity.createIntent(this@MainActivity, content.movie)
                                    }
                                    startActivity(playerIntent)
                                    // The view model is told after startActivity, once the player
                                    // intent has been sent.
                                    viewModel.onPlayerOpened(content.movie)
                                }
                                is MainViewModel.PlayEvent.ShowDetail ->
                                    navigate(GotoMovieDetailDirections(content.movie, false))
                                MainViewModel.PlayEvent.None -> Unit
                            }
                        }
                    }
                }
                launch {
                    viewModel.dialogEvent.collectLatest { event ->
                        if (event.getContentIfNotHandled() == true) {
                            oe.s_2.i(resultHandler, this@MainActivity, viewModel.dialogConfig.message)
                        }
                    }
                }
                launch {
                    viewModel.updateEvent.collectLatest { event ->
                        event.getContentIfNotHandled()?.let { content ->
                            when (content) {
                                is MainViewModel.UpdateEvent.Available ->
                                    navigate(GotoUpdateDirections(content.version))
                                // UpToDate leads to the home destination, while Idle does nothing.
                                MainViewModel.UpdateEvent.UpToDate -> navigate(ActionOnlyNavDirections(R.id.goToHome))
                                MainViewModel.UpdateEvent.Idle -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun setBottomNavVisible(isVisible: Boolean) {
        binding.bottomNavView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun observeConnectivity() {
        // Requests the Firebase Messaging token and hands the completed task to a
        // TaskResultListener bound to this activity.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskResultListener(this))
    }

    fun handleIntent(extra: Bundle?, isNewIntent: Boolean) {
        // With no extras there is nothing to open.
        if (extra == null) return

        val link = extra.getString("link")
        if (!link.isNullOrBlank()) {
            // Open the link directly; if that fails, fall back to the movie extras below.
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                // runCatching is inline, so this return leaves handleIntent; if startActivity
                // throws, the return is skipped and the extras below are used.
                return
            }
        }

        // movie_type is matched case-insensitively against each MediaTypeFilter value; a missing
        // or unknown type stops here.
        val type = MediaTypeFilter.values().find { type ->
            type.value.equals(extra.getString("movie_type"), ignoreCase = true)
        } ?: return

        val id = extra.getString("movie_id")?.toLongOrNull()
        // A missing or non-numeric id, or one of -1 or below, stops here; 0 is accepted.
        if (id == null || id <= -1L) return

        val movie = Movie(
            id,
            backdropUrl = (extra.getString("movie_artwork") ?: "").replace("{width}x{height}", "1920x1080"),
            posterUrl = (extra.getString("movie_poster") ?: "").replace("{width}x{height}", "1000x562"),
            title = extra.getString("movie_title") ?: "",
            mediaType = type
        )

        // Non-numeric or missing season and episode ids become null.
        val seasonId = extra.getString("season_id")?.toLongOrNull()
        val episodeId = extra.getString("episode_id")?.toLongOrNull()

        // Only "true" in any letter case gives true; a missing value gives false.
        val playNow = extra.getString("play").toBoolean()
        // A new intent reaches a running activity and acts at once, while a launch request plays
        // through playMovieFromLaunch or stores a one-shot navigation in selectState.
        if (isNewIntent) {
            if (playNow) viewModel.playMovie(movie, seasonId, episodeId)
            else navigate(GotoMovieDetailDirections(movie, true))
        } else {
            if (playNow) viewModel.playMovieFromLaunch(movie, seasonId, episodeId)
            else viewModel.selectState.value =
                OneShotEvent(MainEffect.NavigateTo(GotoMovieDetailDirections(movie, true)))
        }
    }

    /**
     * After a player opened from the player choice returns: the download hand-off of the title
     * (and episode) opens, where its quality and subtitle are chosen.
     */
    fun downloadMovie(
        index: Int,
        context: Context,
        isAuto: Boolean,
        movie: Movie,
        quality: VideoQuality,
        episode: Episode?,
        mainViewModel: MainViewModel
    ) {
        navigate(GoToDownloadDirections(episode, movie, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // Any exception from the handler is sent to Crashlytics instead of ending the
            // activity.
            resultHandler.a(requestCode, resultCode)
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onPause() {
        // Set before the activity pauses; onResume clears it again only when the current
        // destination is home.
        HomeRowAdapter.sliderInitialized.set(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        HomeRowAdapter.sliderInitialized.set(navController.currentDestination?.id != R.id.home)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents are marked new, so handleIntent navigates or plays at once.
        handleIntent(intent?.extras, true)
    }

    companion object {
        const val ZERO = 0
    }
}
