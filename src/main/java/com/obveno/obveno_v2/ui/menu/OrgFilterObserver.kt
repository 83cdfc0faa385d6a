/*
 * Shows the chosen care organization's name in the navigation filter text view.
 */
package com.obveno.obveno_v2.ui.menu

import com.obveno.obveno_v2.data.model.CareOrganization

internal class OrgFilterObserver(private val activity: MenuActivity) :
    (CareOrganization?) -> Unit {

    override fun invoke(org: CareOrganization?) {
        // A null organization leaves the current text unchanged.
        org?.let {
            activity.binding.txtNavCareOrgFilter.text = it.name
        }
    }
}
