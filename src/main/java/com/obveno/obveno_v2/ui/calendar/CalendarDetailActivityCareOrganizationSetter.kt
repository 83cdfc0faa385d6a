package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CareOrganization

internal class CalendarDetailActivityCareOrganizationSetter(
    private val activity: CalendarDetailActivity
) : (CareOrganization) -> Unit {

    /**
     * Each call overwrites the cached organization, so the last value wins.
     */
    override fun invoke(careOrganization: CareOrganization) {
        activity.cachedCareOrganization = careOrganization
    }
}
