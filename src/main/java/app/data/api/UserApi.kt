/*
 * Of the members that answer with a Result, exactly four (requestPasswordReset, resetPassword,
 * changeEmail and loginWithToken) give a LoginResponse, while fetchAccount and updateAvatar give a
 * UserResponse.
 */
package app.data.api

import com.obritec.data.model.response.LoginCodeResponse
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.UserResponse
import entity.FavoriteRequest
import result.Result

/**
 * Only getLoginResponse, isAuthenticated and getSession return directly. Every other member
 * suspends.
 */
interface UserApi {
    /**
     * The Result is star-projected, so callers see the payload only as Any? and must cast it.
     */
    suspend fun register(): Result<*>
    suspend fun verifyEmail(code: String): Result<List<FavoriteRequest>>
    fun getLoginResponse(): LoginResponse?
    suspend fun requestPasswordReset(email: String): Result<LoginResponse>
    suspend fun resetPassword(email: String, password: String): Result<LoginResponse>
    suspend fun changeEmail(email: String, password: String, name: String): Result<LoginResponse>
    /**
     * Both passwords are Strings, so swapped arguments still compile; this updateProfile differs
     * from ContentApi's, which takes a FavoriteRequest.
     */
    suspend fun updateProfile(currentPassword: String, newPassword: String): Result<Unit>
    suspend fun fetchAccount(): Result<UserResponse>
    fun isAuthenticated(): Boolean
    suspend fun requestLoginCode(): Result<LoginCodeResponse>
    /**
     * avatarId is a boxed Long, so a null id is allowed by the type.
     */
    suspend fun updateAvatar(avatarId: Long?, avatarUrl: String): Result<UserResponse>
    suspend fun loginWithToken(token: String): Result<LoginResponse>
    suspend fun forgotPassword(email: String): Result<Unit>
    /**
     * Unlike the plain Boolean of isAuthenticated, the answer comes wrapped in a Result, still
     * without suspending.
     */
    fun getSession(): Result<Boolean>
    suspend fun fetchNotifications(filter: String, page: Int): Result<PageDataResponse<MovieResponse>>
}
