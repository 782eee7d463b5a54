/*
 * Posts the old and new passwords; the reply body is never read, only whether its status counts as
 * successful.
 */
package app.repository

import result.Result
import config.ApiConstants
import com.obritec.data.model.request.ChangePasswordRequest
import retrofit2.HttpException

internal suspend fun UserRepositoryImpl.changePassword(oldPassword: String, newPassword: String): Result<Unit> {
    val res = apiService.changePassword(
        ApiConstants.baseUrl() + ApiConstants.changePasswordPath(),
        ChangePasswordRequest(oldPassword, newPassword)
    )
    // A non-2xx status throws HttpException carrying the response instead of returning an error
    // Result, so callers must catch it.
    if (!res.isSuccessful) throw HttpException(res)
    return Result.Success(Unit)
}
