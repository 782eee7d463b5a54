package app.ui.player

import com.obritec.android.ui.select_player.SelectPlayerViewModel
import com.obritec.domain.model.Movie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the movie to the watch history; the result is ignored.
 */
class AddToHistoryCoroutine(private val model: SelectPlayerViewModel,private val movie: Movie) : suspend (CoroutineScope) -> Unit {

    /** As PlayerClickHandler builds it for launchWithLoading; the continuation is unused. */
    constructor(model: SelectPlayerViewModel, movie: Movie, continuation: Continuation<*>?) : this(model, movie)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Failures are not reported here.
        model.addToHistoryUseCase.addToHistory(movie)
    }
}
