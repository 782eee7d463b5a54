package extensions

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import app.deviceinfo.AppUtilsKt
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/** Hands on to AppUtilsKt.dpToPx. */
fun Context.dpToPx(dp: Int): Int = AppUtilsKt.dpToPx(this, dp)

/** Hands on to AppUtilsKt.getParcelableExtraCompat: the intent's movie extra, null without an intent. */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Activity.getParcelableExtraCompat(clazz: KClass<T>): T? =
    AppUtilsKt.getParcelableExtraCompat(this, ClassReference(clazz.java)) as T?
