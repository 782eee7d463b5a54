/*
 * Shows a download list for one movie in a bottom-sheet layout, picking its loader from the
 * navigation arguments. setupViews starts collectors that push the view model's list into the
 * adapter, toggle the progress bar and show each event text as a snackbar, then starts one loader
 * with loading shown. observeData attaches the adapter and sets the title text.
 */
package com.obritec.android.ui.download

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseActivity
import app.binding.DownloadBinding
import com.obritec.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.download.DownloadAdapter
import app.download.DownloadFragmentArgs
import app.download.EpisodeDownloadLoader
import app.download.HiltDownloadFragment
import app.download.MovieDownloadLoader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadFragment : HiltDownloadFragment<DownloadBinding, DownloadViewModel>() {

    /**
     * The owner is the fragment itself, so the view model lives in this fragment's store and is
     * built with its default extras and factory.
     */
    private val owner: ViewModelStoreOwner by lazy { this }
    val viewModel: DownloadViewModel by createViewModelLazy(
        DownloadViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )
    val args by navArgs<DownloadFragmentArgs>()
    private val adapter by lazy {
        DownloadAdapter(DownloadActionHandler(this))
    }

    override fun setupViews() {
        lifecycleScope.launch {
            // These collectors start when the lifecycle reaches CREATED and are cancelled and
            // restarted whenever it drops below and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.state.collectLatest {
                        // Empty lists are skipped, so the adapter keeps its previous items instead
                        // of being cleared.
                        if (it.isNotEmpty()) adapter.submitList(it)
                    }
                }
                launch {
                    viewModel.loading.collectLatest { loading ->
                        binding.progressBar.isVisible = loading
                    }
                }
                launch {
                    // Uses collect rather than collectLatest, so each event text is shown in turn
                    // and a newer event does not cancel it.
                    viewModel.events.collect { text ->
                        (activity as? BaseActivity<*, *>)?.showSnackbar(text, true)
                    }
                }
            }
        }

        // With an episode argument, MovieDownloadLoader gets the episode, movie and season number;
        // otherwise EpisodeDownloadLoader gets only the movie. The delegated args property cannot
        // be smart-cast, hence the !! after the null check.
        if (args.episode != null) {
            viewModel.launchWithLoading(
                true,
                MovieDownloadLoader(viewModel, args.episode!!, args.movie, args.seasonNumber)
            )
        } else viewModel.launchWithLoading(
            true,
            EpisodeDownloadLoader(viewModel, args.movie)
        )
    }

    override fun observeData() {
        // Fixed size tells the RecyclerView that content changes never resize the view itself.
        binding.downloadRecycler.setHasFixedSize(true)
        binding.downloadRecycler.adapter = adapter

        binding.movieNameText.text = getString(R.string.format_download_movie, args.movie.title)
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_download
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
