/*
 * Shows the detail screen for one movie or series and drives its actions. onViewsReady fills the
 * header from the navigation argument, unless the screen was opened from a notification, and asks
 * the view model to load the detail once. bindViews then collects two flows: detailState fills in
 * the rating, header and watch-list button, and a one-shot event flow starts the player, link
 * selection or download. Clicks arrive in onViewClicked, which either calls the view model through
 * launchWithLoading or navigates with an action that carries the argument movie.
 */
package com.obritec.android.ui.moviedetail

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.base.UiText
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obritec.android.R
import com.obritec.android.ui.main.MainViewModel
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.android.ui.trailer.TrailerActivity
import com.obritec.domain.model.Movie
import common.DefaultDragCallback
import common.setNavigationResult
import config.ApiConstants
import app.binding.AbstractHomeBinding
import app.moviedetail.DetailPagerAdapter
import app.moviedetail.HiltBaseFragment
import app.moviedetail.MovieDetailFragmentArgs
import app.moviedetail.MovieDetailPagerAdapter
import detail.ReportAction
import detail.StarAction
import filter.MediaTypeFilter
import format.yearString
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import media.clearCacheSafely
import navigation.ExtractLinkAction
import navigation.LinkAction

/**
 * Binding and view model are supplied through the generic base; the view model is scoped to this
 * fragment, so its states outlive a recreated view.
 */
class MovieDetailFragment : HiltBaseFragment<AbstractHomeBinding, MovieDetailViewModel>() {

    override fun getLayoutResId() = R.layout.fragment_movie_detail

    override val viewModel: MovieDetailViewModel by viewModels()

