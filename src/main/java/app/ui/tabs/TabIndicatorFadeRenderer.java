/*
 * Tab indicator animation that fades instead of sliding. The indicator jumps to whichever tab is
 * nearer the current offset, and its alpha falls to zero at the halfway point, then rises again.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public final class TabIndicatorFadeRenderer extends TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View start, View end, float slideOffset, Drawable indicator) {
        // Below 0.5 the start tab is nearer; from 0.5 on, the end tab is.
        View nearView = slideOffset < 0.5f ? start : end;
        RectF rect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, nearView);
        final float opacity;
        if (slideOffset < 0.5f) {
            // Opacity falls from 1 to 0 over offsets 0 to 0.5 and rises from 0 to 1 over 0.5 to 1;
            // offset 0.25 gives 0.5, which becomes alpha 127.
            opacity = com.google.android.material.animation.AnimationUtils.lerp(1f, 0f, 0.0f, 0.5f, slideOffset);
        } else {
            opacity = com.google.android.material.animation.AnimationUtils.lerp(0f, 1f, 0.5f, 1f, slideOffset);
        }
        // Only left and right move; top and bottom are kept from the indicator's current bounds.
        indicator.setBounds((int) rect.left, indicator.getBounds().top, (int) rect.right, indicator.getBounds().bottom);
        indicator.setAlpha((int) (opacity * 255));
    }
}
