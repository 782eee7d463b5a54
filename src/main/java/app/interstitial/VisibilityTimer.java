/*
 * Once started, counts down the given number of milliseconds and then makes the referenced view
 * visible if it still exists. The weak reference lets the view be collected in the meantime.
 */
package app.interstitial;

import android.os.CountDownTimer;
import android.view.View;

import java.lang.ref.WeakReference;

public final class VisibilityTimer extends CountDownTimer {
    public final WeakReference<View> viewRef;

    public VisibilityTimer(long epoch, WeakReference<View> viewRef) {
        super(epoch, 1000L);
        this.viewRef = viewRef;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
