package editprofile

import app.ui.base.OneShotEvent
import com.obritec.android.ui.profile.editprofile.EditProfileViewModel
import com.obritec.domain.model.Avatar

/**
 * Saves the selected avatar together with the entered name.
 * Without a selected avatar nothing is sent and the saved event is emitted directly.
 * @param newName: User input.
 */
fun EditProfileViewModel.updateProfile(avatar: Avatar?, newName: String) {
    launchTask(true) {
        // With no avatar the name is never sent, yet the same saved event as on success is
        // emitted.
        if (avatar == null) {
            loading.value = OneShotEvent(true)
            return@launchTask
        }
        updateAvatarUseCase.updateAvatar(avatar.id, newName)
            .onSuccess {
                loading.value = OneShotEvent(true)
            }
            .onFailure { handleError(it) }
    }
}
