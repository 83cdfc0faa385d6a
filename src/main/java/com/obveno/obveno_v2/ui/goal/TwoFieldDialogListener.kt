/*
 * Handles the name-and-description dialog in AddGoalActivity. With a new file, it names that file
 * and adds it. Otherwise it renames the adapter row at the given position.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog

class TwoFieldDialogListener(
    private val attachedFile: AttachedFile?,
    private val owner: AddGoalActivity,
    private val position: Int?
) : CustomTwoFieldDialog.Listener {

    override val activity: AppCompatActivity
        get() = owner

    override fun onButtonClick(dialog: CustomTwoFieldDialog, firstValue: String, secondValue: String) {
        // The entered name and description are written onto the file itself. The file is then
        // placed at the front of the activity's files list as an UploadFile and handed to the
        // adapter.
        if (attachedFile != null) {
            attachedFile.fileName = firstValue
            attachedFile.description = secondValue
            // A new list is built and reassigned to files rather than changing the existing list
            // in place.
            var tempFile = owner.files.toMutableList()
            tempFile.add(0, File.UploadFile(attachedFile))
            owner.files = tempFile
            owner.adapter.addAttachFile(attachedFile)
        } else {
            // With neither a file nor a position, the click only closes the dialog.
            if (position != null)
                owner.adapter.updateItem(position, firstValue, secondValue)
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomTwoFieldDialog) {
        dialog.dismissAllowingStateLoss()
    }


}
