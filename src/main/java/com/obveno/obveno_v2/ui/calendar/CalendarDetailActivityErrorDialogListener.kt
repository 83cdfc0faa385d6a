/*
 * Listener that dismisses the dialog both when its button is clicked and when it is closed,
 * allowing state loss either way.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.widget.CustomTextDialog

private class CalendarDetailActivityErrorDialogListener : CustomTextDialog.Listener {
    override fun onButtonClick(dialog: CustomTextDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomTextDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
