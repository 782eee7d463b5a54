package app.similar.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel

/** Base of the similar page: a page of the detail pager, its view models come from the detail screen's Hilt factory. */
abstract class HiltSimilarFragment<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireParentFragment().defaultViewModelProviderFactory
}
