/*
 * Holds five optional, mutable strings that are null by default; @Keep protects it from code
 * shrinking.
 */
package co.dorvobex.domain

import androidx.annotation.Keep

@Keep
data class RequestVars(
    var var1: String? = null,
    var var2: String? = null,
    var var3: String? = null,
    var var4: String? = null,
    var var5: String? = null,
) {
    override fun toString(): String {
        return "RequestVars(var1=${var1}, var2=${var2}, var3=${var3}, var4=${var4}, var5=${var5})"
    }
}
