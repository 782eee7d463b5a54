package app.deviceinfo

import android.app.Activity
import castcontrol.CastController
import castcontrol.clearCacheSafely

/** The series player's call for the interstitial controller: puts it up after delayMs, failures swallowed. */
fun clearCacheSafely(controller: CastController, activity: Activity, delayMs: Long) =
    controller.clearCacheSafely(activity, delayMs)
