/*
 * Base fragment that inflates a data-binding layout and mirrors its view model's loading flag into
 * the host activity's view model. It also shows view model events as error snackbars through the
 * host activity and sends clicks on subclass-chosen views to onViewClicked by id. In onCreateView
 * the fragment sets the bottom nav visibility, starts the collectors on the view lifecycle,
 * attaches click listeners and then calls bindViews; onViewCreated later calls onViewsReady.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment(), View.OnClickListener {
    protected lateinit var binding: B
    abstract val viewModel: V
    /**
     * True until onPause and set back in onResume, so clicks arrive only while the fragment is
     * resumed.
     */
    private var isClickEnabled = true


    abstract fun getLayoutResId(): Int

    abstract fun bindViews()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Binding updates follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed while the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // BaseActivity's own setBottomNavVisible does nothing, so only an activity that overrides
        // it reacts to isHomeFragment.
        if (activity is BaseActivity<*, *>) (activity as BaseActivity<*, *>).setBottomNavVisible(
            isHomeFragment()
        )


        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {


                // Each collect suspends until the flow ends, so the two flows need separate child
                // coroutines to run side by side. The loading value is dropped when the host isn't
                // a BaseActivity or its loadingState is null.
                launch {
                    viewModel.loading.collect { loading ->
                        (activity as? BaseActivity<*, *>)?.viewModel?.loadingState?.value = loading
                    }
                }

                launch {
                    viewModel.events.collect { event ->
                        showSnackbar(event, true)
                    }
                }
            }
        }


        // Automatically apply click listener if the view should have it
        getClickableViews(binding).forEach { view ->
            view.setOnClickListener(this)  // Set OnClickListener for each clickable view
        }


        // Runs after the listeners and collectors are in place and before the view is returned to
        // the framework.
        bindViews()
        return binding.root;
    }

    // Clicks are ignored while the fragment is paused
    override fun onPause() {
        super.onPause()
        // Disable click events when the fragment is paused
        isClickEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Enable click events when the fragment is resumed
        isClickEnabled = true
    }

    open fun onViewClicked(viewId: Int) {}

    /**
     * The default empty list means no view gets this fragment as its click listener.
     */
    open fun getClickableViews(binding: B): List<View> = listOf()

    override fun onClick(view: View?) {
        if (!isClickEnabled)
            return  // Ignore clicks while paused
        // Only the view id is passed on, so a view without an id reports View.NO_ID.
        view?.let { this@BaseFragment.onViewClicked(it.id) }
    }

    open fun isHomeFragment(): Boolean {
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewsReady()
    }


    open fun onViewsReady() {
    }

   /**
    * Does nothing when the host isn't a BaseActivity.
    */
   fun showSnackbar(uiText: UiText, isError: Boolean = false) {

          (activity as? BaseActivity<*, *>)?.showSnackbar(uiText,isError)

    }



    fun navigateToAction(actionId: Int) {
        try {
            // Navigates with no arguments and no NavOptions.
            findNavController().navigate(actionId, null, null)
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }


    fun navigateWithDirections(navDirections: NavDirections) {
        try {
            findNavController().navigate(navDirections)
        } catch (e: Exception) {
            // Navigation failures are ignored
        }

    }


    /**
     * Pops back to destId only when both destId and inclusive are non-null; otherwise it pops a
     * single entry, so popOrNavigate(x, null) ignores x. It returns whether anything was popped.
     * For example, popOrNavigate(R.id.home, true) also removes home itself.
     */
    protected fun popOrNavigate(destId: Int? = null, inclusive: Boolean? = false): Boolean {
        return if (destId != null && inclusive!=null ) {
            //conditional popUp
            findNavController().popBackStack(destId, inclusive)
        } else {
            findNavController().popBackStack()
        }
    }

}
