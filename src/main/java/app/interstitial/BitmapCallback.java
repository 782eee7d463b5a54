/*
 * Takes a decoded bitmap for the interstitial screen, posts a UI-thread task built from the
 * activity, the bitmap and the interstitial data, and then reports an impression through the
 * activity's event reporter.
 */
package app.interstitial;

import android.app.Activity;
import android.graphics.Bitmap;

import co.dorvobex.interstitial.InterstitialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapCallback extends Lambda implements Function1 {
    public final InterstitialActivity activity;
    public final InterstitialData data;

    public BitmapCallback(InterstitialActivity activity, InterstitialData data) {
        super(1);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap throws here. When InterstitialTask's download job is the caller, it
        // catches that throw and sends it to its error callback.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Activity host = activity;
        host.runOnUiThread(new InterstitialImageTask(1, host, bitmap, data));
        activity.eventReporter.reportImpression(data.impressionData);
        return Unit.INSTANCE;
    }
}
