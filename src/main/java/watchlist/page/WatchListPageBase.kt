package watchlist.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel

/**
 * Base of a watch-list page: the page's layout, view set-up and data names mapped onto
 * BaseFragment's; its view models come from the activity's Hilt factory.
 */
abstract class WatchListPageBase<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    abstract fun getLayoutId(): Int

    override fun getLayoutResId(): Int = getLayoutId()

    open fun usesDefaultToolbar(): Boolean = false

    abstract fun onViewCreated()

    override fun bindViews() = onViewCreated()

    open fun onData() {}

    override fun onViewsReady() = onData()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
