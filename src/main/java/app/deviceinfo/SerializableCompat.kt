package app.deviceinfo

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/** The fragment argument under key, through AppUtilsKt.getSerializableCompat. */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Fragment.getSerializableCompat(key: String, clazz: KClass<T>): T? =
    AppUtilsKt.getSerializableCompat(this, key, ClassReference(clazz.java)) as T?
