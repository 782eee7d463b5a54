/*
 * Loads the avatar list once, when the view model is created, and exposes the outcome as a state
 * flow of one-shot events that starts at Loading. A success replaces that value with
 * GetAvatarSuccess. A failure leaves Loading in place and passes the exception to handleError.
 */
package com.obritec.android.ui.select_avatar

import app.avatars.AvatarListLoader
import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import com.obritec.domain.model.Avatar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectAvatarViewModel(
    private val getAvatarsUseCase: AvatarListLoader,
) : BaseViewModel() {

    /**
     * The initial Loading value means collectors receive something before the load finishes.
     */
    private val mutableState = MutableStateFlow<OneShotEvent<ViewState>>(OneShotEvent(ViewState.Loading))
    val state = mutableState.asStateFlow()
    init {
        launchWithLoading(loading = true) {

            val resultFlow = getAvatarsUseCase.fetchAvatars()

            when {
                resultFlow.isSuccess -> {
                    // getOrThrow cannot throw here, because isSuccess was checked first.
                    val photos = resultFlow.getOrThrow()
                    mutableState.value = OneShotEvent(ViewState.GetAvatarSuccess(photos))
                }
            }

            // On failure the state is not changed; only the error handler runs.
            resultFlow.exceptionOrNull()?.let { handleError(it) }
        }

    }

    sealed interface ViewState {
        object Loading : ViewState

        data class GetAvatarSuccess(val avatars: List<Avatar>) : ViewState
    }


}
