/*
 * Shows a movie search screen with a text input, a button whose icon switches between search and
 * clear, a heading, and a paged result list. Each text change cancels the view model's running
 * jobs and starts either the top-search or the query coroutine. Results return through the view
 * model's state flow and go to the list adapter. The scroll listener `decoration` is reset when
 * results become empty and flagged when a loading event arrives.
 */
package com.obritec.android.ui.search

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import com.obritec.android.R
import app.binding.SearchBase
import com.obritec.android.ui.search.SearchKeyboard as CodecUtils
import app.filter.coroutines.ChipActionHandler
import app.movie.ui.MovieDetailAdapter
import com.obritec.android.ui.search.SearchItemListener as PaginationScrollListener
import app.search.coroutines.HiltSearchFragment
import app.search.coroutines.GetTopSearchCoroutine
import app.search.coroutines.SearchCoroutine
import app.ui.base.BaseFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchFragment : HiltSearchFragment<SearchViewModel, SearchBase>() {

    override val viewModel: SearchViewModel by viewModels()

    /**
     * Held as a `Lazy` rather than delegated, so every use goes through `.value`, and the adapter
     * is built on first access.
     */
    private val adapter = lazy { MovieDetailAdapter(ChipActionHandler(this, 2)::accept) }

    /**
     * This reads `binding.recyclerMovie.layoutManager!!` on first access, so it must not be
     * touched before the binding exists and the list has a layout manager, or it throws.
     */
    private val decoration by lazy {
        PaginationScrollListener(this, binding.recyclerMovie.layoutManager!!)
    }

    override fun getLayoutResId() = R.layout.fragment_search

    /** The current view's binding; the result tap reads the query from it. */
    fun getBinding(): SearchBase = binding

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.buttonBack -> {
                popOrNavigate(null, null)
            }
            R.id.buttonSearch -> {
                with(binding.inputSearch) {
                    CodecUtils.showKeyboard(this, true)
                }
            }
        }
    }

    override fun getClickableViews(binding: SearchBase): List<MaterialButton> {
        val b = binding as SearchBase
        return listOf(b.buttonBack, b.buttonSearch)
    }

    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start whenever the view lifecycle reaches CREATED and are cancelled
            // when it drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.state.asStateFlow().collectLatest {
                        // An empty list means a new search has begun, so scrolling stops and the
                        // listener's paging state is reset before the list is submitted.
                        if (it.isEmpty()) {
                            binding.recyclerMovie.stopScroll()
                            decoration.reset()
                        }
                        adapter.value.submitList(it)
                    }
                }

                launch {
                    viewModel.loading.asStateFlow().collectLatest {
                        // `getContentIfNotHandled()` gives `true` only for an unhandled event, so
                        // a repeated emission doesn't set the flag again.
                        if (it.getContentIfNotHandled() == true) {
                            decoration.loadRequested = true
                        }
                    }
                }
            }
        }

        // The top searches load only when there are no results yet, so a recreated view keeps the
        // earlier list.
        if (viewModel.state.value.isEmpty() ) {
            with(viewModel) {
                searchJob?.cancel()
                searchJob = launchWithLoading(
                    true,
                    GetTopSearchCoroutine(this, null)
                )
            }
        }
    }

    override fun bindViews() {
        with(binding) {
            with(inputSearch) {
                inputSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        // Blank text counts as empty, so "   " shows the search icon and the
                        // top-search label.
                        val isEmpty = s.isNullOrBlank()

                        with(buttonSearch) {

                            icon = ContextCompat.getDrawable(
                                root.context,
                                if (isEmpty) R.drawable.ic_search else R.drawable.ic_x
                            )
                        }
                        textTopSearch.setText(
                            if (isEmpty)
                                R.string.label_top_search else R.string.label_search_results
                        )

                        // NOTE: Prevent search triggered at initiating
                        if (tag == null) {
                            // On the first change the tag is still null, so the input is only
                            // marked and no search runs; every later change takes the branch
                            // below.
                            inputSearch.tag = true
                        } else {

                            with(viewModel) {
                                query = s
                                // Both jobs are cancelled first, so results from older text cannot
                                // overwrite those for the newest query.
                                topSearchJob?.cancel()
                                searchJob?.cancel()

                                // Blank text starts `GetTopSearchCoroutine` in `searchJob` with
                                // `true`; any other text starts `SearchCoroutine` in
                                // `topSearchJob` with `false`.
                                if (s.isNullOrBlank()) {
                                    searchJob?.cancel()
                                    searchJob = launchWithLoading(
                                        true,
                                        GetTopSearchCoroutine(this, null)
                                    )

                                } else {
                                    topSearchJob = launchWithLoading(
                                        false,
                                        SearchCoroutine(this, null)
                                    )
                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            }

            recyclerMovie.setHasFixedSize(true)
            // The layout manager is set before the listener is attached, so scroll callbacks can
            // read it.
            decoration.layoutManager = recyclerMovie.layoutManager!!
            recyclerMovie.addOnScrollListener(decoration)
            recyclerMovie.adapter = adapter.value
        }
    }
}
