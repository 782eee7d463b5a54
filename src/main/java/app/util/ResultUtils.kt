package app.util

import app.mapper.Mapper
import result.Result

/** Turns a data-layer [Result] into a kotlin.Result, mapping the data when a mapper is given. */
object ResultUtils {
    fun <T> toResult(result: Result<T>): kotlin.Result<T> = when (result) {
        is Result.Success -> kotlin.Result.success(result.data)
        is Result.Error -> kotlin.Result.failure(result.exception)
    }

    fun <T, R> toResult(result: Result<T>, mapper: Mapper<T, R>): kotlin.Result<R> =
        toResult(result).map { mapper.map(it) }

    fun <T> unwrap(result: Result<T>): kotlin.Result<T> = toResult(result)

    fun <T, R> unwrapWith(result: Result<T>, mapper: Mapper<T, R>): kotlin.Result<R> = toResult(result, mapper)
}
