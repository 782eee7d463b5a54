/*
 * Loads a paged watch list for one media type and publishes it through watchListState, with
 * failures passed to handleError. getWatchList checks the login state. Logged-out users get the
 * whole list from GetWatchListDetailsUseCase, and their requests above page 1 are dropped.
 * Logged-in users get pages from GetWatchListUseCase, where page 1 replaces the list and later
 * pages append to it, so callers should ask for pages in order starting at 1.
 */
package com.obritec.android.ui.watch_list.page

import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import filter.MediaTypeFilter
import kotlinx.coroutines.flow.MutableStateFlow
import com.obritec.domain.model.Movie as MovieModel
import app.user.usecase.CheckLoginUserUseCase
import app.user.usecase.GetWatchListDetailsUseCase
import app.user.usecase.GetWatchListUseCase

class PageWatchListViewModel(
    val loginUserCase: CheckLoginUserUseCase,
    val getWatchListUseCase: GetWatchListUseCase,
    val getLocalWatchListUseCase: GetWatchListDetailsUseCase
) : BaseViewModel() {

    /**
     * Starts empty and is only ever replaced, never cleared, so an empty result or a failed fetch
     * leaves the previous list on screen.
     */
    val watchListState = MutableStateFlow<List<MovieModel>>(emptyList())

    /**
     * Wrapped in OneShotEvent so a collector can take the error signal once; it is raised only
     * when the logged-out local fetch fails.
     */
    val errorState = MutableStateFlow<OneShotEvent<Boolean>>(OneShotEvent(false))

    fun getWatchList(page: Int, type: MediaTypeFilter) {

        // Paging beyond the first page is only available to logged-in users
        if (page > 1 && !loginUserCase()) return

        launchWithLoading(true) {

            if (!loginUserCase()) {

                val getWatchListResult = getLocalWatchListUseCase(type)

                getWatchListResult.onSuccess {
                    watchListState.value = it
                }.onFailure {
                    errorState.value = OneShotEvent<Boolean>(true)
                    handleError(it)
                }
            } else {
                val getWatchListResult = getWatchListUseCase(
                    type,
                    page
                )

                getWatchListResult.onSuccess {
                    // An empty page writes nothing, so running past the last page keeps what is
                    // already loaded.
                    if (it.isNotEmpty()) {
                        // For example, page 1 with 20 items replaces the list, and page 2 with 20
                        // more makes it 40.
                        if (page == 1) {
                            watchListState.value = it
                        } else {
                            // The new page's items follow the ones already loaded.
                            watchListState.value = watchListState.value + it
                        }
                    }
                }.onFailure {
                    // Logged-in failures reach only handleError; errorState stays unchanged on
                    // this path.
                    handleError(it)
                }
            }

        }
    }


}
