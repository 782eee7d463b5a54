package com.obritec.android.ui.update

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.download2.UpdateRepository
import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import app.update.actions.DownloadUpdateContinuation
import com.obritec.domain.model.LatestVersion
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UpdateViewModel(val context: Context, val updateRepository: UpdateRepository) : BaseViewModel() {
    /** Set by the update screen from its "version" argument. */
    val latestVersion = MutableStateFlow(LatestVersion("", 0, "", "", false))
    val downloadState = MutableStateFlow(OneShotEvent<DownloadState?>(DownloadState.Error).also { it.handled.set(true) })
    val downloadProgress = MutableStateFlow(0)
    var downloadPath = ""
    var downloadUri: Uri? = null
    private var downloadJob: Job? = null

    fun startDownload() {
        downloadJob = viewModelScope.launch { DownloadUpdateContinuation(this@UpdateViewModel) }
    }

    fun cancelDownload() {
        downloadJob?.cancel()
        resetState()
    }

    fun updateDownloadProgress(progress: Int) {
        downloadProgress.value = progress
    }

    /** Drops the progress and the MediaStore entry of an earlier or failed download. */
    fun resetState() {
        downloadProgress.value = 0
        downloadUri?.let { context.contentResolver.delete(it, null, null) }
        downloadUri = null
    }

    sealed class DownloadState {
        object Error : DownloadState()
        data class FileSuccess(val file: File) : DownloadState()
        data class UriSuccess(val uri: Uri) : DownloadState()
    }
}
