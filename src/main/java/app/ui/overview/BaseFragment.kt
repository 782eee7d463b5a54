package app.ui.overview

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseViewModel

/** Base of the detail pager's pages under the names they override: layout, view set-up and data. */
abstract class BaseFragment : app.ui.base.BaseFragment<BaseViewModel, ViewDataBinding>() {
    abstract fun getLayoutId(): Int
    abstract fun onData()
    abstract fun initView()

    override fun getLayoutResId() = getLayoutId()
    override fun bindViews() = initView()
    override fun onViewsReady() = onData()

    /** The page's binding; only valid while its view exists. */
    fun require(): ViewDataBinding = binding
}
