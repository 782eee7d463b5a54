/*
 * Fetches avatars from the avatars path and wraps the response in Success.
 */
package app.repository

import result.Result
import config.ApiConstants

suspend fun AvatarRepositoryImpl.getAvatarsCoroutine() =
    Result.Success(api.getAvatars(ApiConstants.baseUrl + ApiConstants.avatarsPath))
