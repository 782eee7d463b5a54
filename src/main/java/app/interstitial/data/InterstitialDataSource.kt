package app.interstitial.data

import co.dorvobex.domain.RequestVars

/** Asks the SDK's host for an interstitial; the answer is its JSON text. */
interface InterstitialDataSource {
    suspend fun getInterstitial(
        hid: String?,
        bid: String?,
        pid: Int,
        cd: String?,
        az: Long?,
        vars: RequestVars?,
        lp: Int?
    ): String
}
