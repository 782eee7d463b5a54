package app.history

import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import app.ui.base.BaseViewModel

/** Base of a history page: its Hilt base, with the page's data start and navigation names. */
abstract class PageHistoryBase<V : BaseViewModel, B : ViewDataBinding> : HiltHistoryFragmentBase<V, B>() {

    open fun onData() {}

    override fun onViewsReady() = onData()

    fun navigate(directions: NavDirections) = navigateWithDirections(directions)
}
