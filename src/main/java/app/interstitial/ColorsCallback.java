/*
 * Receives the color pairs produced by palette extraction and picks one pair for scores and one
 * for buttons. It then posts a UI-thread task that applies both pairs together with the
 * interstitial data.
 */
package app.interstitial;

import android.app.Activity;

import co.dorvobex.interstitial.InterstitialActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tasks.ColorsRunnable;

public final class ColorsCallback extends Lambda implements Function1 {
    public final InterstitialActivity activity;
    public final InterstitialData data;

    public ColorsCallback(InterstitialActivity activity, InterstitialData data) {
        super(1);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        List colorList = (List) obj;
        Intrinsics.checkNotNullParameter(colorList, "colors");
        // The second color is only used when the data has buttons; otherwise the first one.
        Pair firstColorPair = data.buttons.isEmpty()
                ? null
                : (Pair) kotlin.collections.CollectionsKt.getOrNull(colorList, 1);
        // Example: with buttons present and a one-element list, getOrNull at index 1 is null, so
        // scoreColors falls back to that single pair. With two elements, it takes the second.
        Pair scoreColors = firstColorPair == null ? (Pair) kotlin.collections.CollectionsKt.first(colorList) : firstColorPair;
        // first throws NoSuchElementException on an empty list, so at least one pair is required.
        // Button colors always come from the first pair.
        Pair buttonColors = (Pair) kotlin.collections.CollectionsKt.first(colorList);

        Activity host = this.activity;
        host.runOnUiThread(new ColorsRunnable(host, this.data, scoreColors, buttonColors, 2));
        return Unit.INSTANCE;
    }
}
