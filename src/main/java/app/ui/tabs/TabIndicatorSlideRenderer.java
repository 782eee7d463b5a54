/*
 * Tab indicator animation that slides between two tabs with its edges eased at different rates, so
 * the leading edge moves ahead of the trailing edge and the indicator stretches in the middle of
 * the move.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public final class TabIndicatorSlideRenderer extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View start, View end, float slideOffset, Drawable indicator) {
        RectF startTabRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, start);
        RectF endTabRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, end);
        float left;
        float right;
        // When moving right, left uses 1 - cos(pi*t/2), which starts slow, and right uses
        // sin(pi*t/2), which starts fast, so the right edge leads; moving left swaps the two. At t
        // 0.5 the fractions are about 0.29 and 0.71.
        if (startTabRect.left < endTabRect.left) {
            left = (float) (1F - Math.cos(3.141592653589793 * (double) slideOffset / 2D));
            right = (float) Math.sin(3.141592653589793 * (double) slideOffset / 2D);
        } else {
            left = (float) Math.sin(3.141592653589793 * (double) slideOffset / 2D);
            right = (float) (1F - Math.cos(3.141592653589793 * (double) slideOffset / 2D));
        }
        // Each edge is interpolated on its own between the two tabs' edges. At t 0 both fractions
        // are 0 and at t 1 both are 1, so the indicator covers exactly the start tab or the end
        // tab.
        indicator.setBounds(
                com.google.android.material.animation.AnimationUtils.lerp((int) startTabRect.left, (int) endTabRect.left, left),
                indicator.getBounds().top,
                com.google.android.material.animation.AnimationUtils.lerp((int) startTabRect.right, (int) endTabRect.right, right),
                indicator.getBounds().bottom
        );
    }
}
