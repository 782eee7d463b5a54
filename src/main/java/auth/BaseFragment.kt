package auth

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel

/** The account screens' base: their member names over [app.ui.base.BaseFragment]; view models come from the activity's factory. */
abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : app.ui.base.BaseFragment<V, B>() {
    abstract val layoutId: Int

    override fun getLayoutResId(): Int = layoutId

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun bindViews() = setupTextWatchers()

    override fun onViewsReady() = onData()

    override fun onViewClicked(viewId: Int) = onClick(viewId)

    open fun onClick(id: Int) {}

    open fun onData() {}

    open fun setupTextWatchers() {}

    fun navigate(actionId: Int) = navigateToAction(actionId)

    /** Goes back to the screen below this one; false when there is none (navigateUp would relaunch the app instead). */
    fun navigateUpIfPossible(): Boolean = findNavController().run { previousBackStackEntry != null && navigateUp() }
}
