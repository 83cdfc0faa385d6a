/*
 * Reacts to a button click in the modal button dialog. It matches the clicked label against two
 * string resources, then either requests the needed permission or goes straight to camera setup or
 * file picking, and finally closes the dialog.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog

class CreateAdHocModalButtonListener(private val activity: CreateAdHocActivity) :
    CustomModalButtonDialog.Listener {
    override fun onButtonClick(button: String, dialog: CustomModalButtonDialog) {
        // Buttons are matched by their displayed text, so a label matching neither resource only
        // closes the dialog.
        when (button) {
            activity.getString(R.string.str_capture_photo) -> {
                if (!activity.isCameraPermissionGranted()) {
                    // The request codes, 201 here and 202 below, keep the camera and file
                    // permission requests apart.
                    activity.requestPermissions(
                        arrayOf("android.permission.CAMERA"),
                        201
                    )
                } else {
                    activity.setupCamera()
                }
            }
            activity.getString(R.string.str_choose_any_files) -> {
                if (!activity.isReadStoragePermissionGranted()) {
                    activity.requestPermissions(
                        activity.PERMISSIONS,
                        202
                    )
                } else {
                    activity.chooseAllFileTypes()
                }
            }
        }
        // Dismissal runs after either branch; the state-loss variant still dismisses when the
        // activity's state has already been saved.
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Closing without a choice only dismisses the dialog and requests nothing.
     */
    override fun onClose(dialog: CustomModalButtonDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
