/*
 * Profile screens subclass this instead of app.ui.base.BaseFragment directly and work through
 * their own member names, each override here forwarding to the matching abstract or open member.
 * Only onViewsReady reaches setupViews, and bindViews does nothing, so view set-up runs once the
 * views are ready. Clicks on the views from getViewsToBind come back through onMenuItemSelected
 * with the clicked view's id.
 */
package ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseViewModel

/** The profile screens' base: their member names over [app.ui.base.BaseFragment]; view models come from the activity's factory. */
abstract class BaseFragment : app.ui.base.BaseFragment<BaseViewModel, ViewDataBinding>() {
    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    open fun getViewsToBind(binding: ViewDataBinding): List<View> = listOf()

    open fun onMenuItemSelected(id: Int) {}

    override fun getLayoutResId(): Int = getLayoutId()

    override fun bindViews() {}

    override fun onViewsReady() = setupViews()

    override fun getClickableViews(binding: ViewDataBinding): List<View> = getViewsToBind(binding)

    override fun onViewClicked(viewId: Int) = onMenuItemSelected(viewId)

    /**
     * The activity's factory is used rather than the fragment's own.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Passes both nullable arguments unchanged to popOrNavigate and returns its Boolean.
     */
    fun navigateBack(destId: Int?, inclusive: Boolean?): Boolean = popOrNavigate(destId, inclusive)

    /** The string of [resId]. */
    fun v(resId: Int): String = getString(resId)
}
