package app.extensions

import app.deviceinfo.AppUtilsKt
import app.ui.base.BaseFragment
import kotlinx.coroutines.flow.StateFlow

/** Hands on to AppUtilsKt.getSavedStateValue: the value another screen left under [key] for this one, typed. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseFragment<*, *>.getSavedStateValue(key: String): StateFlow<T?>? =
    AppUtilsKt.getSavedStateValue(this, key) as StateFlow<T?>?
