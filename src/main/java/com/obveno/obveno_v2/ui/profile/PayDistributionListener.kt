/*
 * Opens an edit dialog for one pay distribution, filled in from the item bound to this listener.
 * When the user confirms, it posts the edited result to the server through the activity's view
 * model.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.ui.view.profile.PayDistributionView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.widget.profile.EditPayDistributionDialog

class PayDistributionListener(
    private val item: PayDistribution,
    private val activity: ProfileActivity
) : PayDistributionView.Listener {
    override fun onEdit(payDistribution: PayDistribution) {
        val listener = object : EditPayDistributionDialog.Listener {
            override fun onClose(dialog: EditPayDistributionDialog) {
                dialog.dismissAllowingStateLoss()
            }

            override fun onButtonClick(dialog: EditPayDistributionDialog, payDistribution: PayDistribution) {
                // The dialog is not dismissed here. Instead it is stored on the activity, so the
                // activity still holds it after the request is posted.
                activity.cachedModalDialog = dialog
                // The post call takes a list, so the single edited distribution is wrapped in a
                // one-item list.
                val list = mutableListOf<PayDistribution>()
                list.add(payDistribution)
                activity.viewModel.postPayDistribution(activity.currentUser!!.token, list)
            }
        }
        val editPayDistributionDialog =  EditPayDistributionDialog()
        // The dialog is filled from the bound item, not from the onEdit argument.
        editPayDistributionDialog.updateFields(ColorUtil.PRIMARY_COLOR, item)
        editPayDistributionDialog.setListener(listener)
        editPayDistributionDialog.show(activity.supportFragmentManager, null)
    }
}
