/*
 * Runs the forgot-password screen, where a close button navigates back and a search button sends
 * the typed email. The search click copies the input text into the view model's email and then
 * calls sendEmail. While the view is at least STARTED, onViewsReady collects the view model's
 * isLoading events and shows an email-sent snackbar when one carries true.
 */
package com.obritec.android.ui.forgotpassword

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.ui.base.UiText
import app.ui.forgot.HiltBindingFragment
import com.obritec.android.R
import app.binding.SearchBarBinding as FragmentForgotPasswordBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The binding is typed as ViewDataBinding, so members that need its views cast it to
 * FragmentForgotPasswordBinding, and the layout must inflate to that type.
 */
class ForgotPasswordFragment : HiltBindingFragment<ForgotPasswordViewModel, ViewDataBinding>() {
    companion object{
        const val DEFAULT_VALUE = 0
    }
    override val viewModel: ForgotPasswordViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_forgot_password
    /**
     * Only buttonClose is handled, and any other id falls through the when with no effect. This
     * button reaches here because getClickableViews lists it.
     */
    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewsReady() {
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches STARTED again, and collectLatest
            // drops an unfinished handler once a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is an event wrapper, and only the content that
                // getContentIfNotHandled returns is acted on. A null result is skipped.
                viewModel.isLoading.collectLatest { event ->
                    event.getContentIfNotHandled()?.let {
                        // Only a successful request shows the confirmation
                        if (it) {
                            showSnackbar(
                                UiText.ResourceText(R.string.message_email_sent),
                                true
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * If the binding passed in is not a FragmentForgotPasswordBinding, the cast throws
     * ClassCastException.
     */
    override fun getClickableViews(binding: ViewDataBinding): List<View> {
        return listOf((binding as FragmentForgotPasswordBinding).buttonClose)
    }

    /** The current view's binding, under the name bindViews reads it by. */
    @JvmName("currentBinding")
    private fun getBinding(): ViewDataBinding = binding

    /**
     * The input is read when the button is tapped, not when the views are bound. email is assigned
     * before sendEmail is called, so the view model holds the current text when that call runs.
     */
    override fun bindViews() {
        val binding = getBinding() as FragmentForgotPasswordBinding
        binding.searchButton.setOnClickListener {
            viewModel.email = binding.searchInput.text.toString()
            viewModel.sendEmail()
        }
    }

}
