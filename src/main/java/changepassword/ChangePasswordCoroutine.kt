package changepassword

import app.ui.base.OneShotEvent
import com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel
import com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel.ChangePasswordState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The change-password block: with an empty field the state turns FILL_FULL_DATA, with a retyped
 * password that differs NOT_MATCH; otherwise the change is sent, SUCCESS on success, and a refusal
 * goes to handleError.
 */
class ChangePasswordCoroutine(
    private val currentPassword: String,
    private val newPassword: String,
    private val retypePassword: String,
    private val viewModel: ChangePasswordViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<OneShotEvent<ChangePasswordState>>
        when {
            currentPassword.isEmpty() || newPassword.isEmpty() || retypePassword.isEmpty() ->
                state.value = OneShotEvent(ChangePasswordState.FILL_FULL_DATA)

            newPassword != retypePassword -> state.value = OneShotEvent(ChangePasswordState.NOT_MATCH)

            else -> viewModel.changePasswordUseCase(currentPassword, newPassword)
                .onSuccess { state.value = OneShotEvent(ChangePasswordState.SUCCESS) }
                .onFailure { viewModel.handleError(it) }
        }
    }
}
