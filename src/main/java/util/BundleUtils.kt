/*
 * Reads a Parcelable from a Bundle by passing a KClass, wrapped as a ClassReference of its Java
 * class, to AppUtilsKt.getParcelableCompat.
 */
package util

import android.os.Bundle
import android.os.Parcelable
import app.deviceinfo.AppUtilsKt
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

object BundleUtils {
    /** The parcelable under [key], through AppUtilsKt.getParcelableCompat. */
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String, clazz: KClass<*>): Parcelable? =
        AppUtilsKt.getParcelableCompat(bundle, key, ClassReference(clazz.java))
}
