/*
 * Turns a tap on a job-offer call-to-action into a confirmation dialog and, once the user
 * confirms, into an accept or reject request sent through the activity's view model. ACCEPT gets
 * one branch and every other JobOfferCTA value gets the rejection branch. All data comes from the
 * CalendarDetailActivity passed in: the cached calendar item, the current user and the view model.
 * The dialog callbacks run only when the user presses a dialog button, so the cached item and user
 * are read then, not when the listener is built.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.events.JobOfferCTA
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog

class JobOfferCtaClickListener(
    private val jobOfferCta: JobOfferCTA,
    private val activity: CalendarDetailActivity
) : CTAButtonView.Listener {
    override fun onClick() {
        // Only ACCEPT takes this path. The title and button text use str_confirm_format and the
        // message uses str_confirm_msg_format, each filled with the acceptance string.
        if (jobOfferCta == JobOfferCTA.ACCEPT) {
            //Open modal dialog to inform user of consequences
            activity.openModalDialog(
                null,
                String.format(
                    activity.getString(R.string.str_confirm_format),
                    activity.getString(R.string.str_job_acceptance)
                ),
                String.format(
                    activity.getString(R.string.str_confirm_msg_format),
                    activity.getString(R.string.str_job_acceptance)
                ),
                String.format(
                    activity.getString(R.string.str_confirm_format),
                    activity.getString(R.string.str_job_acceptance)
                ),
                ColorUtil.JOB_OFFER_COLOR,
                false,
                object : CustomModalDialog.Listener {
                    // Runs when the dialog's action button is pressed, and this method does not
                    // dismiss the dialog itself.
                    override fun onButtonClick(dialog: CustomModalDialog) {
                        // The dialog is stored on the activity before any check, so it is set even
                        // when no request ends up being sent.
                        activity.cachedCustomModalDialog = dialog
                        //Call API to confirm job
                        val calendarItem = activity.cachedCalendarItem?.event

                        // Only the first schedule is used for the start time. A null or empty
                        // schedule list gives null here, and no request is sent.
                        val schedule = calendarItem?.schedules?.firstOrNull()
                        // The schedule's date and start_time are joined with one space and parsed
                        // with DATE_FORMAT_RAW_T, so together they must match that pattern.
                        if (calendarItem != null && schedule != null) {
                            //Then Query the date to create api
                            val localDate = CalendarDetailActivity.DATE_FORMAT_RAW_T.parse(
                                String.format(
                                    "%s %s",
                                    schedule.date,
                                    schedule.start_time
                                )
                            )

                            // A null parse result ends the click without a request.
                            if (localDate != null) {
                                // -1 stays as the id when the offer list is null or no offer
                                // belongs to the current user, and -1 is then sent.
                                var jobOfferId = -1L
                                // Every offer is checked without stopping, so if several match the
                                // current user, the last one's id is used. currentUser must be
                                // non-null, or !! throws.
                                calendarItem.careorganization_joboffer?.forEach { jobOffer ->
                                    if (jobOffer.user_id == activity.currentUser!!.user_id) {
                                        jobOfferId = jobOffer.id
                                    }
                                }
                                // The parsed time is formatted again with DATE_FORMAT_RAW_T_UTC,
                                // so the request carries the time in that pattern, not the
                                // schedule's raw strings.
                                activity.viewModel.acceptJob(
                                    token = activity.currentUser!!.token,
                                    jobOfferId = jobOfferId,
                                    startTime = CalendarDetailActivity.DATE_FORMAT_RAW_T_UTC.format(
                                        localDate
                                    )
                                )
                            }
                        }
                    }

                    // Closing only dismisses the dialog, and no request is made.
                    override fun onClose(dialog: CustomModalDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            )
        } else {
            //Open modal dialog to inform user of consequences
            activity.openModalDialog(
                null,
                String.format(
                    activity.getString(R.string.str_confirm_format),
                    activity.getString(R.string.str_job_rejection)
                ),
                String.format(
                    activity.getString(R.string.str_confirm_msg_format),
                    activity.getString(R.string.str_job_rejection)
                ),
                String.format(
                    activity.getString(R.string.str_confirm_format),
                    activity.getString(R.string.str_job_rejection)
                ),
                ColorUtil.JOB_OFFER_COLOR,
                false,
                object : CustomModalDialog.Listener {
                    // Rejection needs no schedule or date. Only the token and the matching offer
                    // id are sent.
                    override fun onButtonClick(dialog: CustomModalDialog) {
                        activity.cachedCustomModalDialog = dialog
                        val calendarItem = activity.cachedCalendarItem?.event
                        // The same lookup as for acceptance: -1 when no offer matches, and the
                        // last match when several do.
                        var jobOfferId = -1L
                        calendarItem?.let {
                            it.careorganization_joboffer?.forEach { jobOffer ->
                                if (jobOffer.user_id == activity.currentUser!!.user_id) {
                                    jobOfferId = jobOffer.id
                                }
                            }
                        }

                        // The request is sent whenever the cached event exists, even if the id is
                        // still -1.
                        if (calendarItem != null) {
                            activity.viewModel.rejectJob(
                                token = activity.currentUser!!.token,
                                jobOfferId = jobOfferId
                            )
                        }
                    }
                    // As with acceptance, closing dismisses the dialog without sending anything.
                    override fun onClose(dialog: CustomModalDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            )
        }
    }
}
