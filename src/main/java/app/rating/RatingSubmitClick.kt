package app.rating

import android.view.View
import app.binding.RatingBinding
import com.obritec.android.ui.rating.RatingBottomSheetFragment

/**
 * The rating sheet's submit button (kind 7 of app.movie.ui.ClickHandler): sends the stars shown
 * for the title of the sheet's arguments.
 */
class RatingSubmitClick(
    private val kind: Int,
    private val fragment: RatingBottomSheetFragment,
    private val binding: RatingBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel.value
        // The movie id comes from the fragment's navigation arguments, not from the binding.
        val movieId = fragment.navArgs.value.movie.id
        // The rating is read when the button is clicked, not kept as it changes.
        val rating = binding.ratingBar.rating
        viewModel.launchWithLoading(false, SubmitRatingCoroutine(viewModel, movieId, rating, null))
    }
}
