/*
 * Carries a movie and a fromNotification flag for the gotoMovieDetail action, and builds a new
 * bundle with the keys movie and fromNotification on every read of arguments.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.obritec.android.R
import com.obritec.domain.model.Movie
import java.io.Serializable
import androidx.navigation.NavDirections

public data class GotoMovieDetailDirections(
  public val movie: Movie,
  public val fromNotification: Boolean
) : NavDirections {
  override val actionId: Int = R.id.gotoMovieDetail


  override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putParcelable("movie", this.movie as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putSerializable("movie", this.movie as Serializable)
      } else {
        throw UnsupportedOperationException(Movie::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is a primitive boolean, so unlike the nullable values in the other directions
      // classes it is always present in the bundle.
      result.putBoolean("fromNotification", this.fromNotification)
      return result
    }

  override fun toString(): String =
    "GotoMovieDetail(movie=$movie, fromNotification=$fromNotification)"
}
