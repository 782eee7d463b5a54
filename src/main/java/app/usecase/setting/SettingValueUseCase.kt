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

    /** Sends the push token to the back end (device sync). */
    suspend fun syncDevice(token: String) = settingRepository.syncDevice(token)
}
