/*
 * Fetches the avatar list through the API service, with DataUtils.handleApi turning the call's
 * outcome into a Result.
 */
package app.repository

import app.auth.ApiService
import app.data.api.ResultMapper
import app.data.utils.DataUtils
import com.obritec.data.model.response.ListAvatarsResponse
import result.Result

class AvatarRepositoryImpl(val api: ApiService) : ResultMapper {

    override suspend fun map(): Result<ListAvatarsResponse> = DataUtils.handleApi { getAvatarsCoroutine() }
}
