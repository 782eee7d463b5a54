package app.data

import tracking.Tracker

/** What [sendImpression] sends through and notes the outcome in. */
class UseCaseSendImpressionConstructor(val dataSource: EventDataSource, val tracker: Tracker)
