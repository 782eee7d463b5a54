/*
 * A no-argument Kotlin function object that, on each invoke, returns Build.SUPPORTED_ABIS as a
 * List in the platform's preference order.
 */
package app.auth;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupportedAbisProvider extends Lambda implements Function0 {

    public static final SupportedAbisProvider INSTANCE = new SupportedAbisProvider();

    public SupportedAbisProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        return kotlin.collections.ArraysKt.toList(supportedAbis);
    }
}
