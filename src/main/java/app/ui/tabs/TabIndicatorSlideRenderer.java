package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class TabIndicatorSlideRenderer extends a_2 {
    @Override
    public void b(TabLayout tabLayout, View start, View end, float slideOffset, Drawable indicator) {
        RectF startTabRect = a_2.a(tabLayout, start);
        RectF endTabRect = a_2.a(tabLayout, end);
        float left;
        float right;
        // Both fractions run from 0 to 1 as slideOffset does. At 0.5 the sine fraction is 0.71 and
        // the 1 - cos fraction is 0.29.
        if (startTabRect.left < endTabRect.left) {
            // When moving right, the right edge takes the faster sine curve. When moving left, the
            // curves swap.
            left = (float) (1F - Math.cos(3.141592653589793 * (double) slideOffset / 2D));
            right = (float) Math.sin(3.141592653589793 * (double) slideOffset / 2D);
        } else {
            left = (float) Math.sin(3.141592653589793 * (double) slideOffset / 2D);
            right = (float) (1F - Math.cos(3.141592653589793 * (double) slideOffset / 2D));
        }
        indicator.setBounds(
                e9.a_2.b(left, (int) startTabRect.left, (int) endTabRect.left),
                indicator.getBounds().top,
                e9.a_2.b(right, (int) startTabRect.right, (int) endTabRect.right),
                indicator.getBounds().bottom
        );
    }
}
