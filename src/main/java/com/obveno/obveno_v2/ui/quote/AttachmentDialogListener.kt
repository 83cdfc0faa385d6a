/*
 * Handles the name-and-description dialog for quote attachments. For a new file, it stores both
 * values on the file, puts the file first in the activity's file list and adds it to the adapter.
 * Without a file but with a position, it edits that adapter row instead.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog

class AttachmentDialogListener(private val attachedFile: AttachedFile?,
                               private val quoteActivity: QuoteDetailActivity,
                               private val position: Int?)
    : CustomTwoFieldDialog.Listener {

    override fun onButtonClick(
        dialog: CustomTwoFieldDialog,
        firstValue: String,
        secondValue: String
    ) {
        if (attachedFile != null) {
            attachedFile.fileName = firstValue
            attachedFile.description = secondValue
            // The list is copied and then reassigned rather than edited in place, so
            // quoteActivity.files receives a fresh list with the upload at index 0.
            val tempFile = mutableListOf<File>()
            tempFile.addAll(quoteActivity.files)
            tempFile.add(0, File.UploadFile(attachedFile))
            quoteActivity.files = tempFile
            quoteActivity.attachmentAdapter.addAttachFile(attachedFile)
        } else  {
            if (position != null) {
                quoteActivity.attachmentAdapter.updateItem(position, firstValue, secondValue)
            }
        }
        // The dialog closes in every branch; with both file and position null, nothing else
        // changes.
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomTwoFieldDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override val activity: AppCompatActivity
        get() = quoteActivity
}
