/*
 * Carries the MovieDownload as a parcelable under "movieDownload".
 */
package app.download

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obritec.android.R
import com.obritec.domain.model.MovieDownload

/** Opens the subtitle choice for one download quality. */
data class DownloadMovieRequest(val movieDownload: MovieDownload) : NavDirections {
    override val actionId: Int get() = R.id.subtitleSelect

    /**
     * A fresh Bundle is built on every read of arguments, so a change to one copy never reaches
     * later reads.
     */
    override val arguments: Bundle get() = Bundle().apply { putParcelable("movieDownload", movieDownload) }
}
