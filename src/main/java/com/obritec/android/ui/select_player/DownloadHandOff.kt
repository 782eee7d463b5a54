package com.obritec.android.ui.select_player

import android.content.Context
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.main.MainViewModel
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import filter.VideoQuality

/**
 * Stands in for MainActivity.downloadMovie, which the build does not have yet: until MainActivity
 * has that member (a member wins over this extension), a player's return starts no download.
 */
internal fun MainActivity.downloadMovie(
    index: Int,
    context: Context,
    isAuto: Boolean,
    movie: Movie,
    quality: VideoQuality,
    episode: Episode?,
    mainViewModel: MainViewModel
) {
}
