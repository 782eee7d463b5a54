package app.data.api

import com.obritec.data.model.response.ListAvatarsResponse
import result.Result

/**
 * The avatar repository: map() answers with the avatar list.
 */
interface ResultMapper {
    suspend fun map(): Result<ListAvatarsResponse>
}
