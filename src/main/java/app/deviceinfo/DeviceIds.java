/*
 * Builds a device identifier from the secure Android ID, a literal "2", and then one digit for
 * each of fourteen build properties. appendLengthDigit reads a property through one of this
 * package's supplier singletons, keeps its length mod 10 and appends that digit, so the nesting
 * order in getDeviceId fixes which digit sits where.
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.obritec.android.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIds {
    // Appends the last digit of the supplied value's length, or 0 if it cannot be read
    public static String appendLengthDigit(String str, Function0 function0) {
        StringBuilder sbH = new StringBuilder(str);
        int iLength;
        try {
            // For example, a supplier returning "samsung" (length 7) turns "abc" into "abc7", and
            // a length of 12 appends 2; any exception, a null value included, appends 0.
            iLength = ((String) function0.invoke()).length() % 10;
        } catch (Exception unused) {
            iLength = 0;
        }
        sbH.append(iLength);
        return sbH.toString();
    }

    @SuppressLint({"HardwareIds"})
    public static String getDeviceId(MainActivity mainActivity) {
        String string = Settings.Secure.getString(mainActivity.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten\u2026ttings.Secure.ANDROID_ID)");
        // The innermost call runs first, so the digits follow board, brand, ABIs, device, display,
        // host, id, manufacturer, model, product, tags, type, user, serial; reordering changes
        // every resulting id.
        return appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(appendLengthDigit(string + 2, BoardSupplier.INSTANCE), BrandSupplier.INSTANCE), AbiSupplier.INSTANCE), DeviceSupplier.INSTANCE), DisplaySupplier.INSTANCE), HostSupplier.INSTANCE), IdSupplier.INSTANCE), ManufacturerSupplier.INSTANCE), ModelSupplier.INSTANCE), ProductSupplier.INSTANCE), TagsSupplier.INSTANCE), TypeSupplier.INSTANCE), UserSupplier.INSTANCE), SerialSupplier.INSTANCE);
    }
}
