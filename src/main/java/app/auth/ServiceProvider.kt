package app.auth

import android.content.Context
import app.data.preference.PreferenceStore
import com.obritec.data.model.response.LoginResponse
import config.ApiConstants
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import result.Result
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * On a 401 answer, refreshes the saved session's token (RefreshTokenCoroutine), saves it and
 * sends the call again with the new Authorization header. A second 401 for the same call, or a
 * failed refresh, gives the 401 to the caller.
 */
class ServiceProvider(
    private val context: Context,
    private val preferenceStore: PreferenceStore
) : Authenticator {

    val service: RefreshTokenService = Retrofit.Builder()
        .baseUrl(ApiConstants.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(preferenceStore.moshi))
        .build()
        .create(RefreshTokenService::class.java)

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val key = ApiConstants.loginResponseKey()
        val adapter = preferenceStore.moshi.adapter(LoginResponse::class.java)
        val json = preferenceStore.sharedPreferences.getString(key, "")
        val saved = if (json.isNullOrEmpty()) null else runCatching { adapter.fromJson(json) }.getOrNull()
        saved ?: return null
        val result = runBlocking { RefreshTokenCoroutine(saved.data?.token?.refreshToken, this@ServiceProvider).invoke() }
        if (result !is Result.Success) return null
        saved.data = result.data.data
        preferenceStore.sharedPreferences.edit().putString(key, adapter.toJson(saved)).apply()
        return response.request.newBuilder()
            .header("Authorization", "${ApiConstants.tokenType()} ${saved.data.token.accessToken}")
            .build()
    }
}
