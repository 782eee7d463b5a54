package app.deviceinfo

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/** The parcelable under key, through AppUtilsKt.getParcelableCompat; a null bundle gives null. */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle?.getParcelableCompat(key: String, clazz: KClass<T>): T? =
    this?.let { AppUtilsKt.getParcelableCompat(it, key, ClassReference(clazz.java)) as T? }
