/*
 * Carries a movie and an optional episode for the goToSelectPlayer navigation action. Each read of
 * arguments builds a new bundle under the keys movie and episode, writing each object as
 * Parcelable or Serializable depending on which interface its class implements, and data class
 * equality compares both fields.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.obritec.android.R
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import java.io.Serializable
import androidx.navigation.NavDirections

public data class GoToSelectPlayerDirections(
  public val movie: Movie,
  public val episode: Episode?
) : NavDirections {
  override val actionId: Int = R.id.goToSelectPlayer


  override val arguments: Bundle get() {
      val result = Bundle()
      // The choice is made from the declared class, so a movie type implementing neither interface
      // fails with UnsupportedOperationException only when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putParcelable("movie", this.movie as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putSerializable("movie", this.movie as Serializable)
      } else {
        throw UnsupportedOperationException(Movie::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
        // The nullable cast lets a missing episode pass through as a null bundle value.
        result.putParcelable("episode", this.episode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
        result.putSerializable("episode", this.episode as Serializable?)
      } else {
        throw UnsupportedOperationException(Episode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "GoToSelectPlayer(movie=$movie, episode=$episode)"
}
