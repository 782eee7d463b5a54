package app.reporting

/** Reports a shown ad. */
interface Reporter {
    fun reportImpression(impressionData: String)
}
