/*
 * Builds a PlayerList from AccountApi.getProfile, passing the raw response and PlayerMapper to
 * ResultUtils.unwrapWith to produce the Result<PlayerList>.
 */
package app.usecase.setting

import app.data.api.AccountApi
import app.mapper.PlayerMapper
import app.model.PlayerList
import app.util.ResultUtils

class GetPlayersUseCase(
    private val settingRepository: AccountApi,
    private val listPlayerMapper: PlayerMapper

) {
    suspend fun getPlayers(): Result<PlayerList> {
        val result = settingRepository.getProfile()
        return ResultUtils.unwrapWith(result, listPlayerMapper)
    }
}
