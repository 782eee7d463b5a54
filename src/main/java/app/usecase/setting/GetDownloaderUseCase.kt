/*
 * Fetches a Downloader by calling AccountApi.login, then hands the raw result and DownloaderMapper
 * to ResultUtils.unwrapWith to build the Result<Downloader>.
 */
package app.usecase.setting

import app.mapper.DownloaderMapper
import app.data.api.AccountApi
import app.model.Downloader
import app.util.ResultUtils

class GetDownloaderUseCase(
    private val settingRepository: AccountApi,
    private val mapper: DownloaderMapper
) {

    suspend fun getDownloader(): Result<Downloader> {
        val result = settingRepository.login()
        return ResultUtils.unwrapWith(result, mapper)
    }
}
