/*
 * Handles the dialog that edits a file's name and description. When an attached file is present,
 * the two values are stored on it and the file is put first in both the activity's list and the
 * adapter. Otherwise the adapter item at the given position is edited, and a null position changes
 * nothing.
 */
package com.obveno.obveno_v2.ui.qualification

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog

class UpdateDialogListener(
    private val attachedFile: AttachedFile?,
    private val owner: QualificationDetailActivity,
    private val position: Int?
) : CustomTwoFieldDialog.Listener {
    override fun onClose(dialog: CustomTwoFieldDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override val activity: AppCompatActivity get() = owner

    override fun onButtonClick(dialog: CustomTwoFieldDialog, firstValue: String, secondValue: String) {
        attachedFile?.let {
            it.fileName = firstValue
            it.description = secondValue
            // The list is copied and reassigned rather than changed in place, which puts the new
            // upload at index 0.
            val tempList = owner.files.toMutableList()
            tempList.add(0, File.UploadFile(it))
            owner.files = tempList
            owner.adapter.addAttachFile(it)
        } ?: run {
            if (position != null) {
                owner.adapter.updateItem(position, firstValue, secondValue)
            }
        }
        dialog.dismissAllowingStateLoss()
    }
}
