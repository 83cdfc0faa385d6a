/*
 * Answers a service booking from its CTA. ACCEPT sends an acceptance at once, while any other
 * value asks for confirmation before sending a rejection. Both paths call the view model with the
 * current user's token and the cached event, and both do nothing when no event is cached. The
 * rejection prompt is shown only for category ids 7 and 10, and the two prompts differ only in
 * whether the message says booking or shift.
 */
package com.obveno.obveno_v2.ui.calendar

import android.app.AlertDialog
import com.obveno.obveno_v2.data.enums.events.ServiceBookingRequireAcceptCTA
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView

class ServiceBookingInitialClickListener(
    private val requireAcceptCta: ServiceBookingRequireAcceptCTA,
    private val activity: CalendarDetailActivity
) : CTAButtonView.Listener {
    override fun onClick() {
        // Acceptance has no confirmation step. currentUser must be set, or !! throws.
        if (requireAcceptCta == ServiceBookingRequireAcceptCTA.ACCEPT) {
            activity.cachedCalendarItem?.event?.let {
                activity.viewModel.respondToServiceBooking(
                    token = activity.currentUser!!.token,
                    event = it,
                    isAccepted = true
                )
            }

        } else {
            activity.cachedCalendarItem?.event?.let {
                // The when has no else branch, so a rejection tap on any other category id does
                // nothing.
                when {
                    it.calendaritem_category_id == 7L -> {
                        //Prompt user to confirm whether is it to reject booking
                        val builder1 = AlertDialog.Builder(activity)
                        builder1.setTitle("")
                        val message =
                            "Are you sure you want to reject this booking? This will be removed from your calendar."
                        builder1.setMessage(message)
                        // The rejection is sent only from the Yes button, using the event captured
                        // by let rather than a fresh read of the cache.
                        builder1.setPositiveButton("Yes") { _, _ ->
                            activity.viewModel.respondToServiceBooking(
                                token = activity.currentUser!!.token,
                                event = it,
                                isAccepted = false
                            )
                        }
                        // No only dismisses the prompt, and nothing is sent.
                        builder1.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                        builder1.show()
                    }
                    it.calendaritem_category_id == 10L -> {
                        //Prompt user to confirm whether is it to reject shift
                        val builder1 = AlertDialog.Builder(activity)
                        builder1.setTitle("")
                        val message =
                            "Are you sure you want to reject this shift? This will be removed from your calendar."
                        builder1.setMessage(message)
                        // The same request as the category 7 branch; only the message text
                        // differs.
                        builder1.setPositiveButton("Yes") { _, _ ->
                            activity.viewModel.respondToServiceBooking(
                                token = activity.currentUser!!.token,
                                event = it,
                                isAccepted = false
                            )
                        }
                        builder1.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                        builder1.show()
                    }
                }
            }
        }
    }
}
