/*
 * Drives the registration screen: button clicks are read here, the email form is checked locally,
 * and valid input or a Google id token is passed to the view model to register. Validation results
 * and success come back as one-shot RegisterState events on viewModel.state, which onViewsReady
 * collects to show a snackbar or move to home. The Google flow runs through googleSignInLauncher,
 * which is registered when the fragment is built and fired by the Google button.
 */
package com.obritec.android.ui.register

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.RegisterFormBinding
import app.deviceinfo.launchGoogleSignIn
import app.deviceinfo.googleIdToken
import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import app.ui.base.UiText
import app.ui.fragment.BaseBindingFragment
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.register.RegisterViewModel.RegisterState
import com.obritec.android.ui.register.registerEvents as asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegisterFragment : BaseBindingFragment<RegisterViewModel, ViewDataBinding>() {

    override val viewModel: RegisterViewModel by viewModels()

    override fun getLayoutResId(): Int =
        R.layout.fragment_register
    val bindingVariables: BaseViewModel
        get() = viewModel

    /**
     * Registered in a property initializer because AndroidX requires activity-result launchers to
     * be registered before the fragment is created; calling launch later from a click is allowed.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The account's id token registers at the back end; a cancelled or failed sign-in leaves
        // the user here with a message.
        val idToken = googleIdToken(it)
        if (idToken != null) viewModel.launchWithLoading(true, registerWithGoogleAction(viewModel, idToken))
        else showSnackbar(UiText.ResourceText(R.string.msg_unknown_error), true)
    }

    override fun bindViews() {}

    /**
     * The binding is cast to RegisterFormBinding, and the three buttons listed are the ids that
     * onViewClicked handles.
     */
    override fun getClickableViews(viewBinding: ViewDataBinding): List<View> {
        (viewBinding as RegisterFormBinding).apply {
            return listOf(
                buttonBack,
                buttonRegister,
                buttonRegisterWithGoogle
            )
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonBack -> {
                findNavController().popBackStack()
            }
            R.id.buttonRegister -> {
                val email = (binding as RegisterFormBinding).editEmail.text.toString()
                val displayName = (binding as RegisterFormBinding).editDisplayName.text.toString()
                val password = (binding as RegisterFormBinding).editPassword.text.toString()
                val retypePassword =
                    (binding as RegisterFormBinding).editRetypePassword.text.toString()

                val emailTrimmed = email.trim()
                val displayNameTrimmed = displayName.trim()
                val passwordNotTrimmed = password
                val passwordTrimmed = password.trim()
                val retypePasswordTrimmed = retypePassword.trim()

                // A true loading flag drops the click while the view model reports loading, so a
                // second registration is not started; null or false lets it through.
                if (viewModel.isLoading.value == true) {
                    return
                }

                // Emptiness is judged on trimmed text, so a password of only spaces counts as
                // missing. This check runs first, so blank fields report FILL_FULL_DATA even when
                // the passwords also differ.
                if (emailTrimmed.isEmpty() || displayNameTrimmed.isEmpty() || passwordTrimmed.isEmpty() || retypePasswordTrimmed.isEmpty()) {
                    viewModel.state.value = OneShotEvent(RegisterState.FILL_FULL_DATA)
                    return
                }

                // The match uses the raw passwords, so "abc " and "abc" differ. The untrimmed
                // password is also what registerAction receives, while the email and display name
                // go out trimmed.
                if (passwordNotTrimmed != retypePassword) {
                    viewModel.state.value = OneShotEvent(RegisterState.CONFIRM_PASSWORD)
                    return
                }

                viewModel.launchWithLoading(
                    true,
                    registerAction(
                        viewModel,
                        emailTrimmed,
                        displayNameTrimmed,
                        passwordNotTrimmed
                    )
                )
            }
            R.id.buttonRegisterWithGoogle -> {
                // With no host activity attached, the click does nothing.
                activity?.let {
                    launchGoogleSignIn(
                        activity = it,
                        googleSignInLauncher = googleSignInLauncher,
                        googleClientId = viewModel.signInConfig.googleClientId
                    )
                }
            }
        }
    }

    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the view lifecycle is CREATED and is cancelled when it falls
            // below that state. collectLatest abandons handling of an older event when a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.asStateFlow().collectLatest { event ->
                    event.getContentIfNotHandled()?.let { result ->
                        when (result) {
                            RegisterState.FILL_FULL_DATA -> {
                                showSnackbar(UiText.ResourceText(R.string.message_fill_full_info), true)
                            }

                            RegisterState.CONFIRM_PASSWORD -> {
                                showSnackbar(UiText.ResourceText(R.string.message_password_not_match), true)
                            }

                            RegisterState.SUCCESS -> {
                                (activity as? MainActivity)?.observeConnectivity()
                                // If popOrNavigate returns false, the goToHome action is used
                                // instead, so home is reached either way.
                                if (!popOrNavigate(R.id.home, false)) navigateToAction(R.id.goToHome)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
