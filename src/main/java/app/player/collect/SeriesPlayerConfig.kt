package app.player.collect

import app.model.NtxConfig

/**
 * The series player's names for the ad snapshot it reads as its interstitial settings: whether the
 * interstitial is on, and the delay handed to the controller when no episode source plays.
 */
val NtxConfig.enabled: Boolean get() = allow
val NtxConfig.position: Long get() = zone
