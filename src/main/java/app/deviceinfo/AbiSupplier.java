/*
 * Supplies the device's supported ABIs as one comma-separated string, for example "arm64-v8a,
 * armeabi-v7a"; the limit of -1 means the list is never cut short.
 */
package app.deviceinfo;

import android.os.Build;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AbiSupplier extends Lambda implements Function0 {
    public static final AbiSupplier INSTANCE = new AbiSupplier();

    public AbiSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String[] strArr = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNullExpressionValue(strArr, "SUPPORTED_ABIS");
        return ArraysKt.joinToString(strArr, ", ", "", "", -1, "...", null);
    }
}
