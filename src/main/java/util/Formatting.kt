package util

/** Display formats the bindings use. */
object Formatting {
    /** [minutes] as "1h 30m", or "45m" under an hour. */
    @JvmStatic fun formatDuration(minutes: Int): String =
        if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
}

/** A byte count as the app shows sizes, through AppUtilsKt.formatFileSize. */
fun Long.formatFileSize(): String = app.deviceinfo.AppUtilsKt.formatFileSize(this)
