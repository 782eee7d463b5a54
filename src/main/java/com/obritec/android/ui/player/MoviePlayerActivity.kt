/*
 * Plays a movie full screen, either on a local ExoPlayer or on a Cast receiver through CastPlayer,
 * and moves playback between them when a cast session starts or ends. The activePlayer property
 * picks between the two players using castActive, and configurePlayerView, loadEpisodeSource and
 * the lifecycle callbacks all act through it, so changing castActive changes which player they
 * control. onCreate sets up the window and view, styles subtitles, wires the controls, starts
 * loading the movie through the view model and starts data collection, while loadEpisodeSource
 * later shows the quality chips and gives a MediaItem to the active player. Playback errors move
 * on to the next stream URL, a chosen subtitle becomes the saved language, and the watch position
 * is stored on pause and when playback ends.
 */
package com.obritec.android.ui.player

import actions.ActionClickListener
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.ext.cast.DefaultMediaItemConverter
import castcontrol.CastController
import player.MoviePlayerClickDispatcher as ViewClickDispatcher
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obritec.android.R
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.model.Movie
import com.obritec.exoplayer.StyledPlayerView
import app.ui.base.OneShotEvent
import common.createMediaItemBuilder
import common.streamTag
import app.binding.PlayerBaseBinding
import extensions.dpToPx
import extensions.getParcelableExtraCompat
import player.MoviePlayerClickDispatcher as ClickHandler
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import listeners.AspectRatioHandler
import player.MovieQualityChipListener as QualityChipListener
import loaders.ThumbnailPreviewLoader
import app.interstitial.ClosingSettings
import app.interstitial.InterstitialButton
import player.CastSessionListener
import player.CastSubtitleClickListener
import app.player.collect.CollectDataAction
import player.ControllerVisibilityListener
import player.LayoutChangeListener
import player.LoadMovieAction
import player.PlayerBaseActivity
import player.PlayerClickListener
import app.player.collect.ResizeModeLabelUpdater
import preview.ThumbSeekBar
import filter.VideoQuality
import com.google.android.exoplayer2.ui.CaptionStyleCompat

