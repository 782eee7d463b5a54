/*
 * Advances a home slider by one page every 5000 ms while the holder has movies and the shared
 * sliderInitialized flag reads false. It stops at the last page and never wraps around.
 */
package home.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.obritec.domain.model.Movie;

import java.util.List;

public final class AutoScrollTask implements Runnable {
    public final HomeRowAdapter.SliderRowHolder holder;

    public AutoScrollTask(HomeRowAdapter.SliderRowHolder sliderRowHolder) {
        this.holder = sliderRowHolder;
    }

    @Override
    public final void run() {
        List<Movie> list = this.holder.getMovies();
        if (list != null && !HomeRowAdapter.sliderInitialized.get()) {
            ViewPager2 viewPager2 = this.holder.getBinding().pagerTop;
            // Advance to the next slide only while the pager is idle.
            if (viewPager2.getCurrentItem() < kotlin.collections.CollectionsKt.getLastIndex(list) && viewPager2.getScrollState() == 0) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        }
        // Reposts itself even when nothing moved, so it keeps running until the holder's handler
        // drops it; e.g. with three movies the pager moves 0, 1, 2 and then stays at 2.
        this.holder.getHandler().postDelayed(this, 5000L);
    }
}
