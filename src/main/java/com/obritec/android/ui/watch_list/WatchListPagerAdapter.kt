package com.obritec.android.ui.watch_list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import filter.MediaTypeFilter
import watchlist.page.PageWatchListFragment

/** The watch list's pages: movies, then TV series. */
class WatchListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TYPES.size

    override fun createFragment(position: Int): Fragment = PageWatchListFragment.newInstance(TYPES[position])

    companion object {
        val TYPES = listOf(MediaTypeFilter.MOVIE, MediaTypeFilter.TV_SERIES)
    }
}
