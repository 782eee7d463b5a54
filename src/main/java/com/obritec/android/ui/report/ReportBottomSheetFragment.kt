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
import app.ui.TopicReportAdapter
import com.obritec.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportBottomSheetFragment : HiltBaseFragment<SearchFieldBinding, ReportViewModel>() {

    private val viewModel: ReportViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.bottom_sheet_report

    private val navArgs by navArgs<ReportBottomSheetFragmentArgs>()
    private val adapter by lazy { TopicReportAdapter() }

    override fun onData() {
        lifecycleScope.launch {
            // Collection runs while the view is at least CREATED and is cancelled once it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A newer event cancels the handling of the previous one.
                viewModel.stateLiveData.collectLatest { event ->
                    // Each event is handled only once
                    when (val state = event.getContentIfNotHandled() ?: return@collectLatest) {
                        // An empty state closes the sheet instead of showing an empty list.
                        ReportViewModel.ReportState.ReportStateEmpty -> dismiss()
                        is ReportViewModel.ReportState.ReportStateTopics -> adapter.submitTopics(state.topics)
                        else -> {}
                    }
                }
            }
        }

        // Topics are requested after the collector is launched, so their state reaches the
        // adapter.
        viewModel.launchWithLoading(showLoader = true, GetReportTopicsCoroutine(viewModel, null))
    }

    override fun observeData() {
        binding.textView.text = navArgs.args.initialTitle
        binding.button.setOnClickListener {
            // Only topics selected at the moment of the click are sent.
            viewModel.launchWithLoading(showLoader = true, ReportMediaCoroutine(navArgs.args.initialMediaId, adapter.data.filter(TopicModel::isSelected), viewModel, binding))
        }
        binding.recyclerView.adapter = adapter
    }
}
