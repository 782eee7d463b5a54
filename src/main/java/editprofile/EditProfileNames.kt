package editprofile

import app.user.usecase.GetProfileUseCase
import app.user.usecase.UpdateAvatarUseCase
import com.obritec.android.ui.profile.editprofile.EditProfileViewModel

/** The edit-profile page's names: the saved user comes from the local-user use case. */
val EditProfileViewModel.profileRepository get() = getLocalUserUseCase

fun GetProfileUseCase.getUserProfile() = invoke()

/** Sends the chosen avatar (its id as the server's number) with the new name. */
suspend fun UpdateAvatarUseCase.updateAvatar(avatarId: String?, name: String) = invoke(avatarId?.toLong(), name)
