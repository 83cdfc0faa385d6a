/*
 * Acts on the label chosen in a modal button dialog on the case note screen. It opens the camera
 * or a file picker, and asks for the needed permission first when it is missing.
 */
package com.obveno.obveno_v2.ui.case_note

import android.Manifest
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog

class CaseNoteButtonListener(private val activity: CaseNoteAddActivity) : CustomModalButtonDialog.Listener {
    override fun onButtonClick(button: String, dialog: CustomModalButtonDialog) {

        if (button == activity.getString(R.string.str_capture_photo)) {
            if (!activity.isCameraPermissionGranted()) {
                // Request codes 201 for camera and 202 for storage let the permission results be
                // told apart.
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 201)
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
        // The dialog is dismissed for every label, including unmatched ones, and also while a
        // permission request is pending.
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomModalButtonDialog) {
        dialog.dismissAllowingStateLoss()
    }


}
