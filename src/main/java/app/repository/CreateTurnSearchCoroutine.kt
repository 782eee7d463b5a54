/*
 * Posts a search request built from the id and topic to the create-search endpoint, discarding the
 * response and returning success unless the call throws.
 */
package app.repository

import config.ApiConstants
import result.Result
import com.obritec.data.model.request.CreateTurnSearchRequest

class CreateTurnSearchCoroutine(private val repository: MovieRepositoryImpl, private val id: Long, private val topic:String) {
    suspend operator fun invoke():Result<Unit>{
        repository.remoteApi.createSearch(ApiConstants.authPrefix() + ApiConstants.createSearchPath(), CreateTurnSearchRequest(id, topic))
        return Result.Success(Unit)
    }
}
