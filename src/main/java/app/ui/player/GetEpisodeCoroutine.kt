package app.ui.player

import com.obritec.android.ui.select_player.SelectPlayerViewModel
import com.obritec.domain.model.Movie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the movie's episodes and, if there are any, loads the details of the first one.
 */
class GetEpisodeCoroutine(private val model: SelectPlayerViewModel,private val movie: Movie) : suspend (CoroutineScope) -> Unit {

    /** As PlayerClickHandler builds it for launchWithLoading; the continuation is unused. */
    constructor(model: SelectPlayerViewModel, movie: Movie, continuation: Continuation<*>?) : this(model, movie)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        model.getListEpisodeUseCase.invoke(movie.id).onSuccess {
            // An empty list still counts as success, but nothing is loaded or published.
            if (it.isNotEmpty()) {
                // Only the first episode's details are requested.
                val ssid = it.first()
                model.launchWithLoading(true) {
                    GetEpisodeDetailCoroutine(model, ssid)()
                }
            }
        }.onFailure {
            // Failure of the list call skips the detail call.
            model.handleError(it)
        }
    }
}
