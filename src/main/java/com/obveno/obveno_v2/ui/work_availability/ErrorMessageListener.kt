/*
 * Dismisses the text dialog the same way, allowing state loss, whether its button is pressed or it
 * is closed.
 */
package com.obveno.obveno_v2.ui.work_availability

import com.obveno.obveno_v2.widget.CustomTextDialog

class ErrorMessageListener : CustomTextDialog.Listener {
    override fun onButtonClick(dialog: CustomTextDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomTextDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
