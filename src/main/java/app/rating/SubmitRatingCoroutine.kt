package app.rating

import app.ui.base.OneShotEvent
import com.obritec.android.ui.rating.RatingViewModel

internal class SubmitRatingCoroutine(
    private val viewModel: RatingViewModel,
    private val itemId: Long,
    private val rating: Float
) {

    suspend operator fun invoke() {
        // The rating is doubled and truncated, so 3.5 is sent as 7 and 3.7 also as 7.
        val result = viewModel.submitRatingUseCase.loadMovie(itemId, (rating * 2).toInt())
        if (result.isSuccess) viewModel.state.value =
            OneShotEvent(RatingViewModel.RatingState.SUCCESS)

        // A failure goes to handleError and leaves the state unchanged.
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
    }
}
