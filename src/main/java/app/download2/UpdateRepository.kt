package app.download2

import android.content.Context
import android.net.Uri
import java.io.File

/** Downloads the update file, into a path (before Android 11) or a MediaStore Uri. */
class UpdateRepository(context: Context) {
    private val fileDownloader = FileDownloader(context)

    suspend fun downloadToFile(url: String, path: String, onProgress: (Int) -> Unit): Result<File> =
        fileDownloader.downloadFile(url, path, onProgress)

    suspend fun downloadToUri(url: String, uri: Uri?, onProgress: (Int) -> Unit): Result<Uri> =
        fileDownloader.downloadFileR(url, uri, onProgress)
}
