/*
 * Feeds the home screen's vertical list of rows, using one of four holder kinds: a looping banner
 * carousel, horizontal movie rows, chip-filtered tab rows and a continue-watching row. Rows are
 * diffed through a ListAdapter, and each holder passes its row's list to a nested adapter. The
 * banner pads its list with wrap-around copies and resets the pager away from those copies once
 * scrolling stops. It auto-advances through a main-thread handler that is armed on attach and
 * cleared on bind and detach. A bookmark change can be parked in pendingBookmarkUpdate, and the
 * next banner bind applies it.
 */
package home.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.binding.EpisodeListBase
import app.binding.HomeBannerBinding
import app.binding.ChipGroupBinding
import app.binding.RecyclerRowBinding

import app.model.HomeRow

import callback.DownloadCallback

import filter.MediaTypeFilter as MovieCategory

import carousel.CarouselItemDecoration
import carousel.CarouselPageTransformer

import com.google.android.material.chip.Chip
import com.obritec.android.R
import com.obritec.domain.model.Movie

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import util.BindingAdapters

/**
 * All holders receive this one listener, so clicks from every row type reach the same
 * MovieActionListener.
 */
class HomeRowAdapter(
    val listener: MovieActionListener
) : ListAdapter<HomeRow, RecyclerView.ViewHolder>(
    diffCallback
) {

    /**
     * Movie id and new bookmark state, held until the banner is next bound; that bind applies it
     * once and sets this back to null.
     */
    var pendingBookmarkUpdate: Pair<Long, Boolean>? = null
    /**
     * Delegates to pendingBookmarkUpdate through its property reference, so reading or writing
     * either name touches the same value.
     */
    var watchListItem by ::pendingBookmarkUpdate
    /**
     * One-shot flag: the next banner bind moves the pager to index 1, the first real movie after
     * the leading wrap copy, and resets the flag to false.
     */
    @JvmField
    var needsInitialScroll = false
    /**
     * Created once per adapter and shared by the inner lists of every MovieRowHolder and
     * TabsRowHolder, so their item views can be recycled across rows.
     */
    private val viewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    // 0 = slider, 1 = movie row, 2 = tabs, 3 = continue watching
    override fun getItemViewType(position: Int): Int {
        // MovieRow and any other row type fall into type 1, which onCreateViewHolder turns into a
        // MovieRowHolder.
        return when (getItem(position)) {
            is HomeRow.SliderRow -> 0
            is HomeRow.TabsRow -> 2
            is HomeRow.ContinueWatchRow -> 3
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // Each holder class comes from onCreateViewHolder for this position's view type, so each
        // cast below matches the row type.
        when (holder) {
            is SliderRowHolder -> {
                val row = item as HomeRow.SliderRow
                val local = holder.binding
                // Cancels anything queued on this holder's handler, including a pending
                // auto-scroll; the task is posted again only from onViewAttachedToWindow.
                holder.handler.removeCallbacksAndMessages(null)
                var movies = row.list
                if (movies.isNotEmpty()) {
                    // Wrap the list with copies of the last and first items so the pager can loop
                    val list = movies + listOf(movies.first())
                    // For [A, B, C] this yields [C, A, B, C, A]: index 0 and the last index are
                    // copies, and the real movies sit at 1 through 3. An empty list is left empty.
                    movies = listOf(movies.last()) + list
                }
                holder.movies = movies
                // The callback runs once the new list is committed, so the banner text is
                // refreshed from the list actually shown at the pager's current index.
                holder.adapter.submitList(holder.movies) {
                    holder.showMovie(local.pagerTop.currentItem)
                }

                if (needsInitialScroll) {
                    needsInitialScroll = false
                    // Skipped when the carousel adapter reports no items, since index 1 would not
                    // exist; the flag is cleared either way.
                    if (holder.adapter.itemCount > 0) {
                        holder.binding.pagerTop.setCurrentItem(1, false)
                    }
                }
                // Applied after holder.movies is replaced, so updateBookmark searches the newly
                // wrapped list; it stops at the first movie with that id.
                pendingBookmarkUpdate?.let { (movieId, isBookmarked) ->
                    holder.updateBookmark(isBookmarked, movieId)
                    pendingBookmarkUpdate = null
                }
            }

            is ContinueWatchHolder -> {
                val row = item as HomeRow.ContinueWatchRow
                holder.binding.textTitle.text = row.shortcut.title
                holder.adapter.submitList(row.list)
            }

            is MovieRowHolder -> {
                val row = item as HomeRow.MovieRow
                val local = holder.binding
                // Kept so the subtitle click handler can report this row's shortcut.
                holder.currentMovie = row
                local.textTitle.text = row.shortcut.title
                holder.adapter.submitList(row.list)
            }

            is TabsRowHolder -> {
                val row = item as HomeRow.TabsRow
                val local = holder.binding
                // Assigned before the chips are rebuilt and checked, so the holder already refers
                // to this row when the checked-state listener fires.
                holder.tabsRow = row
                local.textTitle.text = row.shortcut.title
                val chipGroup = local.chipGroup
                val tabs = row.list
                // Chips from a previous bind are dropped, so a recycled holder shows only this
                // row's tabs.
                if (chipGroup.childCount != 0) {
                    chipGroup.removeAllViews()
                }

                for (element in tabs) {
                    val chip = LayoutInflater
                        .from(chipGroup.context)
                        .inflate(
                            R.layout.item_chip_tab,
                            chipGroup,
                            false
                        ) as? Chip
                    chip?.apply {
                        // A fresh view id is needed because ChipGroup.check selects by id; the
                        // tab's own id is carried in the tag.
                        id = View.generateViewId()
                        tag = element.id
                        text = element.title
                    }
                    chipGroup.addView(chip)
                }

                // Checking a chip fires the group's checked-state listener registered in
                // TabsRowHolder, so a row with tabs gets a selection as soon as it is bound.
                if (local.chipGroup.childCount != 0) {
                    local.chipGroup.check(BindingAdapters.firstChild(local.chipGroup).id)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = HomeBannerBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                SliderRowHolder(
                    binding, listener
                )
            }

            3 -> {
                val binding = RecyclerRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ContinueWatchHolder(binding, listener)
            }

            2 -> {
                val binding = ChipGroupBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                TabsRowHolder(binding, viewPool, listener)
            }

            else -> {
                val binding = EpisodeListBase.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                MovieRowHolder(binding, viewPool, listener)
            }
        }
    }

    /**
     * Restarts auto-scroll each time the banner comes on screen: earlier posts are removed first,
     * so at most one AutoScrollTask is pending, and it runs after five seconds on the main looper.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SliderRowHolder) {
            holder.handler.removeCallbacksAndMessages(null)
            holder.handler.postDelayed(
                AutoScrollTask(holder),
                5000L
            )
        }
    }

    /**
     * Stops auto-scroll while the banner is off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SliderRowHolder) {
            holder.handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Shows one MovieRow as a titled horizontal list; a tap on a movie goes to onMovieClick and a
     * tap on the subtitle goes to onShortcutClick.
     */
    class MovieRowHolder(
        val binding: EpisodeListBase,
        pool: RecyclerView.RecycledViewPool,
        listener: MovieActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so subtitle taps before then do nothing.
         */
        @JvmField
        var currentMovie: HomeRow.MovieRow? = null
        val adapter by lazy {
            val callback = { movie: Movie ->
                listener.onMovieClick(movie)
            }
            MovieAdapter(callback)
        }

        init {
            val view = binding.recyclerEpisodes
            view.setRecycledViewPool(pool)
            view.setHasFixedSize(true)
            view.adapter = adapter
            binding.textSubtitle.setOnClickListener {
                currentMovie?.let { listener.onShortcutClick(it.shortcut) }
            }
        }

        companion object {
            const val ROW_INDEX = 0
        }
    }

    /**
     * Shows the continue-watching row; unlike the other list rows it keeps its own view pool.
     */
    class ContinueWatchHolder(
        val binding: RecyclerRowBinding,
        listener: MovieActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        val adapter by lazy {
            val listener = ContinueWatchForwarder(listener)
            ContinueWatchAdapter(listener)
        }

        init {
            binding.recyclerRow.setHasFixedSize(true)
            binding.recyclerRow.adapter = adapter
        }

    }

    /**
     * Shows a TabsRow as a chip group over a horizontal movie list; the chip listener is built
     * with this holder.
     */
    class TabsRowHolder(
        val binding: ChipGroupBinding,
        pool: RecyclerView.RecycledViewPool,
        listener: MovieActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var tabsRow: HomeRow.TabsRow? = null
        val adapter by lazy {
            val callback = { movie: Movie -> listener.onMovieClick(movie) }
            MovieAdapter(callback)
        }

        init {
            val view = binding.recyclerRow
            view.setRecycledViewPool(pool)
            view.setHasFixedSize(true)
            view.adapter = adapter
            val checkedListener = DownloadCallback(15, this)
            binding.chipGroup.setOnCheckedStateChangeListener(checkedListener)
        }

        companion object {
            const val TAB_INDEX = 0
        }
    }

    /**
     * Drives the top banner: a ViewPager2 over the wrapped movie list, with text and buttons that
     * showMovie updates to match the selected page.
     */
    class SliderRowHolder(
        val binding: HomeBannerBinding,
        listener: MovieActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        @JvmField
        var currentMovie: Movie? = null
        /**
         * The wrapped list from the last bind, copies included; pager positions index straight
         * into it.
         */
        var movies: List<Movie>? = null
        /**
         * Bound to the main looper so auto-scroll runs on the UI thread; the adapter clears it on
         * bind, attach and detach, and posts to it on attach.
         */
        val handler: Handler = Handler(
            Looper.getMainLooper()
        )

        val adapter by lazy {
            val callback = ActionCallback(0, listener)
            MovieCarouselAdapter(callback)
        }

        init {
            binding.pagerTop.adapter = adapter
            val pager = binding.pagerTop
            // Keeps one page laid out on each side of the current one.
            pager.offscreenPageLimit = 1
            // The page transformer receives the sum of the two dimension resources, in pixels.
            val first = pager.resources.getDimension(R.dimen.dp_110)
            val second = pager.resources.getDimension(R.dimen.dp_80) + first
            pager.setPageTransformer(
                CarouselPageTransformer(second)
            )
            val context = pager.context
            val decoration = CarouselItemDecoration(context)
            pager.addItemDecoration(decoration)
            val pager1 = binding.pagerTop
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the jump happens only after a
                    // swipe or smooth scroll has settled.
                    if (state == 0) {
                        val movies = this@SliderRowHolder.movies ?: return
                        if (movies.size > 1) {
                            // Jump from the wrapping copies back to the real items
                            val currentItem = binding.pagerTop.currentItem
                            // With [C, A, B, C, A], lastIndex is 4: resting on 4 (the copy of A)
                            // jumps to 1, and resting on 0 (the copy of C) jumps to 3. Jumps are
                            // unanimated, so the loop looks continuous.
                            if (currentItem == movies.lastIndex) {
                                binding.pagerTop.setCurrentItem(
                                    1, false
                                )
                            } else if (currentItem == 0) {
                                binding.pagerTop.setCurrentItem(
                                    movies.lastIndex - 1, false
                                )
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    val local = this@SliderRowHolder
                    // Every page change, including the unanimated wrap jumps, refreshes the banner
                    // text and the bookmark button.
                    local.showMovie(position)
                }
            }

            pager1.registerOnPageChangeCallback(callback)
            // The three buttons act on the movie now shown and ignore taps while none is set.
            binding.buttonWatchNow.setOnClickListener {
                currentMovie?.let { listener.onMovieSelected(it) }
            }
            binding.buttonDetail.setOnClickListener {
                currentMovie?.let { listener.onMovieClick(it) }
            }
            binding.buttonAddList.setOnClickListener {
                currentMovie?.let { listener.onMovieRemove(it) }
            }
        }

        fun showMovie(position: Int) {
            val local = binding
            // Records the position in the shared companion counter, even when that position has no
            // movie.
            currentSliderIndex.set(position)
            val movies = movies
            var movie: Movie? = null
            if (movies != null) {
                // getOrNull turns an out-of-range position, like a missing list, into null, which
                // leaves the labels as they were.
                movie = movies.getOrNull(position)
            }
            currentMovie = movie
            if (currentMovie != null) {
                local.textName.text = currentMovie!!.name
                local.textCategory.text = currentMovie!!.categoryText()
                // Any type other than MovieCategory.MOVIE is labelled as a series.
                local.textType.setText(
                    if (currentMovie!!.type == MovieCategory.MOVIE)
                        R.string.title_movie
                    else R.string.title_tv_series
                )
                val btn = local.buttonAddList
                val isBookmarked = currentMovie!!.isBookmarked
                // A bookmarked movie gets the active icon, the added label and the accent tint;
                // any other movie gets the plain icon, the add label and white.
                val color = if (isBookmarked) {
                    btn.setIconResource(R.drawable.ic_bookmark_active)
                    btn.setText(R.string.title_added)
                    R.color.colorAccent
                } else {
                    btn.setIconResource(R.drawable.ic_bookmark)
                    btn.setText(R.string.label_add_list)
                    R.color.colorWhite
                }
                btn.setIconTintResource(color)
            }
        }

        fun updateBookmark(isBookmarked: Boolean, movieId: Long) {
            // The matching Movie is changed in place, the carousel item at that index is redrawn
            // with the movie as payload, and the banner is refreshed; the return leaves
            // updateBookmark at the first match.
            val movies = this.movies ?: return
            movies.forEachIndexed { index, elem ->
                if (movieId == elem.id) {
                    elem.isBookmarked = isBookmarked
                    adapter.notifyItemChanged(index, elem)
                    showMovie(binding.pagerTop.currentItem)
                    return
                }
            }
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }

    }

    companion object {
        /**
         * Shared by every adapter instance; it starts at 1, the first real movie in a wrapped
         * list, and showMovie sets it to the latest selected pager position.
         */
        @JvmField
        val currentSliderIndex = AtomicInteger(1)
        @JvmField
        val sliderInitialized = AtomicBoolean(false)

        val diffCallback = object : DiffUtil.ItemCallback<HomeRow>() {
            // MovieRow and TabsRow pairs are compared as whole objects with equals, SliderRow and
            // ContinueWatchRow pairs only by their lists, and pairs of different row types are
            // never equal.
            override fun areContentsTheSame(oldItem: HomeRow, newItem: HomeRow): Boolean {
                var oldValue: Any = oldItem
                var newValue: Any = newItem
                if ((oldItem !is HomeRow.MovieRow || newItem !is HomeRow.MovieRow) &&
                    (oldItem !is HomeRow.TabsRow || newItem !is HomeRow.TabsRow)
                ) {
                    if (oldItem is HomeRow.SliderRow && newItem is HomeRow.SliderRow) {
                        oldValue = oldItem.list

                        newValue = newItem.list
                    } else {
                        if (oldItem !is HomeRow.ContinueWatchRow ||
                            newItem !is HomeRow.ContinueWatchRow
                        )
                            return false
                        oldValue = oldItem.list
                        newValue = newItem.list
                    }
                }
                return oldValue == newValue
            }

            // MovieRow and TabsRow pairs match by shortcut id; any two SliderRows, or any two
            // ContinueWatchRows, count as the same item; rows of different types never match.
            override fun areItemsTheSame(oldItem: HomeRow, newItem: HomeRow): Boolean {
                val id: String?
                if (oldItem is HomeRow.MovieRow && newItem is HomeRow.MovieRow) {
                    id = oldItem.shortcut.id
                    return id == newItem.shortcut.id
                } else {
                    if (oldItem is HomeRow.TabsRow && newItem is HomeRow.TabsRow) {
                        id = oldItem.shortcut.id
                        return id == newItem.shortcut.id
                    }
                    return oldItem is HomeRow.ContinueWatchRow && newItem is HomeRow.ContinueWatchRow ||
                            oldItem is HomeRow.SliderRow && newItem is HomeRow.SliderRow

                }
            }
        }
    }

}
