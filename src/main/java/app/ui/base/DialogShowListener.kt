/*
 * Used as a show listener, it sets the standard bottom sheet container of a BottomSheetDialog to
 * fit system windows and to have a transparent background.
 */
package app.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obritec.android.R

class DialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // If the dialog isn't a BottomSheetDialog, the cast failure is caught and the dialog stays
        // unchanged; a missing container is null and is skipped.
        runCatching {
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
        }.onSuccess { bottomSheet ->
            bottomSheet?.apply {
                fitsSystemWindows = true
                setBackgroundColor(Color.TRANSPARENT)

            }
        }
    }
}
