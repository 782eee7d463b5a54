package app.deviceinfo;

import android.os.Build;

import functions.Function0;
import jvm.Intrinsics;
import jvm.Lambda;

/**
 * Returns Build.MANUFACTURER. A null value throws, and appendLengthDigit turns that into digit 0.
 */
public final class ManufacturerSupplier extends Lambda implements Function0 {
    public static final ManufacturerSupplier INSTANCE = new ManufacturerSupplier();

    public ManufacturerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        return str;
    }
}
