package app.main

import com.obritec.android.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by TaskResultListener with the push token: the device sync sends it to the back end. */
class UpdateTokenCoroutine(
    private val viewModel: MainViewModel,
    private val androidToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingValueUseCase.syncDevice(androidToken)
    }
}
