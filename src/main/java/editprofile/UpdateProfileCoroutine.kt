package editprofile

import app.ui.base.OneShotEvent
import com.obritec.android.ui.profile.editprofile.EditProfileViewModel
import com.obritec.domain.model.Avatar

/**
 * Saves the selected avatar together with the entered name.
 * Without a selected avatar only the name is sent, and the avatar stays.
 * @param newName: User input.
 */
fun EditProfileViewModel.updateProfile(avatar: Avatar?, newName: String) {
    launchTask(true) {
        updateAvatarUseCase.updateAvatar(avatar?.id, newName)
            .onSuccess {
                loading.value = OneShotEvent(true)
            }
            .onFailure { handleError(it) }
    }
}
