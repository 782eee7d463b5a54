package com.obritec.android.ui.watch_list

import android.view.View
import androidx.fragment.app.viewModels
import app.binding.TabPagerBinding
import app.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.obritec.android.R

/** The watch-list tab: search and filter buttons above a Movies / TV series pager with its tabs. */
class WatchListFragment : BaseFragment<WatchListViewModel, TabPagerBinding>() {

    override val viewModel: WatchListViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_watch_list

    override fun isHomeFragment(): Boolean = true

    override fun getClickableViews(binding: TabPagerBinding): List<View> = listOf(binding.rightButton, binding.leftButton)

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonSearch -> navigateToAction(R.id.gotoSearch)
            R.id.buttonFilter -> navigateToAction(R.id.gotoFilter)
        }
    }

    override fun bindViews() {
        // Pages change only through the tabs, as on the movies and TV hosts.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = WatchListPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.title_movies else R.string.title_tv_series)
        }.attach()
    }
}
