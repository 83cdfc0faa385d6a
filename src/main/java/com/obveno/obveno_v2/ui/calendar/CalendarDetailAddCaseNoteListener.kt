/*
 * Handles the add-case-note dialog's callbacks, sending the note with the event's patient id and
 * the user's token. The dialog stays cached on the host from a button press or photo request until
 * it is closed.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog

class CalendarDetailAddCaseNoteListener(
    private val host: CalendarDetailActivity,
    private val event: Event
) : AddCaseNoteModalDialog.Listener {
    override fun onButtonClick(
        dialog: AddCaseNoteModalDialog,
        caseNoteType: CaseNoteType,
        title: String,
        description: String,
        attachedFiles: List<AttachedFile>
    ) {
        // The dialog is cached here, not dismissed; only onClose clears the cache and dismisses
        // it.
        host.cachedAddCaseNoteModalDialog = dialog
        host.viewModel.addCaseNote(
            host.currentUser!!.token,
            event.patient_user_id,
            caseNoteType,
            title,
            description,
            attachedFiles
        )
    }

    override fun onClose(dialog: AddCaseNoteModalDialog) {
        host.cachedAddCaseNoteModalDialog = null
        dialog.dismissAllowingStateLoss()
    }

    override fun onTakePhoto(dialog: AddCaseNoteModalDialog) {
        host.cachedAddCaseNoteModalDialog = dialog
    }
}
