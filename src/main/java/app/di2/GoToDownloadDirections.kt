/*
 * Packages a movie, an optional episode and an optional season number for the goToDownload
 * navigation action, exposing them as a bundle whose keys movie, episode and seasonNumber must
 * match what the destination reads.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.obritec.android.R
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import java.io.Serializable
import androidx.navigation.NavDirections

public data class GoToDownloadDirections private constructor(
  public val movie: Movie,
  public val episode: Episode?,
  public val seasonNumber: String?
) : NavDirections {
  /**
   * Takes episode before movie and only reorders them for the private primary constructor, so
   * positional callers must use this order.
   */
  public constructor(episode: Episode?, movie: Movie, seasonNumber: String?) : this(movie, episode, seasonNumber)

  override val actionId: Int = R.id.goToDownload


  override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is preferred when the class implements both, and a class implementing neither
      // throws when arguments is read, not when the directions are built.
      if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putParcelable("movie", this.movie as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putSerializable("movie", this.movie as Serializable)
      } else {
        throw UnsupportedOperationException(Movie::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
        // A null episode is still stored, as a null value under its key.
        result.putParcelable("episode", this.episode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
        result.putSerializable("episode", this.episode as Serializable?)
      } else {
        throw UnsupportedOperationException(Episode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("seasonNumber", this.seasonNumber)
      return result
    }

  override fun toString(): String =
    "GoToDownload(movie=$movie, episode=$episode, seasonNumber=$seasonNumber)"
}
