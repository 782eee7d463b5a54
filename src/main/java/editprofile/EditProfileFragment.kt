/*
 * Fills an edit-profile form from the repository's stored user profile, opens avatar selection or
 * saves on click, and shows a snackbar once per successful save. The chosen avatar lives in a
 * ProfileViewModel scoped to the parent fragment. Saving passes that avatar and the typed display
 * name to updateProfile, whose result arrives back through the loading flow.
 */
package editprofile

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.UiText
import coil.load
import com.obritec.android.R
import com.obritec.android.ui.profile.ProfileViewModel
import com.obritec.android.ui.profile.editprofile.EditProfileViewModel
import app.binding.ProfileEditBase
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditProfileFragment : EditProfileBaseFragment() {

    private val editProfileViewModel: EditProfileViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this instance outlives this fragment and is shared with
     * others that scope it the same way.
     */
    private val profileViewModel: ProfileViewModel by viewModels({ requireParentFragment() })

    override val viewModel get() = editProfileViewModel

    override fun getLayoutId(): Int = R.layout.fragment_edit_profile

    override fun onClick(viewId: Int) {
        when (viewId) {
            R.id.imageAvatar -> navigateToAction(R.id.gotoSelectAvatar)
            R.id.buttonSaveProfile -> {
                // With a null avatar only the name is sent, and the current avatar stays.
                editProfileViewModel.updateProfile(
                    avatar = profileViewModel.avatar,
                    newName = binding.editDisplayName.text.toString()
                )
            }
        }
    }

    override fun bindAvatarImage() {
        super.bindAvatarImage()
        // With no selected avatar, nothing is loaded here beyond what the base binding did.
        profileViewModel.avatar?.let {
            binding.imageAvatar.load(it.url)

        }
    }

    override fun populateForm() {
        // With no stored profile, the form stays empty.
        editProfileViewModel.profileRepository.getUserProfile()?.let {
            binding.editEmail.setText(it.email)
            binding.editDisplayName.setText(it.name)
            binding.imageAvatar.load(it.avatar)
        }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // At CREATED, collection continues while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                editProfileViewModel.loading.asStateFlow().collectLatest { event ->
                    // Each saved event is shown only once.
                    val saved = event.getContentIfNotHandled()
                    // A null or false result shows nothing.
                    if (saved != null && saved) {
                        showSnackbar(UiText.ResourceText(R.string.msg_saved_profile), false)
                    }
                }
            }
        }

    }

    override fun getSharedViews(binding: ViewDataBinding): List<View?> {
        // The cast throws if the binding is another type; otherwise it smart-casts binding for the
        // reads below.
        binding as ProfileEditBase
        return listOf(
            binding.imageAvatar,
            binding.buttonSaveProfile
        )
    }

}
