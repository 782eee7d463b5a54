package app.util

import co.dorvobex.domain.RequestVars
import http.await as awaitCall
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject

/** The call's response (see [http.await]). */
suspend fun Call.await(): Response = awaitCall()

/** Puts the set request variables into [json] as var1 to var5; org.json drops a key put with null. */
fun addRequestVars(json: JSONObject, vars: RequestVars) {
    json.put("var1", vars.var1)
    json.put("var2", vars.var2)
    json.put("var3", vars.var3)
    json.put("var4", vars.var4)
    json.put("var5", vars.var5)
}
