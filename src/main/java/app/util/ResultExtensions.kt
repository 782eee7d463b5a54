package app.util

import app.mapper.Mapper
import result.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The call's outcome as a kotlin.Result. */
val <T> Result<T>.value: kotlin.Result<T>
    get() = ResultUtils.toResult(this)

fun Result<*>.toUnit(): kotlin.Result<Unit> = ResultUtils.toResult(this).map { }

fun <T, R> Result<T>.mapResult(mapper: Mapper<T, R>): kotlin.Result<R> = ResultUtils.toResult(this, mapper)

/** Local date and time, as stored in the history table's view_date. */
fun Date.toTimestamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(this)
