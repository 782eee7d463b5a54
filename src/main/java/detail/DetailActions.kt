package detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.obritec.android.R
import com.obritec.domain.model.Movie

/** Opens the report sheet for movie. */
data class ReportAction(val movie: Movie) : NavDirections {
    override val actionId: Int get() = R.id.report
    override val arguments: Bundle get() = bundleOf("movie" to movie)
}

/** Opens the rating sheet for movie. */
data class StarAction(val movie: Movie) : NavDirections {
    override val actionId: Int get() = R.id.rating
    override val arguments: Bundle get() = bundleOf("movie" to movie)
}
