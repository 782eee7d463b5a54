/*
 * Lists the subtitles of the movie passed in the navigation args and, when the secondary button is
 * tapped, asks the view model to load a downloader. When a GetDownloader state arrives, the
 * fragment fills the downloader's deeplink template with values from the chosen subtitle and the
 * movie. It then opens the result with an ACTION_VIEW intent. If no app can handle the link, a
 * confirm dialog offers the downloader's install URL; any other failure shows an error snackbar.
 */
package com.obritec.android.ui.subtitleselect

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import app.ui.base.UiText
import app.binding.SelectionBinding
import app.ui.dialog.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import subtitle.BaseFragment
import app.ui.subtitles.NoOpAction
import app.ui.subtitles.OpenUrlAction
import app.ui.subtitles.SubtitleSelectFragmentArgs
import app.ui.subtitles.SubtitleSourceAdapter
import util.formatFileSize

/**
 * Bottom sheet that lists the subtitles of a movie download and hands the chosen one
 * to an external download tool.
 */
class SubtitleSelectFragment : BaseFragment<SelectionBinding, SubtitleSelectViewModel>() {

  private val viewModel: SubtitleSelectViewModel by viewModels()
  private val args by navArgs<SubtitleSelectFragmentArgs>()
  private val adapter: SubtitleSourceAdapter by lazy { SubtitleSourceAdapter() }

  override fun getLayoutRes(): Int =
    R.layout.bottom_sheet_select_subtitle

  override fun setupViews() = with(binding) {
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = adapter

    secondaryButton.setOnClickListener {
      // This only starts the load; the download tool is opened in observeData once a GetDownloader
      // state is collected.
      viewModel.launchWithLoading(true) { viewModel.loadDownloader() }
    }

    primaryButton.setOnClickListener {
      findNavController().navigateUp()
    }

    val movieDownload = args.movieDownload
    val qualityText = getString(movieDownload.quality)
    adapter.submitList(movieDownload.subtitles)
    titleText.text = getString(R.string.format_download_movie, movieDownload.name)
    // The size is appended only when fileSize is positive; with fileSize 0, the line shows just
    // the quality text.
    subtitleText.text = if (movieDownload.fileSize > 0) {
      getString(
        R.string.format_quality,
        qualityText,
        movieDownload.fileSize.formatFileSize()
      )
    } else {
      qualityText
    }
  }

  override fun observeData() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.uiState.collectLatest { event ->
          val uiState = event.getContentIfNotHandled() ?: return@collectLatest
          when (uiState) {
            is SubtitleSelectViewModel.UiState.GetDownloader -> {
              val downloader = uiState.downloader
              val deeplink = downloader.deeplink
              val urlDownload = downloader.urlDownload

              // Use the selected subtitle, or the first one if the selection is out of range
              val selected = adapter.currentList.getOrNull(adapter.selectedPosition)
                ?: adapter.currentList.firstOrNull()

              // With an empty subtitle list, selected is null and nothing runs, including the
              // back-stack pop.
              selected?.let { subtitle ->
                val args = args
                val movie = args.movieDownload

                // Fill the deeplink template of the download tool
                val url = deeplink.replace("{subtitle_url}", subtitle.url)
                  .replace("{lang_name}", subtitle.langName)
                  .replace("{movie_name}", movie.name)
                  .replace("{download_url}", movie.streamUrls.firstOrNull()?.url.orEmpty())

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                  startActivity(intent)
                } catch (e: Exception) {
                  // Only ActivityNotFoundException leads to the install dialog; any other
                  // exception, or a failure while building the dialog, falls through to the
                  // snackbar.
                  if (e is ActivityNotFoundException) {
                    // The download tool is missing: offer to install it
                    try {
                      val context = requireContext()
                      val resources = context.resources
                      ConfirmDialog(context).apply {
                        title = getString(R.string.title_download_tool)
                        message = resources.getString(R.string.message_download_tool)
                        positiveText = resources.getString(R.string.title_install)
                        negativeText = resources.getString(R.string.label_cancel)
                        @Suppress("UNCHECKED_CAST") onPositiveClick = OpenUrlAction(urlDownload, this@SubtitleSelectFragment) as () -> Unit
                        @Suppress("UNCHECKED_CAST") onNegativeClick = NoOpAction.INSTANCE as () -> Unit
                      }.show()
                      // Returning here skips the popBackStack below, so the sheet stays open
                      // behind the dialog.
                      return@collectLatest
                    } catch (e: Exception) {
                      // falls back to the error message below
                    }
                  }
                  (activity as? MainActivity)?.showSnackbar(UiText.ResourceText(R.string.msg_unknown_error), true)
                }
                // This is reached after a successful start or after the snackbar; with inclusive
                // set to true, the download destination itself is also removed.
                findNavController().popBackStack(R.id.download, true)
              }
            }

            // The Initial state and a null state need no action.
            SubtitleSelectViewModel.UiState.Initial.INSTANCE, null -> Unit
          }
        }
      }
    }
  }
}
