/*
 * Boolean and boolean-array helpers for PersistableBundle that reject a null bundle before storing
 * the value; the array helper also rejects a null array, while neither helper checks the key.
 */
package app.util;

import android.os.PersistableBundle;

import kotlin.jvm.internal.Intrinsics;

public final class PersistableBundles {
    public static final void putBoolean2(PersistableBundle persistableBundle, String key, boolean value) {
        Intrinsics.checkNotNullParameter(persistableBundle, "persistableBundle");
        persistableBundle.putBoolean(key, value);
    }

    public static final void putBooleanArray2(PersistableBundle persistableBundle, String key, boolean[] value) {
        Intrinsics.checkNotNullParameter(persistableBundle, "persistableBundle");
        Intrinsics.checkNotNullParameter(value, "value");
        persistableBundle.putBooleanArray(key, value);
    }
}
