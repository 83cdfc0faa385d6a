package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CareOrganization

internal class CalendarDetailActivityCareOrganizationSetter(
    private val activity: CalendarDetailActivity
) : (CareOrganization?) -> Unit {

    /**
     * Each call overwrites the cached organization, so the last value wins. Room emits null while
     * the organisation row is missing (the sign-in lookups clear and refill it).
     */
    override fun invoke(careOrganization: CareOrganization?) {
        activity.cachedCareOrganization = careOrganization
    }
}
