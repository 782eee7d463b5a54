package com.obritec.android.ui.subtitleselect

import app.ui.base.OneShotEvent

/** Reads the download tool's settings and hands them to the sheet, which then opens the tool. */
suspend fun SubtitleSelectViewModel.loadDownloader() {
    state.value = OneShotEvent(SubtitleSelectViewModel.UiState.GetDownloader(getDownloaderUseCase.getDownloader().getOrThrow()))
}
