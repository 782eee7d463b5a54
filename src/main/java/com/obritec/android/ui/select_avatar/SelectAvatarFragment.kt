/*
 * Shows a list of avatars and sends the chosen one back as a fragment result under
 * KEY_UPDATE_AVATAR. The view model's GetAvatarSuccess state fills the adapter. When the fragment
 * stops, the entry at the adapter's selected position is read back and sent as the result, so the
 * adapter is the only place the selection is kept.
 */
package com.obritec.android.ui.select_avatar

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.AvatarPickerBase
import app.ui.avatar.AvatarAdapter
import app.ui.avatar.SelectAvatarFragmentBase
import com.obritec.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectAvatarFragment : SelectAvatarFragmentBase() {
    /**
     * Because owner is the fragment itself, the view model below is scoped to this fragment's own
     * store and factory.
     */
    private val owner by lazy { this }
    override val viewModel by createViewModelLazy(
        SelectAvatarViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    /**
     * Being lazy on the fragment, the same adapter and its list outlive a recreated view.
     */
    private val adapter: AvatarAdapter by lazy {
        AvatarAdapter()
    }

    override fun onStop() {
        super.onStop()
        // Any index outside the list gives null rather than an exception; for example, index 5
        // with 3 avatars sends a null avatar.
        val avatar = adapter.currentList.getOrNull(adapter.selectedPosition)
        // This runs on every stop, including leaving by the back button or going to the
        // background, so the listener can receive an unchanged or null avatar.
        setFragmentResult(KEY_UPDATE_AVATAR, bundleOf(EXTRA_AVATAR to avatar))
    }

    override fun bindViews() {
        // setup rv
        (binding as AvatarPickerBase).recyclerAvatar.setHasFixedSize(true)
        (binding as AvatarPickerBase).recyclerAvatar.adapter = adapter
    }

    override fun getLayoutResId() = R.layout.fragment_select_avatar




    override fun onViewClicked(id: Int) {
        when (id) {
            // Any other id is ignored.
            R.id.buttonBack -> popOrNavigate(null, null)
        }
    }


    override fun onViewsReady() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts from view creation until the view is destroyed, so updates still
            // arrive while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Loading and any other content fall to the empty branch, so only a successful
                // load changes the adapter.
                viewModel.state.collectLatest { state ->
                    when (val stateData = state.getContentIfNotHandled()) {
                        is SelectAvatarViewModel.ViewState.GetAvatarSuccess -> {
                            adapter.submitList(stateData.avatars)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun getRecyclerViews(binding: ViewDataBinding): List<View> {
        return listOf(
            (binding as AvatarPickerBase).buttonBack
        )
    }

    companion object {
        const val EXTRA_AVATAR = "EXTRA_AVATAR"
        const val KEY_UPDATE_AVATAR = "KEY_UPDATE_AVATAR"
    }


}
