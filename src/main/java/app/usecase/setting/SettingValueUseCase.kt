package app.usecase.setting

import app.data.api.AccountApi
import app.util.ResultUtils
import java.io.Serializable

class SettingValueUseCase(
    private val settingRepository: AccountApi
) {
    /**
     * Returns the unwrapped value of the repository call made with the given key.
     */
    suspend fun getSetting(key: String): Serializable {
        return ResultUtils.unwrap(settingRepository.changePassword(key))
    }
}
