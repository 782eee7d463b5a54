package app.util

import android.content.Context
import di.ServiceLocator

/** The SDK's context and stored values, for its metrics. */
object BindingAdapters {
    fun appContext(): Context = ServiceLocator.storage.getContext()

    fun putLong(context: Context, key: String, value: Long) = ServiceLocator.storage.putLong(context, key, value)
}
