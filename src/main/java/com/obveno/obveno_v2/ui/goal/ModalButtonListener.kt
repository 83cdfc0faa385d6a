/*
 * Handles the attachment-source choice in AddGoalActivity. The tapped button's label selects
 * camera capture or the file chooser, and the needed permission is requested first when it has not
 * been granted.
 */
package com.obveno.obveno_v2.ui.goal

import android.Manifest
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog

internal class ModalButtonListener(private val activity: AddGoalActivity) : CustomModalButtonDialog.Listener {
    override fun onButtonClick(button: String, dialog: CustomModalButtonDialog) {
        // Buttons are matched by their localized label text. A label that equals neither string
        // only closes the dialog.
        if (button == activity.getString(R.string.str_capture_photo)) {
            if (!activity.isCameraPermissionGranted()) {
                // The camera request uses code 201, and the storage request uses code 202 with the
                // activity's PERMISSIONS array.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    201
                )
            } else {
                activity.setupCamera()
            }
        } else if (button == activity.getString(R.string.str_choose_any_files)) {
            if (!activity.isReadStoragePermissionGranted()) {
                activity.requestPermissions(activity.PERMISSIONS, 202)
            } else {
                activity.chooseAllFileTypes()
            }
        }
        // The dialog is dismissed on every click, including when a permission request has just
        // started.
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomModalButtonDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
