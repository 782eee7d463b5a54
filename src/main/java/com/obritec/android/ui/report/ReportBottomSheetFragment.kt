/*
 * Shows a report sheet for one movie: it requests report topics from the view model, fills the
 * topic list from the view model's state stream, and on a button press sends the movie id, the
 * selected topic ids and the typed text. State events are collected while the lifecycle is at
 * least created, and an empty state closes the sheet.
 */
package com.obritec.android.ui.report

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding.SearchFieldBinding
import app.ui.GetReportTopicsCoroutine
import app.ui.HiltBaseFragment
import app.ui.ReportBottomSheetFragmentArgs
import app.ui.SendReportCoroutine
import app.ui.TopicReportAdapter
import com.obritec.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportBottomSheetFragment : HiltBaseFragment<SearchFieldBinding, ReportViewModel>() {

    @JvmField val viewModel = viewModels<ReportViewModel>()
    override fun getLayoutRes(): Int =
        R.layout.bottom_sheet_report

    @JvmField val navArgs = navArgs<ReportBottomSheetFragmentArgs>()
    @JvmField val topicAdapter = lazy { TopicReportAdapter() }
    /**
     * Both the list and the send click read this one adapter, which topicAdapter builds lazily on
     * first access.
     */
    private val adapter by topicAdapter

    override fun onData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the handling of an older event when a newer one arrives.
                viewModel.value.stateLiveData.collectLatest { event ->
                    // Each event is handled only once
                    when (val state = event.getContentIfNotHandled() ?: return@collectLatest) {
                        ReportViewModel.ReportState.ReportStateEmpty.INSTANCE -> dismiss()
                        is ReportViewModel.ReportState.ReportStateTopics -> adapter.submitTopics(state.topics)
                        else -> {}
                    }
                }
            }
        }

        viewModel.value.launchWithLoading(showLoader = true, GetReportTopicsCoroutine(viewModel.value, null))
    }

    override fun observeData() {
        binding.textView.text = navArgs.value.movie.name
        binding.button.setOnClickListener {
            // Each selected id is cast to Long, so a non-Long id throws ClassCastException when
            // the button is clicked.
            viewModel.value.launchWithLoading(showLoader = true, SendReportCoroutine(viewModel.value, navArgs.value.movie.id, adapter.selectedTopicIds.map { it as Long }, binding.editText.text.toString(), null))
        }
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
