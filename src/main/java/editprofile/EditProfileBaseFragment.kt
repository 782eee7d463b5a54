package editprofile

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.ProfileEditBase
import app.ui.base.BaseFragment
import com.obritec.android.ui.profile.editprofile.EditProfileViewModel

/** The edit-profile page's base: its member names over [BaseFragment]; view models come from the activity's factory. */
abstract class EditProfileBaseFragment : BaseFragment<EditProfileViewModel, ProfileEditBase>() {
    abstract fun getLayoutId(): Int

    /** Fills the fields from the saved user. */
    abstract fun populateForm()

    abstract fun observeData()

    abstract fun getSharedViews(binding: ViewDataBinding): List<View?>

    open fun onClick(viewId: Int) {}

    /** Shows the avatar; runs after [populateForm]. */
    open fun bindAvatarImage() {}

    override fun getLayoutResId(): Int = getLayoutId()

    override fun bindViews() {
        populateForm()
        bindAvatarImage()
    }

    override fun onViewsReady() = observeData()

    override fun getClickableViews(binding: ProfileEditBase): List<View> = getSharedViews(binding).filterNotNull()

    override fun onViewClicked(viewId: Int) = onClick(viewId)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
