/*
 * Obtains the LatestVersion by first calling AccountApi.refreshToken and discarding its result,
 * then mapping the result of logout through LastVersionSettingsMapper via ResultUtils.unwrapWith.
 */
package app.usecase.setting

import app.data.api.AccountApi
import app.mapper.LastVersionSettingsMapper
import app.util.ResultUtils
import com.obritec.domain.model.LatestVersion

class LatestVersionUseCase(
    private val settingRepository: AccountApi,
    private val mapper: LastVersionSettingsMapper

) {
    suspend fun getLatestVersion(): Result<LatestVersion> {
        settingRepository.refreshToken()
        val result = settingRepository.logout()
        return ResultUtils.unwrapWith(result, mapper)
    }
}
