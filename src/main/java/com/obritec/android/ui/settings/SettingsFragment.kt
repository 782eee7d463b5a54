/*
 * Shows a settings screen that either prompts for sign-in or shows the signed-in user's profile,
 * and turns button taps into navigation or direct actions. The sign-in and profile views are set
 * from the locally stored user, once when views are bound and again when the view model reports a
 * logout success. Taps arrive by view id: most ids map to a navigation action passed to
 * navigateToAction, while the watch list, logout and placeholder buttons act directly and return
 * early. MainViewModel is scoped to the activity, so other fragments in that activity share its
 * content.
 */
package com.obritec.android.ui.settings

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.MainBaseBinding
import app.binding.SettingsFragmentBinding
import app.ui.base.UiText
import coil.load
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.main.MainViewModel
import kotlinx.coroutines.launch
import settings.SettingsHiltFragment

class SettingsFragment : SettingsHiltFragment<SettingsViewModel, ViewDataBinding>() {

    override val viewModel by viewModels<SettingsViewModel>()
    val hasBottomBar = true
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_settings
    }

    /**
     * Sets the first sign-in state from the stored user without waiting for any view-model state.
     */
    override fun bindViews() {
        updateSignInState()
    }

    /**
     * The suppression covers the deprecated GoogleSignIn calls made on logout.
     */
    @Suppress("DEPRECATION")
    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle is still CREATED while the fragment is stopped, so a logout
            // success is handled even when the screen is not visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    when (it) {
                        // After a logout, shared content is reset, connectivity observation restarts
                        // and the sign-in views are refreshed from the locally stored user. Other
                        // states are ignored.
                        SettingsViewModel.SettingsState.LOGOUT_SUCCESS -> {
                            mainViewModel.resetContent()
                            (activity as? MainActivity)?.observeConnectivity()
                            updateSignInState()
                            // Also sign out of the Google account
                            activity?.let { currentActivity ->
                                val options =
                                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .build()
                                val client = GoogleSignIn.getClient(currentActivity, options)
                                // The returned task is not awaited, so the view refresh above does
                                // not depend on the Google sign-out finishing.
                                client.signOut()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * Both branches set every toggled view, so a repeat call after logout fully flips the screen.
     * In the null branch the old name, email and avatar are not cleared; they are only hidden with
     * the profile group.
     */
    private fun updateSignInState() {
        // The cast relies on fragment_settings inflating a SettingsFragmentBinding; any other
        // layout would throw here.
        val binding = this.binding as SettingsFragmentBinding
        val user = viewModel.getLocalUserUseCase.invoke()
        if (user != null) {
            binding.layoutSignIn.isGone = true
            binding.buttonLogout.isVisible = true
            binding.groupProfile.isVisible = true

            binding.displayNameText.text = user.displayName
            binding.emailText.text = user.email
            binding.imageAvatar.load(user.photoUrl)
            binding.buttonTvLogin.isVisible = true
        } else {
            binding.layoutSignIn.isVisible = true
            binding.buttonLogout.isGone = true
            binding.groupProfile.isGone = true

            binding.buttonTvLogin.isGone = true
        }
    }


    override fun getClickableViews(binding: ViewDataBinding): List<View> {
        // Every id that onViewClicked handles belongs to a view listed here.
        binding as SettingsFragmentBinding
        return listOf(
            (this.binding as SettingsFragmentBinding).buttonContinueLogin,
            binding.buttonLogout,
            binding.buttonMyProfile,
            binding.buttonHistory,
            binding.buttonWatchList,
            binding.buttonGeneral,
            binding.buttonUserInterface,
            binding.buttonRate,
            binding.buttonContact,
            binding.buttonTerms,
            binding.buttonTvLogin
        )
    }

    override fun onViewClicked(id: Int) {
        // Only branches that produce an action id reach navigateToAction. For example,
        // buttonHistory gives R.id.gotoHistory and navigates, while buttonLogout returns at once.
        val destination = when (id) {
            R.id.buttonContinueLogin -> {
                R.id.gotoLogin
            }

            R.id.buttonWatchList -> {
                (activity as? MainActivity)?.let {
                    (it.binding as MainBaseBinding).bottomNavView.selectedItemId = R.id.watchList
                }
                return
            }

            R.id.buttonHistory -> {
                R.id.gotoHistory
            }

            R.id.buttonMyProfile -> {
                R.id.gotoProfile
            }

            R.id.buttonContact -> {
                R.id.gotoContact
            }

            R.id.buttonGeneral -> {
                R.id.generalSettings
            }

            R.id.buttonTvLogin -> {
                R.id.gotoTvLogin
            }

            R.id.buttonTerms, R.id.buttonRate, R.id.buttonUserInterface -> {
                showSnackbar(
                    UiText.ResourceText(R.string.message_coming_soon_feature),
                    true
                )
                return
            }

            R.id.buttonLogout -> {
                // The views change only later, when the state flow emits LOGOUT_SUCCESS.
                viewModel.logout()
                return
            }

            else -> {
                // Unhandled ids do nothing.
                return
            }
        }
        navigateToAction(destination)
    }
}
