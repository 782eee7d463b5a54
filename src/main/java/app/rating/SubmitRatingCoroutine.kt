/*
 * Submits a rating for an item through the view model's use case. Success posts a one-shot SUCCESS
 * state, and any failure goes to the view model's handleError.
 */
package app.rating

import app.ui.base.OneShotEvent
import com.obritec.android.ui.rating.RatingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SubmitRatingCoroutine(
    private val viewModel: RatingViewModel,
    private val itemId: Long,
    private val rating: Float
) : suspend (CoroutineScope) -> Unit {

    /** As app.movie.ui.ClickHandler builds it for launchWithLoading; the continuation is unused. */
    constructor(viewModel: RatingViewModel, itemId: Long, rating: Float, continuation: Continuation<*>?) :
        this(viewModel, itemId, rating)

    /**
     * The launch scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The rating is doubled and truncated, so 3.5 sends 7 and 2.25 sends 4.
        val result = viewModel.submitRatingUseCase.loadMovie(itemId, (rating * 2).toInt())
        if (result.isSuccess) viewModel.state.value =
            OneShotEvent(RatingViewModel.RatingState.SUCCESS)

        result.exceptionOrNull()?.let { viewModel.handleError(it) }
    }
}
