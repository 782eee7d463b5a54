/*
 * Sets up a data-bound activity that hosts a navigation graph and shows view model events as
 * custom snackbars. onCreate runs in a fixed order: it inflates the binding, binds the view model
 * into the layout, calls initViews, looks up the NavController, starts collecting events, and then
 * calls observeState. Subclasses supply the layout, views and view model. Fragments send their
 * messages through showSnackbar here.
 */
package app.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.binding.AbstractErrorBinding
import com.google.android.material.snackbar.Snackbar
import com.obritec.android.BR
import com.obritec.android.R
import kotlinx.coroutines.launch

abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var binding: B
    protected lateinit var navController: NavController

    abstract val viewModel: V
    abstract fun getLayoutResId(): Int
    abstract fun initViews()
    /**
     * By default this only forwards to onSetup, so a subclass that overrides observeState must
     * call onSetup itself if it still needs that hook.
     */
    open fun observeState() = onSetup()
    open fun onSetup() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        // navController is assigned only after this call, so initViews must not navigate or read
        // navController, or the lateinit access throws.
        initViews()

         // The layout must hold a NavHostFragment with id nav_host; if findFragmentById returns
         // null or another fragment type, the cast throws.
         navController=
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
                .navController

                lifecycleScope.launch {
                    // Collection runs from CREATED until the activity is destroyed, and every
                    // event is shown as an error snackbar.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.events.collect { event ->
                                this@BaseActivity.showSnackbar(event, true)
                        }
                    }
                }

        observeState()
    }

    open fun setBottomNavVisible(visible: Boolean) {

    }

    fun navigate(direction: NavDirections) {
        try {
            navController.navigate(direction)
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }


    /**
     * Resolves the text, then overlays an inflated custom layout on a transparent Snackbar
     * anchored to binding.root; isError only picks the icon, for example true gives ic_snack_bar
     * and false gives ic_done.
     */
    fun showSnackbar(uiText: UiText, isError: Boolean = false) {

        val text = when (uiText) {
            is UiText.Text -> uiText.value
            is UiText.ResourceText ->
                getString(uiText.resId)
        }

            val inflater = LayoutInflater.from(this)

            // Inflate the custom layout for the snackbar
            val barBinding = AbstractErrorBinding.inflate(inflater)

            barBinding.iconImage.setImageResource(
                if (isError) R.drawable.ic_snack_bar
                else R.drawable.ic_done
            )

            barBinding.errorText.text = text

            // Make snackbar
            val snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)

            // Make it transparent
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)

            // The cast relies on the Snackbar's view being a SnackbarLayout, so that the custom
            // view can be added into it.
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

            // Add the custom view on top of the default content
            snackbarLayout.addView(
                barBinding.root
            )

            // The dismiss label closes the snackbar early; otherwise it stays for LENGTH_LONG.
            barBinding.dismissText.setOnClickListener { snackbar.dismiss() }

            snackbar.show()

    }
}
