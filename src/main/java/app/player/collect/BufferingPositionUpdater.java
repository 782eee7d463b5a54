/*
 * Moves a view vertically with a 250 ms animation. The target is computed from the player view's
 * pivot and the view's own measured height, and is raised further by the dp_32 dimension when the
 * captured visibility is 0. Instances are built on each controller visibility change and invoked
 * with the target view.
 */
package app.player.collect;

import android.view.View;

import app.binding.PlayerQualityBinding;

import com.obritec.android.R;
import com.obritec.android.ui.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BufferingPositionUpdater extends Lambda implements Function1 {
    public final PlayerQualityBinding binding;
    public final int visibility;
    public final PlayerActivity activity;

    public BufferingPositionUpdater(int visibility, PlayerQualityBinding binding, PlayerActivity activity) {
        super(1);
        this.binding = binding;
        this.visibility = visibility;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "view");
        // The base offset is half the player's pivot Y minus the view's height; with pivotY 800
        // and a 60 px view this is 800 / 2 - 60 = 340.
        float measuredHeight = binding.playerView.getPivotY() / 2.0f - view.getMeasuredHeight();
        // Shift the buffering indicator further up while the controller is visible
        if (visibility == 0) {
            measuredHeight -= activity.getResources().getDimensionPixelSize(R.dimen.dp_32);
        }
        // translationY animates to an absolute value, so repeated calls replace the offset instead
        // of adding to it. If dp_32 resolved to 96 px, the visible-controller target above would
        // be 340 - 96 = 244.
        view.animate().translationY(measuredHeight).setDuration(250L).start();
        return Unit.INSTANCE;
    }
}
