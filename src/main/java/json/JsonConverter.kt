/*
 * A one-method conversion from F to T; because it is a fun interface, a lambda can implement it.
 */
package json

fun interface JsonConverter<F, T> {
    fun convert(from: F): T
}
