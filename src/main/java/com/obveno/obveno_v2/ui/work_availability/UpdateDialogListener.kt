/*
 * Writes the value confirmed in a field dialog into the given text view, dismisses the dialog on
 * confirm or close, and exposes the owning activity through activity.
 */
package com.obveno.obveno_v2.ui.work_availability

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.obveno.obveno_v2.widget.CustomFieldDialog

class UpdateDialogListener(
    private val textView: AppCompatTextView,
    private val owner: WorkScheduleDetailActivity
) : CustomFieldDialog.Listener {
    override fun onButtonClick(dialog: CustomFieldDialog, value: String) {
        textView.text = value
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomFieldDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override val activity: AppCompatActivity
        get() = owner
}
