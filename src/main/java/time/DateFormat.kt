package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of [date] as the history query takes it. */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
