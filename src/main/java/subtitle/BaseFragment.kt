package subtitle

/** The subtitle choice's base: the Hilt bottom sheet it is injected through. */
typealias BaseFragment<B, V> = app.ui.subtitles.HiltSubtitleFragment<B, V>
