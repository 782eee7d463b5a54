/*
 * Saving only sends the saved-profile message as an event, and no settings are written here.
 */
package app.settings.work

import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.android.ui.settings.general.GeneralSettingsViewModel

suspend fun saveSettingsCoroutine(viewModel: GeneralSettingsViewModel){
    viewModel.sendEvent(UiText.ResourceText(R.string.msg_saved_profile))
}
