/*
 * Opens the profile screen for the cached event's patient_user_id on VIEW_CLIENT_DETAILED_PROFILE.
 * Other values do nothing.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.enums.events.ServiceBookingClientCTA
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView

class ServiceBookingClientTabClickListener(
    private val clientCta: ServiceBookingClientCTA,
    private val activity: CalendarDetailActivity
) : CTAButtonView.Listener {

    override fun onClick() {
        if (clientCta == ServiceBookingClientCTA.VIEW_CLIENT_DETAILED_PROFILE) {
            val event = activity.cachedCalendarItem?.event
            // A cached event is required, and !! throws if the cached item or its event is null.
            activity.openProfileActivity(event!!.patient_user_id, null)
        }
    }
}
