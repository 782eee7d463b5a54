package com.obritec.android.ui.player

import app.model.NtxConfig

/**
 * The movie player's names for the ad snapshot it reads as its interstitial settings: whether the
 * interstitial is on, and the long value handed to the controller with it.
 */
val NtxConfig.enabled: Boolean get() = allow
val NtxConfig.delay: Long get() = zone
val NtxConfig.timeoutMs: Long get() = zone
