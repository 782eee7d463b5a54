package app.movies.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel

/**
 * Base of a Movies tab page, under the names the page overrides (layoutId, usesViewModel, onData,
 * setupViews); a page of the Movies host's pager, its view models come from the host's Hilt factory.
 */
abstract class HiltPageMoviesFragment<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {
    abstract val layoutId: Int

    /** Whether the page works through its view model; the base collects its loading and events either way. */
    open fun usesViewModel(): Boolean = false

    /** Runs once the view exists, after setupViews. */
    open fun onData() {}

    /** Runs on each new view, once the binding is set. */
    open fun setupViews() {}

    final override fun getLayoutResId(): Int = layoutId

    final override fun bindViews() = setupViews()

    final override fun onViewsReady() = onData()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireParentFragment().defaultViewModelProviderFactory
}
