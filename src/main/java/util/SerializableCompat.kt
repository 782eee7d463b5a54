package util

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KClass
import app.deviceinfo.getSerializableCompat as argument

/** The fragment argument under key, as app.deviceinfo reads it. */
fun <T : Serializable> Fragment.getSerializableCompat(key: String, clazz: KClass<T>): T? = argument(key, clazz)
