package navigation

/** The detail screen's routes to the player choice and to the download sheet. */
typealias LinkAction = app.di2.GoToSelectPlayerDirections
typealias ExtractLinkAction = app.di2.GoToDownloadDirections
