/*
 * Dialog listener that ignores button clicks and dismisses the dialog when it is closed.
 */
package com.obveno.obveno_v2.ui.menu

import com.obveno.obveno_v2.widget.CustomPostWebViewDialog

private class CustomPostWebDialogCloseListener : CustomPostWebViewDialog.Listener {
    override fun onButtonClick() {
        // Do nothing
    }

    override fun onClose(dialog: CustomPostWebViewDialog) {
        // Dismissal still goes through after the host's state is saved.
        dialog.dismissAllowingStateLoss()
    }
}
