/*
 * Supplies Build.DEVICE as a string for DeviceIds, which appends the last digit of its length to
 * the device id.
 */
package app.deviceinfo;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceSupplier extends Lambda implements Function0 {
    public static final DeviceSupplier INSTANCE = new DeviceSupplier();

    public DeviceSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(str, "DEVICE");
        return str;
    }
}
