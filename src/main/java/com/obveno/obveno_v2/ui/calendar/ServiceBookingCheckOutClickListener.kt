package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.enums.events.ServiceBookingCheckOutCTA
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView

class ServiceBookingCheckOutClickListener(
    val checkOutCta: ServiceBookingCheckOutCTA,
    private val activity: CalendarDetailActivity
) : CTAButtonView.Listener {
    /**
     * Only CHECK_OUT does anything. Other values are ignored.
     */
    override fun onClick() {
        if (checkOutCta == ServiceBookingCheckOutCTA.CHECK_OUT) {
            if (!activity.cachedActiveCarerVisitList.isNullOrEmpty()) {
                //Keep only visits that are still checked in for a scheduled booking
                val activeServiceBookingCarerVisit = activity.cachedActiveCarerVisitList!!.filter {
                    // These are visits for a patient that are not checked out yet and are tied to
                    // both a calendar item and a schedule.
                    it.patient_user_id > 0L
                            && it.checkout == null
                            && it.calendar_item_id != null
                            && it.calendarschedule_id > 0L
                }

                // The visit picker is only for category 10 items with at least one such visit.
                // Everything else goes through the same report check as an empty list.
                if (activeServiceBookingCarerVisit.isNotEmpty()
                    && activity.cachedCalendarItem?.event?.calendaritem_category_id == 10L
                ) {
                    //Open up a dialog to select the active carer visit
                    activity.openShowActiveBookingCarerVisitDialog(activeServiceBookingCarerVisit)
                } else {
                    //Check if there any data not updated for reports
                    if (activity.checkUnansweredReports()) {
                        // Unanswered reports block the timesheet, and a warning is shown instead.
                        activity.openIncompleteFormWarningDialog()
                    } else {
                        activity.openTimeSheetDialog()
                    }
                }
            } else {
                //Check if there any data not updated for reports
                if (activity.checkUnansweredReports()) {
                    activity.openIncompleteFormWarningDialog()
                } else {
                    activity.openTimeSheetDialog()
                }
            }
        }
    }
}
