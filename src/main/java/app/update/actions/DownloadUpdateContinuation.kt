/*
 * Downloads the latest update APK on the IO dispatcher and reports the outcome through the update
 * view model. Below Android 11 it writes to a path in the public Download folder and keeps that
 * path in downloadPath. From Android 11 on it inserts a MediaStore entry and keeps its Uri in
 * downloadUri. In both branches the repository reports progress through updateDownloadProgress. A
 * failure sets an Error download state and sends a generic error message, while success sets
 * FileSuccess or UriSuccess.
 */
package app.update.actions

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ui.base.OneShotEvent
import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.android.ui.update.UpdateViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadUpdateContinuation(viewModel: UpdateViewModel) = withContext(Dispatchers.IO) {
    with(viewModel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Android 10 hoặc thấp hơn thì tải trực tiếp vào thư mục Download
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            // The file name is the app name string plus .apk, so an app name Foo gives a path
            // ending in Download/Foo.apk.
            downloadPath = downloadDir + "/" + context.getString(R.string.app_name_onstream) + ".apk"

            // The result is handled twice below, by isFailure and then by onSuccess, so only one
            // of the two outcomes updates downloadState.
            val result = updateRepository.downloadToFile(
                latestVersion.value.downloadUrl,
                downloadPath,
                { progress -> updateDownloadProgress(progress) }
            )

            // Xử lý lỗi trước
            if (result.isFailure) {
                // Removes any partial file left by the failed download. Deletion errors are
                // swallowed so the Error state is still posted.
                try {
                    val f = File(downloadPath)
                    if (f.exists()) f.delete()
                } catch (e: Exception) { }
                downloadState.value = OneShotEvent(UpdateViewModel.DownloadState.Error)
                sendEvent(UiText.ResourceText(R.string.msg_unknown_error))
            }

            // Xử lý thành công
            result.onSuccess { file ->
                downloadState.value = OneShotEvent(UpdateViewModel.DownloadState.FileSuccess(file))
            }
        } else {
            // Android 11 trở lên → reset state trước khi tải
            resetState()

            // Tạo file trong MediaStore
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, context.getString(R.string.app_name_onstream) + ".apk")
                put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            downloadUri = resolver.insert(MediaStore.Files.getContentUri("external"), values)

            val result = updateRepository.downloadToUri(
                latestVersion.value.downloadUrl,
                downloadUri,
                { progress -> updateDownloadProgress(progress) }
            )

            // Xử lý lỗi trước
            if (result.isFailure) {
                resetState()
                downloadState.value = OneShotEvent(UpdateViewModel.DownloadState.Error)
                sendEvent(UiText.ResourceText(R.string.msg_unknown_error))
            }

            // Xử lý thành công
            result.onSuccess { uri ->
                downloadState.value = OneShotEvent(UpdateViewModel.DownloadState.UriSuccess(uri))
            }
        }
    }
}
