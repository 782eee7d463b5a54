/*
 * Implements UserApi over a network ApiService, a PreferenceStore and a WatchListDao. The session
 * is a LoginResponse stored as JSON under ApiConstants.loginResponseKey in shared preferences.
 * getLoginResponse decodes that entry, isAuthenticated tests it, and updateAvatar writes it back
 * after a profile change. Every suspend method runs its work inside DataUtils.handleApi. Most of
 * these blocks either invoke a call object built with this repository or call a helper with the
 * method's arguments unchanged, while updateAvatar and forgotPassword call api directly.
 */
package app.repository

import app.auth.ApiService
import app.data.api.UserApi
import config.ApiConstants
import dao.WatchListDao
import result.Result
import app.data.utils.DataUtils
import app.data.preference.PreferenceStore
import com.obritec.data.model.request.ForgotPasswordRequest
import com.obritec.data.model.request.UpdateUserInfoRequest
import com.obritec.data.model.response.LoginCodeResponse
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.UserResponse
import entity.FavoriteRequest

class UserRepositoryImpl(
    val api: ApiService,
    val prefs: PreferenceStore,
    val watchListDao: WatchListDao
) : UserApi {

    val apiService: ApiService
        get() = api

    /**
     * Returns null in three cases: the key is missing, the stored string is empty, or the adapter
     * throws while parsing, because runCatching turns the exception into null.
     */
    override fun getLoginResponse(): LoginResponse? {
        val stored =
            prefs.sharedPreferences.getString(ApiConstants.loginResponseKey, "") ?: return null
        return if (stored.isEmpty()) null else runCatching {
            prefs.json.adapter(
                LoginResponse::class.java
            ).fromJson(stored)
        }.getOrNull()
    }

    /**
     * A session counts as authenticated only when a stored LoginResponse decodes to a non-null
     * value.
     */
    override fun isAuthenticated(): Boolean {
        return getLoginResponse() != null
    }

    /**
     * FIRST_RUN is read, with a default of true, before it is overwritten with false. The first
     * call on a fresh install therefore yields Success(true), and every later call yields
     * Success(false). Swapping these two steps would make the result always false.
     */
    override fun getSession(): Result.Success<Boolean> {
        val firstRun = prefs.sharedPreferences.getBoolean("FIRST_RUN", true)
        prefs.sharedPreferences.edit().putBoolean("FIRST_RUN", false).apply()
        return Result.Success(firstRun)
    }

    override suspend fun register(): Result<*> {
        return DataUtils.handleApi { UserLogoutCall(this@UserRepositoryImpl).invoke() }
    }

    override suspend fun verifyEmail(code: String): Result<List<FavoriteRequest>> {
        return DataUtils.handleApi { getLocalWatchList(code) }
    }

    override suspend fun requestPasswordReset(email: String): Result<LoginResponse> {
        return DataUtils.handleApi {
            UserLoginWithGoogleCall(this@UserRepositoryImpl, email).invoke()
        }
    }

    override suspend fun resetPassword(resetId: String, code: String): Result<LoginResponse> {
        return DataUtils.handleApi {
            login(resetId, code)
        }
    }

    override suspend fun changeEmail(
        userId: String,
        newEmail: String,
        oldEmail: String,
    ): Result<LoginResponse> {
        return DataUtils.handleApi {
            UserRegisterCall(
                this@UserRepositoryImpl,
                userId,
                newEmail,
                oldEmail,
            ).invoke()
        }
    }

    override suspend fun updateProfile(
        userId: String,
        email: String,
    ): Result<Unit> {
        return DataUtils.handleApi {
            changePassword(
                userId,
                email,
            )
        }
    }

    override suspend fun fetchAccount(): Result<UserResponse> {
        return DataUtils.handleApi { getUserInfo() }
    }

    override suspend fun requestLoginCode(): Result<LoginCodeResponse> {
        return DataUtils.handleApi { UserRequestLoginCodeCall(this@UserRepositoryImpl).invoke() }
    }

    /**
     * The network update runs first, so if it throws, the stored session is left unchanged.
     * Otherwise the stored LoginResponse gets the returned UserResponse as its user and is saved
     * again, so later getLoginResponse calls see the new avatar.
     */
    override suspend fun updateAvatar(userId: Long?, avatar: String): Result<UserResponse> {
        return DataUtils.handleApi {
            val url = ApiConstants.baseUrl + ApiConstants.userInfoPath
            val request = UpdateUserInfoRequest(userId, avatar)
            val result = api.updateUserInfo(url, request)
            val loginResponse = getLoginResponse()
            loginResponse?.user = result
            prefs.sharedPreferences.edit()
                .putString(
                    ApiConstants.loginResponseKey,
                    prefs.json.adapter(
                        LoginResponse::class.java
                    ).toJson(loginResponse)
                )
                .apply()
            Result.Success(result)
        }
    }

    override suspend fun loginWithToken(token: String): Result<LoginResponse> {
        return DataUtils.handleApi {
            UserRegisterWithGoogleCall(this@UserRepositoryImpl, token).invoke()
        }
    }

    /** Asks the back end to send a password-reset email to this address. */
    override suspend fun forgotPassword(email: String): Result<Unit> {
        return DataUtils.handleApi {
            // The body returned by api.forgotPassword is wrapped in Success as it is. Here the URL
            // is built from ApiConstants functions rather than properties.
            Result.Success(api.forgotPassword(ApiConstants.baseUrl() + ApiConstants.forgotPasswordEndpoint(), ForgotPasswordRequest(email)))
        }
    }

    /**
     * The status and mediaType arguments pass straight through to getWatchList.
     */
    override suspend fun fetchNotifications(status: String, mediaType: Int): Result<PageDataResponse<MovieResponse>> {
        return DataUtils.handleApi { getWatchList(status, mediaType) }
    }
}
