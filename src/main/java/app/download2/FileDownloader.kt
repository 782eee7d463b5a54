/*
 * Both public methods go through fetch, which points the one shared progress interceptor at the
 * caller's callback, gets the body and then copies it on the IO dispatcher. runCatching turns any
 * failure into a failed Result.
 */
package app.download2

import android.content.Context
import android.net.Uri
import config.ApiConstants
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Streams a file from its URL into a path or a content Uri, reporting progress as it reads. */
class FileDownloader(private val context: Context) {
    private val progressInterceptor = ProgressInterceptor()
    private val fileService: FileService = Retrofit.Builder().baseUrl(ApiConstants.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(progressInterceptor).build())
        .build().create(FileService::class.java)

    @JvmName("downloadFile")
    suspend fun downloadFile(url: String, path: String, onProgress: (Int) -> Unit): Result<File> = runCatching {
        File(path).also { file -> fetch(url, onProgress) { file.outputStream() } }
    }

    @JvmName("downloadFileR")
    suspend fun downloadFileR(url: String, uri: Uri?, onProgress: (Int) -> Unit): Result<Uri> = runCatching {
        // A null uri, or a resolver that returns no stream, throws here and becomes a failed
        // Result.
        uri!!.also { fetch(url, onProgress) { context.contentResolver.openOutputStream(it)!! } }
    }

    private suspend fun fetch(url: String, onProgress: (Int) -> Unit, output: () -> OutputStream) {
        progressInterceptor.request = ProgressListener { onProgress(it) }
        val body = fileService.fetchFile(url)
        // use closes both streams even when copying fails, and the output is opened only after the
        // body has arrived.
        withContext(Dispatchers.IO) { body.byteStream().use { input -> output().use { input.copyTo(it) } } }
    }
}
