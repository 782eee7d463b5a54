package common

import androidx.fragment.app.Fragment
import app.deviceinfo.AppUtilsKt
import java.io.Serializable

/** Hands value back to the previous screen under key. */
fun Fragment.setNavigationResult(key: String, value: Serializable) = AppUtilsKt.putSavedState(this, key, value)
