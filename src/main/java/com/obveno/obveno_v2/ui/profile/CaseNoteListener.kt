/*
 * Handles the edit and delete actions for one case note on the profile screen by calling back into
 * ProfileActivity. Edit opens either the editable screen or the read-only screen. Delete shows a
 * confirmation dialog and sends the request through the activity's view model. Billable notes also
 * need a cancellation reason, which is matched by name against the activity's cached reasons.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.ui.view.profile.CaseNoteView
import com.obveno.obveno_v2.widget.CaseNoteDeleteDialog

class CaseNoteListener(
    private val isAdmin: Boolean,
    private val note: CaseNote,
    private val user: User,
    private val activity: ProfileActivity
): CaseNoteView.Listener {

    override fun onEdit(caseNote: CaseNote) {
        // Only an admin who created the note gets the editable screen. Every other user, including
        // an admin viewing someone else's note, gets the read-only detail screen. Both paths use
        // the note given to the constructor.
        if (isAdmin && note.createdby_user_id == user.user_id){
            activity.openEditCaseNoteDetailActivity(note)
        } else {
            activity.openCaseNoteDetailActivity(note)
        }

    }

    override fun onDelete(caseNote: CaseNote) {
        // These names fill the dialog's reason picker. They are later mapped back to reason
        // objects by name.
        val list = arrayListOf<String>()
        // A null name becomes "" so the list keeps one entry per reason.
        activity.cachedCancellationReasons?.forEach { list.add(it.name ?: "") }
        val deleteCaseNoteDialog = CaseNoteDeleteDialog()
        // Non-billable notes hide the reason picker because their delete request sends no reason
        // id.
        if (caseNote.billable_note_details == null) {
            deleteCaseNoteDialog.hideCancellationReason(true)
        } else {
            deleteCaseNoteDialog.hideCancellationReason(false)
        }
        deleteCaseNoteDialog.updateFields(list)

        deleteCaseNoteDialog.setListener(object : CaseNoteDeleteDialog.DeleteCaseNoteListener {
            override fun onButtonClick(
                dialog: CaseNoteDeleteDialog,
                value: String,
                cancellationReason: String
            ) {
                if (caseNote.billable_note_details == null) {
                    // currentUser!! throws if no user is loaded.
                    activity.viewModel.deleteCaseNote(activity.currentUser!!.token, caseNote.id, caseNote.user_id, value, null)
                } else {
                    // Billable notes need a known cancellation reason before they can be deleted
                    activity.cachedCancellationReasonsMap!![cancellationReason]?.let {
                        activity.viewModel.deleteCaseNote(activity.currentUser!!.token, caseNote.id, caseNote.user_id, value, it.id)
                    }
                }
                // The dialog is dismissed in every case, including when no delete request was
                // sent.
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CaseNoteDeleteDialog) {
                dialog.dismissAllowingStateLoss()
            }

            override fun getActivity(): AppCompatActivity {
                return activity
            }
        })
        deleteCaseNoteDialog.show(activity.supportFragmentManager, null)
    }
}
