package com.obritec.android.ui.splash

import androidx.lifecycle.viewModelScope
import app.deviceinfo.IsOnlineCheck
import app.splash.coroutines.initData
import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import app.user.usecase.CheckFirstRunUseCase
import app.user.usecase.CheckLoginUserUseCase
import app.user.usecase.GetUserInfoUseCase
import app.usecase.setting.LatestVersionUseCase
import com.obritec.domain.model.LatestVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    val getUserInfoUseCase: GetUserInfoUseCase,
    private val checkLoginUserUseCase: CheckLoginUserUseCase,
    val checkFirstRunUseCase: CheckFirstRunUseCase,
    val latestVersionUseCase: LatestVersionUseCase
) : BaseViewModel() {
    val isOnlineCheck = OnlineCheck
    lateinit var latestVersion: LatestVersion
    val navigationEvent = MutableStateFlow(OneShotEvent(AuthState.Loading))

    init {
        viewModelScope.launch { initData() }
    }

    /** Where the splash goes next: home, welcome, update, the error sheet; Loading until decided. */
    enum class AuthState { Authenticated, Guest, Outdated, Failed, Loading }

    object OnlineCheck {
        /** Runs [IsOnlineCheck], the connectivity probe's body, on the IO dispatcher. */
        @Suppress("UNCHECKED_CAST")
        suspend fun isOnline(): Boolean =
            withContext(Dispatchers.IO, IsOnlineCheck(null) as suspend CoroutineScope.() -> Boolean)
    }
}
