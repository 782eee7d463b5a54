/*
 * Runs the sign-in screen. Email and password from the form, or an id token from Google sign-in,
 * go to the screen's view model as coroutines, and the fragment watches the view model's isLoading
 * stream to know when to leave. When that stream yields true, the shared activity view model is
 * reset, the activity starts observing connectivity, and the user goes back up the stack or to
 * home. The login button sets field errors, and text watchers clear them as the user types.
 */
package com.obritec.android.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.obritec.android.R
import app.binding.AbstractLoginBinding
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.main.MainViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.jobs.LoginCoroutine
import login.jobs.runGoogleLogin
import app.deviceinfo.googleIdToken
import app.ui.base.UiText
import auth.LoginFragmentArgs
import util.launchGoogleSignIn
import auth.BaseFragment

class LoginFragment : BaseFragment<LoginViewModel, AbstractLoginBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_login

    override val viewModel: LoginViewModel by viewModels()

    private val navArgs by navArgs<LoginFragmentArgs>()

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * The launcher is registered in a property initializer because AndroidX requires result
     * callbacks to be registered before the fragment is started.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The account's id token signs in at the back end; a cancelled or failed sign-in leaves
            // the user here with a message.
            val idToken = googleIdToken(result)
            if (idToken != null) viewModel.launchCoroutine(true) { viewModel.runGoogleLogin(idToken) }
            else showSnackbar(UiText.ResourceText(R.string.msg_unknown_error), true)
        }

    override fun onClick(id: Int) {
        when (id) {
            R.id.buttonClose -> {
                // navigateUpIfPossible returns false when there is nothing to go up to, so home is
                // the fallback.
                if (!navigateUpIfPossible())
                    navigate(R.id.goToHome)
            }

            R.id.buttonLogin -> {
                with(binding) {
                    // Hides the keyboard before the fields are read.
                    editEmail.setSoftInputVisible(false)
                    val email = editEmail.text.toString()
                    val password = editPassword.text.toString()
                    // Both fields must be non-empty. If both are empty, both layouts get an error
                    // in the else branch.
                    if (email.isNotEmpty() && password.isNotEmpty()) {
                        // While the view model reports loading as true, a second tap does not
                        // start another login.
                        if (viewModel.loading.value == true) return
                        viewModel.launchCoroutine(
                            true,
                            LoginCoroutine(
                                viewModel,
                                email,
                                password,
                                null
                            )
                        )
                    } else {
                        if (email.isEmpty())
                            emailLayout.error = getString(R.string.message_input_username)
                        if (password.isEmpty())
                            passwordLayout.error = getString(R.string.message_input_password)
                    }
                }
            }

            R.id.buttonCreateAccount -> {
                navigate(R.id.login_to_register)
            }

            R.id.buttonForgotPassword -> {
                navigate(R.id.login_to_forgotPassword)
            }

            R.id.buttonLoginWithGoogle -> {
                activity?.launchGoogleSignIn(googleSignInLauncher, viewModel.clientId)
            }
        }
    }

    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts again each time the view lifecycle reaches CREATED. collectLatest
            // drops handling of a value when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isLoading.asFlow().collectLatest {
                    // Only a true content value triggers navigation. A null or false value does
                    // nothing.
                    val content = it.getContentIfNotHandled()
                    if (content == true) {
                        mainViewModel.reset()
                        (activity as? MainActivity)?.observeConnectivity()
                        if (!navigateUpIfPossible()) {
                            navigate(R.id.goToHome)
                        }
                    }
                }
            }
        }

        // Start Google sign-in right away when the arguments ask for it
        if (navArgs.loginWithGoogle)
            activity?.launchGoogleSignIn(googleSignInLauncher, viewModel.clientId)

    }

    /**
     * These five views are the ones whose ids onClick handles.
     */
    override fun getClickableViews(binding: AbstractLoginBinding): List<View> {
        return listOf(
            binding.buttonCreateAccount,
            binding.buttonForgotPassword,
            binding.buttonClose,
            binding.buttonLogin,
            binding.buttonLoginWithGoogle
        )
    }


    override fun setupTextWatchers() {
        with(binding) {
            editEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Clears the email error once the text is non-blank, so whitespace-only input
                    // keeps it.
                    if (!s.isNullOrBlank()) emailLayout.error = ""
                }
            })
        }

        with(binding) {
            editPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Same rule as the email watcher: non-blank password text clears
                    // passwordLayout's error.
                    if (!s.isNullOrBlank()) passwordLayout.error = ""
                }
            })
        }

    }

}
