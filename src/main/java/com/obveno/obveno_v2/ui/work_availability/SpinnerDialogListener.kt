/*
 * Handles the schedule-type spinner dialog: a confirmed choice is written into the text view, the
 * owning activity is told whether to hide the schedule breakdown, and the dialog is dismissed.
 */
package com.obveno.obveno_v2.ui.work_availability

import androidx.appcompat.widget.AppCompatTextView
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.widget.CustomSpinnerDialog

class SpinnerDialogListener(
    private val textView: AppCompatTextView,
    private val owner: WorkScheduleDetailActivity
) : CustomSpinnerDialog.Listener {
    override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
        textView.text = value
        // Passes true when the choice equals the ORDINARY or CONTRACT display text ignoring case;
        // any other value passes false.
        owner.hideWorkScheduleBreakdown(
            value.equals(
                WorkScheduleTypes.ORDINARY.display,
                ignoreCase = true
            ) || value.equals(WorkScheduleTypes.CONTRACT.display, ignoreCase = true)
        )
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomSpinnerDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
