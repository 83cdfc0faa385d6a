/*
 * Applies the result of a two-field dialog, using the first value as a name and the second as a
 * description. They go either to a new attachment, which is added to the owner's files and
 * adapter, or to an existing adapter row.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog

private class CaseNoteEditActivityUpdateDialogListener constructor(
        private val attachedFile : AttachedFile?,
        private val owner: CaseNoteEditActivity,
        private val position: Int?
    ) : CustomTwoFieldDialog.Listener {
        override val activity: AppCompatActivity
            get() = owner

        override fun onButtonClick(
            dialog: CustomTwoFieldDialog,
            firstValue: String,
            secondValue: String
        ) {

            // A non-null attachment wins, and the position is consulted only when the attachment
            // is null.
            if (attachedFile != null) {

                attachedFile.fileName = firstValue
                attachedFile.description = secondValue

                val tempFile = owner.files.toMutableList()
                // The upload is inserted at index 0 of a fresh copy, so it heads the list that is
                // assigned back to the owner.
                tempFile.add(0, File.UploadFile(attachedFile))
                owner.files = tempFile
                owner.adapter.addAttachFile(attachedFile)
            } else if (position != null) {
                owner.adapter.updateItem(position,firstValue,secondValue)
            }

            // The dialog is dismissed in every case, even when both the attachment and the
            // position are null.
            dialog.dismissAllowingStateLoss()
        }

        override fun onClose(dialog: CustomTwoFieldDialog) {
            dialog.dismissAllowingStateLoss()
        }
    }