    private val args: MovieDetailFragmentArgs by navArgs()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Each of these eleven views has a matching id branch in onViewClicked.
     */
    override fun getClickableViews(binding: AbstractHomeBinding): List<View> {
        val w = binding as AbstractHomeBinding
        return listOf(
            w.imageBack,
            w.buttonAddList,
            w.buttonEpisodeList,
            w.textRating,
            w.imageStar,
            w.textNumberVote,
            w.buttonReport,
            w.buttonWatchNow,
            w.buttonTrailer,
            w.buttonShare,
            w.buttonDownload
        )
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the result
     * API requires; the empty callback means the player's result is ignored.
     */
    private val playerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    /**
     * Fills the header, then picks the pager by media type: MOVIE gets DetailPagerAdapter with
     * download shown and the episode button hidden, and every other type gets
     * MovieDetailPagerAdapter built from the movie, with the buttons swapped.
     */
    private fun bindMovie(movie: Movie) {
        binding.imageMovie.load(movie.image)
        // An empty thumbnail falls back to the main image.
        binding.imageThumbnailMovie.load(movie.thumbnail.ifEmpty { movie.image })
        binding.movieNameText.text = movie.name
        binding.releaseText.text = movie.releaseDate.yearString

        when (movie.type) {
            MediaTypeFilter.MOVIE -> {
                binding.buttonEpisodeList.isVisible = false
                binding.buttonDownload.isVisible = true
                binding.viewPager.adapter = DetailPagerAdapter(this)
                // The configure lambda is empty, so the mediator sets no tab text or icon here.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
            }
            else -> {
                binding.buttonEpisodeList.isVisible = true
                binding.buttonDownload.isVisible = false
                binding.viewPager.adapter = MovieDetailPagerAdapter(this, movie)
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.imageBack -> navigateBack(null, null)
            R.id.buttonShare -> {
                val context = activity
                if (context != null) {
                    // The shared text is the share base link followed by the movie id
                    ShareCompat.IntentBuilder(context)
                        .setType("text/plain")
                        .setChooserTitle(R.string.title_share_with)
                        .setText(ApiConstants.shareUrl() + args.movie.id)
                        .startChooser()
                }
            }
            // Reports, star ratings and sharing all use the argument movie rather than the loaded
            // detail.
            R.id.buttonReport -> onNavigate(ReportAction(args.movie))
            R.id.buttonAddList -> {
                val viewModel = viewModel
                // A tap while a load is running is dropped, so the watch list cannot be toggled
                // twice at once.
                if (viewModel.loadingState.value) return

                viewModel.launchWithLoading(true) { viewModel.toggleWatchList() }
            }
            R.id.buttonEpisodeList -> {
                // Jumps to the first page and collapses the app bar so the pager gets the space.
                binding.viewPager.currentItem = initialIndex
                binding.appBarLayout.setExpanded(false)
            }
            R.id.buttonWatchNow -> {
                val viewModel = viewModel
                val movie = args.movie
                // Playback itself starts where PlayAction events are collected in bindViews.
                viewModel.launchWithLoading(false) { viewModel.watch(movie) }
            }
            R.id.buttonDownload -> {
                val viewModel = viewModel
                viewModel.launchWithLoading(false) { viewModel.checkDownload() }
            }
            R.id.buttonTrailer -> {
                val activity = activity
                if (activity != null) {
                    // Before the detail has loaded, or when it has no video, the trailer key is an
                    // empty string and the trailer screen still opens.
                    val video = viewModel.currentMovie?.video.orEmpty()
                    startActivity(Intent(activity, TrailerActivity::class.java).putExtra("EXTRA_TRAILER_KEY", video))
                }
            }
            // Any of the three rating views opens the star action.
            R.id.textRating,
            R.id.textNumberVote,
            R.id.imageStar -> onNavigate(StarAction(args.movie))
        }
    }

    override fun onViewsReady() {
        binding.run {
            // The cast button is only touched when casting is not disabled.
            if (!viewModel.isCastDisabled) activity?.applicationContext?.clearCacheSafely(castButton)
            val layoutParams = appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
            // If the app bar is not inside a CoordinatorLayout the cast yields null and the
            // default behavior stays.
            layoutParams?.behavior = AppBarLayout.Behavior().apply { setDragCallback(DefaultDragCallback()) }
            // From a notification the argument movie is not bound; the pages are built only once
            // the loaded detail arrives.
            if (!args.formNotification) bindMovie(args.movie)
        }

        val viewModel = viewModel
        val id = args.movie.id
        // Load the detail only once, while nothing has been loaded yet
        if (viewModel.mutableDetailState.value == MovieDetailViewModel.MovieDetailEvent.IdleEvent.INSTANCE) {
            viewModel.launchWithLoading(true) { viewModel.loadDetail(id) }
        }
    }

    /**
     * Both collectors run as children of one repeatOnLifecycle block on the view's lifecycle, so
     * they stop when the view is destroyed and start again with a new view.
     */
    override fun bindViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.detailState.collect { state ->
                        when (state) {
                            is MovieDetailViewModel.MovieDetailEvent.GetDetailEvent -> {
                                val vote = state.movie.vote
                                val rating = vote?.let {
                                    // Average of total over count with one decimal, e.g. total 43
                                    // and count 10 give "4.3"; count 0 gives "0.0" instead of
                                    // dividing by zero, and a null vote gives an empty string. The
                                    // default locale decides the decimal separator.
                                    String.format("%.1f", if (it.count == 0L) 0f else it.total.toFloat() / it.count)
                                }.orEmpty()
                                val voteNumb = state.movie.vote?.count ?: 0L
                                binding.textRating.text = rating
                                binding.textNumberVote.text = getString(R.string.format_number_vote, voteNumb)
                                binding.groupVote.isVisible = true
                                // When not opened from a notification, bindMovie already ran in
                                // onViewsReady; otherwise every GetDetailEvent here builds a new
                                // adapter and attaches another mediator.
                                if (!args.formNotification) {
                                    // The pages are already set up, only refresh the header
                                    val movie = state.movie
                                    binding.imageMovie.load(movie.image)
                                    binding.imageThumbnailMovie.load(movie.thumbnail.ifEmpty { movie.image })
                                    binding.movieNameText.text = movie.name
                                    binding.releaseText.text = movie.releaseDate.yearString
                                } else {
                                    bindMovie(state.movie)
                                }
                                // The watch-list button state comes from the loaded movie, not
                                // from the argument.
                                updateWatchListButton(this@MovieDetailFragment, state.movie.isInWatchList)
                            }
                            is MovieDetailViewModel.MovieDetailEvent.UpdateWatchListEvent -> {
                                updateWatchListButton(this@MovieDetailFragment, state.inWatchList)
                                // Hands the movie id and its new watch-list state back under this
                                // key to the screen that opened this one.
                                setNavigationResult("KEY_WATCH_LIST_ITEM", Pair(args.movie.id, state.inWatchList))
                            }
                            MovieDetailViewModel.MovieDetailEvent.IdleEvent.INSTANCE -> Unit
                        }
                    }
                }
                launch {
                    // Each one-shot event is handled only once
                    viewModel.mutableEvent.asStateFlow().collectLatest { event ->
                        val content = event.getContentIfNotHandled()
                        if (content != null) {
                            val activity = activity
                            // The event's content is already consumed at this point, so an event
                            // that arrives while detached is lost, not retried.
                            if (activity != null) {
                                when (content) {
                                    is MovieDetailViewModel.MovieDetailAction.PlayAction -> {
                                        val intent = when (content.movie.type) {
                                            // Series open the generic player by id, with -1L for
                                            // both remaining arguments; every other type passes
                                            // the whole movie to the movie player.
                                            MediaTypeFilter.TV_SERIES -> PlayerActivity.intentCallFrom(activity, content.movie.id, -1L, -1L)
                                            else -> MoviePlayerActivity.intentCallFrom(activity, content.movie)
                                        }
                                        playerLauncher.launch(intent)
                                        val viewModel = viewModel
                                        val movie = content.movie
                                        // History is added right after launching, whatever the
                                        // player later returns.
                                        viewModel.launchWithLoading(false) { viewModel.addHistory(movie) }
                                    }
                                    is MovieDetailViewModel.MovieDetailAction.SelectPlayerAction -> onNavigate(LinkAction(content.movie, null))
                                    is MovieDetailViewModel.MovieDetailAction.DownloadAction -> {
                                        // The downloader's allow flag decides between opening link
                                        // extraction for the argument movie and showing a
                                        // not-allowed message.
                                        if (content.downloader.allow) {
                                            onNavigate(ExtractLinkAction(null, args.movie, null))
                                        } else {
                                            showMessage(UiText.ResourceText(R.string.message_not_allow_download), true)
                                        }
                                    }
                                    MovieDetailViewModel.MovieDetailAction.IdleAction.INSTANCE -> Unit
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Page index used by the episode-list button.
         */
        const val initialIndex = 0

        /**
         * Sets text, icon and tint of the add-to-list button for one of two states; both the
         * loaded detail and a watch-list update call it.
         */
        fun updateWatchListButton(fragment: MovieDetailFragment, inWatchList: Boolean) {
            if (inWatchList) {
                fragment.binding.buttonAddList.run {
                    setText(R.string.title_added)
                    setIconResource(R.drawable.ic_bookmark_active)
                    setIconTintResource(R.color.colorAccent)
                }
            } else fragment.binding.buttonAddList.run {
                setText(R.string.label_add_list)
                setIconResource(R.drawable.ic_bookmark)
                setIconTintResource(R.color.colorWhite)
            }
        }
    }


}
