package com.obritec.android.ui.moviedetail

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.binding.AbstractHomeBinding
import app.ui.base.OneShotEvent
import com.google.android.material.button.MaterialButton
import com.obritec.android.R
import com.obritec.domain.model.Movie
import kotlinx.coroutines.flow.MutableStateFlow

/** The detail screen's views by their layout ids, under the names MovieDetailFragment reads. */
val AbstractHomeBinding.imageBack: View get() = root.findViewById(R.id.imageBack)
val AbstractHomeBinding.buttonAddList: MaterialButton get() = root.findViewById(R.id.buttonAddList)
val AbstractHomeBinding.buttonEpisodeList: MaterialButton get() = root.findViewById(R.id.buttonEpisodeList)
val AbstractHomeBinding.buttonReport: MaterialButton get() = root.findViewById(R.id.buttonReport)
val AbstractHomeBinding.buttonWatchNow: MaterialButton get() = root.findViewById(R.id.buttonWatchNow)
val AbstractHomeBinding.buttonTrailer: MaterialButton get() = root.findViewById(R.id.buttonTrailer)
val AbstractHomeBinding.buttonShare: MaterialButton get() = root.findViewById(R.id.buttonShare)
val AbstractHomeBinding.buttonDownload: MaterialButton get() = root.findViewById(R.id.buttonDownload)
val AbstractHomeBinding.textRating: AppCompatTextView get() = root.findViewById(R.id.textRating)
val AbstractHomeBinding.textNumberVote: AppCompatTextView get() = root.findViewById(R.id.textNumberVote)
val AbstractHomeBinding.imageStar: AppCompatImageView get() = root.findViewById(R.id.imageStar)
val AbstractHomeBinding.imageMovie: AppCompatImageView get() = root.findViewById(R.id.imageMovie)
val AbstractHomeBinding.imageThumbnailMovie: AppCompatImageView get() = root.findViewById(R.id.imageThumbnailMovie)
val AbstractHomeBinding.groupVote: View get() = root.findViewById(R.id.groupVote)

/** The title's backdrop, the trailer key and the watch list flag under the detail screen's names. */
val Movie.image: String get() = backdropUrl
val Movie.video: String get() = trailer
val Movie.isInWatchList: Boolean get() = bookmarked

/** The one-shot actions of [MovieDetailViewModel.pendingAction] as the screen collects them. */
@Suppress("UNCHECKED_CAST")
val MovieDetailViewModel.mutableEvent: MutableStateFlow<OneShotEvent<MovieDetailViewModel.MovieDetailAction>>
    get() = pendingAction as MutableStateFlow<OneShotEvent<MovieDetailViewModel.MovieDetailAction>>

/** The loaded title, or null before the first load. */
fun MovieDetailViewModel.getCurrentMovie(): Movie? = currentMovie

/** The movie player's intent under the name the detail screen uses. */
fun com.obritec.android.ui.player.MoviePlayerActivity.Companion.intentCallFrom(activity: androidx.fragment.app.FragmentActivity, movie: Movie) =
    createIntent(activity, movie)
