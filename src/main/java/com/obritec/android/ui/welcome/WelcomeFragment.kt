package com.obritec.android.ui.welcome

import android.view.View
import androidx.fragment.app.viewModels
import app.binding.LoginBaseBinding
import app.welcome.HiltFragment
import app.welcome.WelcomeToLoginDirections
import com.obritec.android.R

class WelcomeFragment : HiltFragment<WelcomeViewModel, LoginBaseBinding>() {
    override val viewModel: WelcomeViewModel by viewModels()

    override fun getLayoutResId() = R.layout.fragment_welcome

    override fun bindViews() = Unit

    override fun getClickableViews(binding: LoginBaseBinding): List<View> =
        listOf(binding.buttonContinueWithEmail, binding.buttonLoginWithGoogle, binding.buttonSkip)

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonContinueWithEmail -> navigateWithDirections(WelcomeToLoginDirections(false))
            R.id.buttonLoginWithGoogle -> navigateWithDirections(WelcomeToLoginDirections(true))
            R.id.buttonSkip -> navigateToAction(R.id.goToHome)
        }
    }
}
