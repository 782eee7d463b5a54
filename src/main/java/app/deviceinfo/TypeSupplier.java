/*
 * Supplies Build.TYPE as a string for DeviceIds, which appends the last digit of its length to the
 * device id.
 */
package app.deviceinfo;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeSupplier extends Lambda implements Function0 {
    public static final TypeSupplier INSTANCE = new TypeSupplier();

    public TypeSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = Build.TYPE;
        Intrinsics.checkNotNullExpressionValue(str, "TYPE");
        return str;
    }
}
