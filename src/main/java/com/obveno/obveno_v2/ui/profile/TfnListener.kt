/*
 * Listener for the tax file number dialog. Closing dismisses it. Submitting stores it as the
 * activity's cachedModalDialog and posts the number, so the observers can dismiss it or stop its
 * spinner. Requires currentUser.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.widget.profile.UpdateTFNDialog

class TfnListener (private val activity: ProfileActivity) : UpdateTFNDialog.Listener {
    override fun onClose(dialog: UpdateTFNDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onButtonClick(dialog: UpdateTFNDialog, taxFileNumber: TaxFileNumber) {
        activity.cachedModalDialog = dialog
        activity.viewModel.postTaxInformation(activity.currentUser!!.token, taxFileNumber)
    }
}
