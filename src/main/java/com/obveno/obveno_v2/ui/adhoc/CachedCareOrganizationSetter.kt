/*
 * Callback that writes the care organization it receives, null included, into the activity's
 * cachedCareOrganization field.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.CareOrganization

class CachedCareOrganizationSetter(
    private val activity: CreateAdHocActivity
) : Function1<CareOrganization?, Unit> {
    override fun invoke(careOrganization: CareOrganization?) {
        activity.cachedCareOrganization = careOrganization
    }
}
