/*
 * Routes the splash screen to its next screen. Once views are ready, it collects the view model's
 * navigation events while the lifecycle is at least CREATED and turns each unconsumed auth state
 * into a navigation action.
 */
package com.obritec.android.ui.splash

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FrameBinding
import com.obritec.android.R
import com.obritec.android.ui.splash.SplashViewModel.AuthState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di2.GotoUpdateDirections
import app.ui.base.BaseFragment

class SplashFragment : BaseFragment<SplashViewModel, FrameBinding>() {
    /**
     * The view model belongs to this fragment but is built with the host activity's default
     * factory.
     */
    override val viewModel: SplashViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun getLayoutResId() = R.layout.fragment_splash

    override fun bindViews() = Unit

    override fun onViewsReady() {
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it falls
            // below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each event is handled once; already consumed events yield null
                viewModel.navigationEvent.collectLatest {
                    when (it.getContentIfNotHandled()) {
                        AuthState.Authenticated -> navigateToAction(R.id.goToHome)
                        AuthState.Guest -> navigateToAction(R.id.goToWelcome)
                        // latestVersion is read at the moment of navigation, so it should hold its
                        // final value by the time Outdated is emitted.
                        AuthState.Outdated -> navigateWithDirections(GotoUpdateDirections(viewModel.latestVersion))
                        AuthState.Failed -> navigateToAction(R.id.goToCommonError)
                        // Loading, or an event that was already handled, causes no navigation.
                        AuthState.Loading, null -> {}
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
