/*
 * Handles the add-attachment dialog's callbacks, caching the dialog on the host while it is in use
 * and clearing it on close.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.widget.calendar_detail.AddAttachmentModalDialog

class CalendarDetailAddAttachmentListener(private val host: CalendarDetailActivity) : AddAttachmentModalDialog.Listener {
    override fun onButtonClick(dialog: AddAttachmentModalDialog, attachedFiles: List<AttachedFile>) {
        host.cachedAddAttachmentModalDialog = dialog
        // With no booking id the dialog stays cached but no upload request is made.
        host.getBookingId()?.let {
            host.viewModel.addAttachment(host.currentUser!!.token, it, attachedFiles)
        }
    }

    override fun onClose(dialog: AddAttachmentModalDialog) {
        host.cachedAddAttachmentModalDialog = null
        dialog.dismissAllowingStateLoss()
    }

    override fun onTakePhoto(dialog: AddAttachmentModalDialog) {
        host.cachedAddAttachmentModalDialog = dialog
    }
}
