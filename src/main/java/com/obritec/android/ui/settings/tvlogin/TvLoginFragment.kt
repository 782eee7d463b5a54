/*
 * Shows a four-character login code from the view model in four separate cells, with a countdown
 * under it, and asks the view model for a new code when the generate button is pressed.
 * onViewsReady starts two collectors bound to the view lifecycle: one redraws the cells from
 * loginCode, the other formats countdownMillis as seconds. Clicks on the views listed by
 * getClickableViews are dispatched by id in onViewClicked.
 */
package com.obritec.android.ui.settings.tvlogin

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.obritec.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CodeGenerateBinding
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TvLoginFragment : BaseFragment<TvLoginViewModel, ViewDataBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_tv_login

    /**
     * The view model is built with the hosting activity's default factory instead of the
     * fragment's own.
     */
    override val viewModel: TvLoginViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /** The current view's binding, under the name the collectors use. */
    private val mBinding get() = binding

    override fun bindViews() = Unit

    /**
     * The binding is cast to CodeGenerateBinding, so the layout must inflate that binding type or
     * the cast throws.
     */
    override fun getClickableViews(binding: ViewDataBinding): List<View> = with(binding as CodeGenerateBinding) {
        listOf(
            buttonBack,
            buttonGenerate,
        )
    }

    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED, stop when the view
            // is destroyed, and restart for a new view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // A value that is blank or not exactly LOGIN_CODE_LENGTH long, such as "" or
                    // "12", clears all four cells and hides the progress and timeout views. Only a
                    // four-character code fills the cells.
                    viewModel.loginCode.collectLatest { loginCode ->
                        if (loginCode.isBlank() || loginCode.length != LOGIN_CODE_LENGTH) {
                            (mBinding as CodeGenerateBinding).apply {
                                textCode1.text = ""
                                textCode2.text = ""
                                textCode3.text = ""
                                textCode4.text = ""

                                textCode1.setBackgroundResource(R.drawable.bg_code_empty)
                                textCode2.setBackgroundResource(R.drawable.bg_code_empty)
                                textCode3.setBackgroundResource(R.drawable.bg_code_empty)
                                textCode4.setBackgroundResource(R.drawable.bg_code_empty)

                                progressCircular.visibility = View.GONE
                                textCodeTimeout.visibility = View.GONE
                            }
                        } else {
                            // One character per code cell
                            val chunked = loginCode.chunked(1)
                            (mBinding as CodeGenerateBinding).apply {
                                textCode1.text = chunked.getOrNull(0)
                                textCode2.text = chunked.getOrNull(1)
                                textCode3.text = chunked.getOrNull(2)
                                textCode4.text = chunked.getOrNull(3)

                                textCode1.setBackgroundResource(R.drawable.bg_code)
                                textCode2.setBackgroundResource(R.drawable.bg_code)
                                textCode3.setBackgroundResource(R.drawable.bg_code)
                                textCode4.setBackgroundResource(R.drawable.bg_code)

                                progressCircular.visibility = View.VISIBLE
                                textCodeTimeout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                launch {
                    // Milliseconds are truncated to whole seconds, so 59_999 shows as 59.
                    viewModel.countdownMillis.collectLatest { value ->
                        (mBinding as CodeGenerateBinding).textCodeTimeout.text = getString(
                            R.string.msg_security_code_timeout,
                            value.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)
                        )
                    }
                }
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.buttonBack -> popOrNavigate()
            // generateLoginCode runs inside the view model's launchWithLoading block, with true
            // passed as its argument.
            R.id.buttonGenerate -> viewModel.launchWithLoading(true) {
                viewModel.generateLoginCode()
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * Matches the four code cells, textCode1 to textCode4.
         */
        private const val LOGIN_CODE_LENGTH = 4
    }
}
