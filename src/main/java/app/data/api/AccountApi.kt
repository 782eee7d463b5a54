/*
 * Every member except isLoggedIn suspends and wraps its answer in a Result, with a nullable
 * payload in most of them.
 */
package app.data.api

import com.obritec.data.model.response.AllSettingsResponse
import com.obritec.data.model.response.DownloaderResponse
import com.obritec.data.model.response.ListPlayerResponse
import com.obritec.data.model.response.VersionSettingsResponse
import result.Result

interface AccountApi {
    suspend fun login(): Result<DownloaderResponse?>
    suspend fun changePassword(code: String): Result<VersionSettingsResponse?>
    suspend fun refreshToken(): Result<AllSettingsResponse?>
    suspend fun logout(): Result<VersionSettingsResponse?>
    fun isLoggedIn(): Boolean
    suspend fun getProfile(): Result<ListPlayerResponse?>
    /**
     * Takes a token and answers with only success or failure, with no body.
     */
    suspend fun syncDevice(token: String): Result<Unit>
}