class MoviePlayerActivity : PlayerBaseActivity(),
    Player.Listener, SessionAvailabilityListener {

    companion object {
        /**
         * Unused within this class, it is kept here for callers that need a starting index.
         */
        const val INITIAL_INDEX = 0

        fun createIntent(activity: FragmentActivity, movie: Movie): Intent = Launcher.createIntent(activity, movie)
    }
    /**
     * Assigned in onCreate before any other member reads it, so it must not be touched earlier.
     */
    lateinit var binding: PlayerBaseBinding
    val viewModel: MoviePlayerViewModel by viewModels()
    /**
     * True while playback goes to the Cast receiver and activePlayer returns castPlayer. In this
     * class it is set only in onCreate, from the cast state at start-up.
     */
    var castActive = false
    /**
     * Registered in onCreate only when casting is enabled, and removed and cleared again in
     * onDestroy.
     */
    private var castStateListener: CastSessionListener? = null

    object Launcher {
        @JvmStatic
        fun createIntent(activity: FragmentActivity, movie: Movie): Intent {
            return Intent(activity, MoviePlayerActivity::class.java).apply {
                // The movie travels under the "EXTRA_MOVIE" key, which onCreate reads back through
                // getParcelableExtraCompat.
                putExtra("EXTRA_MOVIE", movie)
            }
        }
    }

    /**
     * Ordinals of the qualities from AUTO down to SD, in this order, so reordering the
     * VideoQuality enum changes these values.
     */
    @JvmField
    val qualityIndices = listOf(
        VideoQuality.AUTO.ordinal,
        VideoQuality.FHD.ordinal,
        VideoQuality.HD.ordinal,
        VideoQuality.SDP.ordinal,
        VideoQuality.SD.ordinal
    )

    /**
     * Built lazily on first use, which is either the schedule call in onCreate or the show call in
     * loadEpisodeSource, and both of those calls are wrapped so that any failure is only reported
     * to Crashlytics.
     */
    val mediaRouteHelper by lazy {
        CastController.Builder(this)
            .onSessionStart(MoviePlayerStartAction(this))
            .onSessionResumed(MoviePlayerResumeAction(this))
            .onError(MoviePlayerErrorToast(this))
            .interstitial(listOf(InterstitialButton(getString(android.R.string.ok), null, null, 14)))
            .closingSettings(
                ClosingSettings(0.7f, 1f, 3)
            )
            .build()
    }
    /**
     * Lazy, so the shared Cast context is fetched only by paths that reach it, and none of those
     * paths in onCreate or onDestroy runs while casting is disabled.
     */
    val castContext: CastContext by lazy {
        CastContext.getSharedInstance(applicationContext)
    }
    val castPlayer: CastPlayer by lazy {
        CastPlayer(castContext, DefaultMediaItemConverter())
    }
    /**
     * Seek back and forward each move 10 000 ms, which is 10 seconds.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()
    }

    /**
     * Sets up the player view for whichever player castActive selects, so it must run again after
     * castActive changes. In cast mode the controller stays on screen, since it does not hide on
     * touch and has no timeout, and the buffering spinner plus the lock and resize buttons are
     * hidden. Local mode restores a 5 second timeout, the spinner and those buttons.
     */
    fun configurePlayerView() {
        val playerView = binding.playerView
        if (castActive) {
            playerView.player = castPlayer
            playerView.setControllerHideOnTouch(false)
            playerView.controllerShowTimeoutMs = 0
            // Needs movieState to already hold a movie, because the !! throws otherwise. The
            // "1000x562" part of the cover URL is replaced with "1920x1080" to get a larger image
            // for the artwork.
            val coverUrl = viewModel.movieState.value!!.url.replace("1000x562", "1920x1080")
            // Coil loads the cover in the background, and the target sets it as default artwork
            // once it arrives.
            imageLoader.enqueue(
                ImageRequest.Builder(playerView.context)
                    .target { drawable ->
                        playerView.setDefaultArtwork(drawable)
                    }
                    .data(coverUrl)
                    .build()
            )
            playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_NEVER)
            binding.playerView.findViewById<View>(R.id.buttonLockScreen)?.visibility = View.GONE
            binding.playerView.findViewById<View>(R.id.buttonResize)?.visibility = View.GONE
            playerView.showController(playerView.shouldShowControllerIndefinitely())
            // Clears the cast subtitle list, and onTracksChanged fills it again from the
            // receiver's media tracks.
            playerView.controller?.setCastMediaTrack(emptyList())
        } else {
            playerView.player = exoPlayer
            // Clears any cast cover so it does not appear over local video.
            playerView.setDefaultArtwork(null)
            playerView.setControllerHideOnTouch(true)
            playerView.controllerShowTimeoutMs = 5000
            playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS)
            binding.playerView.findViewById<View>(R.id.buttonLockScreen)?.visibility = View.VISIBLE
            binding.playerView.findViewById<View>(R.id.buttonResize)?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one chip per quality that has sources, checks a chip that matches the saved quality,
     * and loads the current stream URL into the active player at the given position. Cast items
     * also carry a title, an artwork URI and a MIME type taken from the stream URL.
     */
    fun loadEpisodeSource(
        episodeSource: EpisodeSource,
        position: Long,
        autoPlay: Boolean
    ) {
        val options = episodeSource.streamSource
        // Each chip is shown only when its source list is not empty, so the user cannot choose a
        // quality that has nothing to play.
        binding.chipFHD.visibility = if (options.fhdSources.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.chipHD.visibility = if (options.hdSources.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.chipSD.visibility = if (options.sdSources.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.chipSDP.visibility = if (options.sdpSources.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val quality = viewModel.selectedQuality
        // The first matching branch wins, so a missing quality falls back to a lower one. For
        // example, a saved FHD with no FHD sources but some HD sources checks HD, and a saved HD
        // with only SD sources checks SD. A saved SD with no SD sources matches no branch, and
        // then no chip is checked here.
        when {
            quality == VideoQuality.AUTO ->
                selectQualityChip(VideoQuality.AUTO)

            options.fhdSources.isNotEmpty() &&
                    quality == VideoQuality.FHD ->
                selectQualityChip(VideoQuality.FHD)

            options.hdSources.isNotEmpty() &&
                    (quality == VideoQuality.FHD || quality == VideoQuality.HD) ->
                selectQualityChip(VideoQuality.HD)

            options.sdpSources.isNotEmpty() &&
                    (quality == VideoQuality.FHD || quality == VideoQuality.HD || quality == VideoQuality.SDP) ->
                selectQualityChip(VideoQuality.SDP)

            options.sdSources.isNotEmpty() &&
                    (quality == VideoQuality.FHD || quality == VideoQuality.HD || quality == VideoQuality.SDP || quality == VideoQuality.SD) ->
                selectQualityChip(VideoQuality.SD)
        }
        when {
            castActive -> {
                val movie = viewModel.movieState.value!!
                val metadata = MediaMetadata.Builder().apply {
                    setTitle(movie.title)
                    setArtworkUri(Uri.parse(movie.url))
                }.build()
                val builder = episodeSource.createMediaItemBuilder(
                    viewModel.streamUrl, langCode = viewModel.generalSettings.langCode
                ).apply {
                    setMimeType(viewModel.streamUrl.streamTag())
                    setMediaMetadata(metadata)
                }
                val item: MediaItem = builder.build()
                // A position of 0 uses the overload without a position, so the item starts at its
                // default position.
                if (position == 0L) {
                    castPlayer.setMediaItem(item)
                } else {
                    castPlayer.setMediaItem(item, position)
                }
            }
            else -> {
                val item = episodeSource.createMediaItemBuilder(
                    viewModel.streamUrl, langCode = viewModel.generalSettings.langCode
                ).build()
                if (position == 0L) activePlayer.setMediaItem(item) else activePlayer.setMediaItem(
                    item,
                    position
                )
            }
        }
        // A new url after a playback error plays only once the player, left idle, is prepared again.
        if (!autoPlay) activePlayer.prepare()
        // With autoPlay on and the controller config off, playback starts at once. With the config
        // on, a playing player is paused and the route dialog is shown, and this method does not
        // call prepare in that case.
        if (autoPlay) {
            if (!viewModel.controllerConfig.enabled) {
                activePlayer.prepare()
                activePlayer.play()
            } else {
                if (activePlayer.isPlaying) {
                    activePlayer.pause()
                }
                try {
                    mediaRouteHelper.show(this)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * The parameter holds an orientation value, not a resource. In landscape the centre controls
     * get a bottom margin of dp_32, and otherwise the margin is 0, which undoes it after rotating
     * back.
     */
    fun updateControlsMargins(resource: Int) {
        val exoCenterControls = binding.playerView.findViewById<View>(R.id.exo_center_controls)
        exoCenterControls?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                0,
                0,
                if (resource == Configuration.ORIENTATION_LANDSCAPE) resources.getDimensionPixelSize(R.dimen.dp_32) else 0
            )
            // Setting layoutParams again asks the view to lay itself out with the new margin.
            view.layoutParams = params
        }
    }

    /**
     * Moves local playback to the receiver. The player view is switched first, and ExoPlayer is
     * paused before its position is read so the item resumes at the same point on the Cast device.
     * If there is no current source it returns early, and ExoPlayer stays paused but keeps its
     * item.
     */
    override fun onCastSessionAvailable() {
        val movie = viewModel.movieState.value!!
        val cover = movie.url.replace("1000x562", "1920x1080")
        configurePlayerView()
        exoPlayer.pause()
        val position = exoPlayer.currentPosition
        val episodeSrc = viewModel.currentSource ?: return
        val metadata = MediaMetadata.Builder().apply {
            setTitle(movie.title)
            setArtworkUri(Uri.parse(cover))
        }.build()
        val builder = episodeSrc.createMediaItemBuilder(
            viewModel.streamUrl, langCode = viewModel.generalSettings.langCode
        ).apply {
            setMimeType(viewModel.streamUrl.streamTag())
            setMediaMetadata(metadata)
        }
        val item: MediaItem = builder.build()
        if (position == 0L) {
            castPlayer.setMediaItem(item)
        } else {
            castPlayer.setMediaItem(item, position)
        }
        // Local playback is stopped and cleared only after the cast player holds the item, so the
        // two never play at once.
        castPlayer.playWhenReady = true
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    /**
     * Moves playback back from the receiver to ExoPlayer at the cast player's position, then stops
     * and clears the cast player. As with the cast hand-off, it returns early when there is no
     * current source.
     */
    override fun onCastSessionUnavailable() {
        configurePlayerView()
        castPlayer.playWhenReady = false
        val position = castPlayer.currentPosition
        val episodeSrc  = viewModel.currentSource  ?: return
        val item        = episodeSrc.createMediaItemBuilder(
            viewModel.streamUrl, langCode = viewModel.generalSettings.langCode
        ).build()
        if (position == 0L) {
            exoPlayer.setMediaItem(item)
        } else {
            exoPlayer.setMediaItem(item, position)
        }
        exoPlayer.prepare()
        exoPlayer.play()
        castPlayer.stop()
        castPlayer.clearMediaItems()
    }

    override fun onPlayerError(error: PlaybackException) {
        // The position is read before the URL changes so the ChangeUrl event resumes the next URL
        // at the same point.
        val currentPosition = activePlayer.currentPosition
        val source = viewModel.currentSource
        var switched = false
        // Fall back to the next stream URL of the current source, if there is one
        if (source != null) {
            val index = viewModel.streamUrls.indexOf(viewModel.streamUrl)
            // Switches only when a later URL exists. For example, with 3 URLs and index 1, 3 - 1 =
            // 2 > 1, so it moves to index 2. At index 2, 3 - 2 = 1, so it shows the toast instead.
            // A URL missing from the list gives -1 and also shows the toast.
            if (index > -1 && viewModel.streamUrls.size - index > 1) {
                viewModel.streamUrl = viewModel.streamUrls[index + 1]
                viewModel.eventState.value = OneShotEvent(
                    MoviePlayerViewModel.UiEvent.ChangeUrl(source, currentPosition)
                )
                switched = true
            }
        }
        if (!switched) {
            Toast.makeText(
                applicationContext,
                R.string.msg_no_playable_sources,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * When casting, it passes the receiver's text tracks of subtype subtitles to the controller.
     * If there is no session or no media info, the chain gives null and the controller keeps its
     * last list.
     */
    override fun onTracksChanged(tracks: Tracks) {
        if (castActive) {
            val subtitleTracks = castContext
                .sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.mediaTracks
                ?.filter { it.type == MediaTrack.TYPE_TEXT && it.subtype == MediaTrack.SUBTYPE_SUBTITLES }
            if (subtitleTracks != null) {
                binding.playerView.controller?.setCastMediaTrack(subtitleTracks)
            }
        }
        // Remember the language of the selected, non-forced subtitle track
        tracks.groups.forEach { group ->
            if (group.type == C.TRACK_TYPE_TEXT) {
                for (trackIndex in 0 until group.length) {
                    if (!group.isTrackSupported(trackIndex)) continue
                    val format = group.getTrackFormat(trackIndex)
                    // Kotlin's infix and binds tighter than !=, so this tests whether the forced
                    // bit is set in selectionFlags.
                    val isForced = format.selectionFlags and C.SELECTION_FLAG_FORCED != 0
                    val isSelected = group.isTrackSelected(trackIndex) &&
                            group.isTrackSupported(trackIndex)
                    if (isForced || !isSelected) continue
                    val subtitles = viewModel.currentSource?.subtitles
                    if (subtitles != null) {
                        for (subtitle in subtitles) {
                            // A subtitle is matched by comparing its label with the track format
                            // id. The first match is saved and the method returns, so each call
                            // saves at most one language.
                            if (subtitle.label == format.id) {
                                viewModel.generalSettings.langCode = subtitle.langCode
                                viewModel.settingsRepository.saveGeneralSettings(viewModel.generalSettings)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * While the controller is turned off, any touch-down flashes the unlock button. It is made
     * visible at the start of a 2000 ms animation and hidden again at its end. The event is always
     * passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val closeBtn = binding.buttonUnlock
        if (ev?.action == MotionEvent.ACTION_DOWN && !binding.playerView.useController) {
            val isGone = closeBtn.visibility != View.VISIBLE
            // Skipped while the button is already visible, so repeated taps do not restart the
            // animation.
            if (isGone) {
                closeBtn.clearAnimation()
                closeBtn.animate()
                    .withStartAction {
                        closeBtn.visibility = View.VISIBLE
                    }
                    .withEndAction {
                        closeBtn.visibility = View.GONE
                    }
                    .duration = 2000
                // animate() returns the same animator that was set up above, so this starts the
                // configured animation.
                closeBtn.animate().start()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The cast controller gets every result, whatever its request code. Its failures are
            // only recorded, so they cannot crash the screen.
            mediaRouteHelper.handleActivityResult(requestCode, resultCode)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must exist before anything below, including configurePlayerView and the
        // click wiring, reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_player)

        if (viewModel.controllerConfig.enabled) {
            try {
                mediaRouteHelper.schedule(this, viewModel.controllerConfig.delay)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The screen is held in landscape with the sensor choosing the side, so the rotate-lock
        // button is hidden.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        binding.playerView.findViewById<View>(R.id.buttonLockRotate)?.visibility = View.GONE
        val window = window
        // Draws edge to edge and hides the system bars, which come back only briefly when the user
        // swipes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        updateControlsMargins(resources.configuration.orientation)
        if (!viewModel.castDisabled) {
            // castActive starts true only if a Cast device is already connected. With casting
            // disabled it stays false, and castContext is never created here.
            this.castActive = castContext.castState ==
                    CastState.CONNECTED
            castStateListener = CastSessionListener(this).also {
                castContext.addCastStateListener(it)
            }
        }
        // The movie comes from the intent extra written by Launcher.createIntent.
        viewModel.launchWithLoading(
            true,
            LoadMovieAction(
                movie   = getParcelableExtraCompat(Movie::class),
                viewModel = viewModel
            )
        )

        configurePlayerView()
        with(binding) {
            playerView.player = activePlayer
            playerView.resizeMode = viewModel.generalSettings.defaultResizeMode

            with(playerView) {
                withBindingView<View>(R.id.buttonResize, ResizeModeLabelUpdater(this, this@MoviePlayerActivity))
                subtitleView?.run {
                    // Embedded styles and font sizes are ignored so that the user's colours,
                    // typeface, padding and size below always apply.
                    setApplyEmbeddedStyles(false)
                    setApplyEmbeddedFontSizes(false)
                    val foreground = viewModel.generalSettings.textColor
                    val background = viewModel.generalSettings.backgroundColor
                    // Maps the setting's ordinal to a system typeface, and any ordinal beyond 4
                    // throws.
                    val typeface = when (viewModel.generalSettings.typeFace.ordinal) {
                        0 -> Typeface.DEFAULT
                        1 -> Typeface.DEFAULT_BOLD
                        2 -> Typeface.SANS_SERIF
                        3 -> Typeface.SERIF
                        4 -> Typeface.MONOSPACE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Window colour, edge type and edge colour are all 0, so only text colour,
                    // background and typeface come from the settings.
                    val style = CaptionStyleCompat(
                        foreground,
                        background,
                        0,
                        0,
                        0,
                        typeface
                    )
                    setStyle(style)
                    setPadding(0, 0, 0, this@MoviePlayerActivity.dpToPx(viewModel.generalSettings.paddingBottom))
                    val textSize = viewModel.generalSettings.textSize
                    // The size is fixed in sp, so it follows the system font scale and not the
                    // view's size.
                    setFixedTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        textSize.toFloat()
                    )
                }
                setControllerVisibilityListener(
                    ControllerVisibilityListener(binding, this@MoviePlayerActivity)
                )
                controller?.setOnSubtitleClickListener(
                    CastSubtitleClickListener(this@MoviePlayerActivity)
                )
                // A view already laid out with no layout pending gets no layout-change listener.
                // Otherwise LayoutChangeListener is added to react once layout happens.
                if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                    if (this.resizeMode == 0) {
                        this.measuredHeight
                    }
                } else {
                    this.addOnLayoutChangeListener(LayoutChangeListener(binding, this@MoviePlayerActivity))
                }
                setAspectRatioListener(AspectRatioHandler(6, binding, this@MoviePlayerActivity))
            }
            with(playerView) {
                if (!viewModel.castDisabled) {
                    // The cast button is wired to the media router only when casting is enabled.
                    findViewById<MediaRouteButton>(R.id.buttonCast)?.also {
                        CastButtonFactory.setUpMediaRouteButton(applicationContext, it)
                    }
                }
            }
        }
        with(binding) {
            buttonUnlock.setOnClickListener(PlayerClickListener(binding, 0))
            iconView.setOnClickListener(ViewClickDispatcher(5, binding))
            chipGroup.setOnCheckedStateChangeListener(
                QualityChipListener(8, binding, this@MoviePlayerActivity)
            )
            setClickListenerById(R.id.buttonSettings, ClickHandler(1, binding))
            setClickListenerById(R.id.buttonLockScreen, PlayerClickListener(binding, 1))
            setClickListenerById(R.id.buttonLockRotate, ViewClickDispatcher(6, this@MoviePlayerActivity))
            setClickListenerById(
                R.id.buttonResize,
                ActionClickListener(5, binding, this@MoviePlayerActivity)
            )
            setClickListenerById(R.id.buttonBack) {
                onBackPressedDispatcher.onBackPressed()
            }
            // The episode and next buttons are hidden on this screen.
            playerView.findViewById<View>(R.id.buttonEpisodes)?.visibility = View.GONE
            playerView.findViewById<View>(R.id.buttonNext)?.visibility = View.GONE
            // The seek bar preview is set up only when both the preview image and the ThumbSeekBar
            // are in the layout. The loader shares lastQuery as a mutable holder between calls.
            playerView.findViewById<ImageView>(R.id.imagePreview)
                ?.also { imageView ->
                    playerView.findViewById<ThumbSeekBar>(R.id.exo_progress)
                        ?.also { thumbSeek ->
                            val lastQuery = Ref.ObjectRef<String?>().apply { element = "" }
                            thumbSeek.setPreviewLoader(ThumbnailPreviewLoader(1, this@MoviePlayerActivity, lastQuery, imageView))
                        }
                }
        }
        // This activity listens to both players, so onPlayerError, onTracksChanged and
        // onPlaybackStateChanged fire for whichever one is playing. The cast player is hooked up
        // only when casting is enabled.
        exoPlayer.addListener(this)
        if (!viewModel.castDisabled) {
            castPlayer.addListener(this)
            castPlayer.setSessionAvailabilityListener(this)
        }
        // Runs in lifecycleScope, so collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            CollectDataAction(this@MoviePlayerActivity).invoke()
        }
    }

    /**
     * Runs the block on the view found in the player view and returns that view, or returns null
     * without calling the block when the id is absent.
     */
    fun <T : View> withBindingView(id: Int, block: (T) -> Any?): T? =
        binding.playerView.findViewById<T>(id)?.also { block(it) }

    /**
     * A missing view is skipped quietly, so layouts without that button still work.
     */
    fun setClickListenerById(id: Int, listener: View.OnClickListener) {
        binding.playerView.findViewById<View>(id)?.setOnClickListener(listener)
    }

    /**
     * Maps each quality to its chip and checks it in chipGroup, and the when covers every enum
     * value.
     */
    fun selectQualityChip(quality: VideoQuality) {
        val chipId = when (quality) {
            VideoQuality.AUTO -> R.id.chipAuto
            VideoQuality.FHD  -> R.id.chipFHD
            VideoQuality.HD   -> R.id.chipHD
            VideoQuality.SDP  -> R.id.chipSDP
            VideoQuality.SD   -> R.id.chipSD
        }
        binding.chipGroup.check(chipId)
    }

    override fun onDestroy() {
        // Both players are stopped and released before super.onDestroy. The cast session is ended
        // with stopCasting set to true, and the state listener is removed so that it does not
        // outlive the activity.
        exoPlayer.stop()
        exoPlayer.release()
        if (!viewModel.castDisabled) {
            castPlayer.stop()
            castPlayer.release()
            castContext.sessionManager.endCurrentSession(true)
            castStateListener?.let { castContext.removeCastStateListener(it) }
            castStateListener = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Progress is saved only when an item is loaded. Only ExoPlayer is paused here, and the
        // cast player is left as it is.
        if (activePlayer.mediaItemCount > 0) {
            viewModel.continueWatch(
                activePlayer.currentPosition, activePlayer.duration
            )
        }
        exoPlayer.pause()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Updates the control margins for the new orientation.
        updateControlsMargins(newConfig.orientation)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // At the end, both position and duration are stored as the duration, recording the movie
        // as watched to the end.
        if (playbackState == Player.STATE_ENDED) {
            viewModel.continueWatch(
                activePlayer.duration, activePlayer.duration
            )
        }
    }

    /**
     * Computed on every access, so callers always reach the player that castActive currently
     * selects.
     */
    val activePlayer: Player
        get() = if (castActive) castPlayer else exoPlayer
}
