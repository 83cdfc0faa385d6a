package com.obveno.obveno_v2.ui.calendar

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.enums.events.ServiceBookingCheckOutCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingInitialCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingRequireAcceptCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.enums.events.ShiftEventTabs
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView
import com.obveno.obveno_v2.util.gone
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one calendar item and swaps the call-to-action buttons in contButtons according to the
 * item type, the selected tab and the check-in state.
 */
@AndroidEntryPoint
class CalendarDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCalendarDetailBinding

    internal var currentUser: User? = null

    internal var isNetworkAvailable: Boolean = false

    internal var cachedCalendarItem: CalendarItemEvent? = null
    internal var cachedCareOrganization: CareOrganization? = null
    internal var cachedColor: String? = null
    /**
     * Names the button set currently in contButtons, so repeated setup calls skip rebuilding it.
     * Null means nothing is recorded, and the next matching call rebuilds.
     */
    internal var cachedCTAString: String? = null

    private var isCheckedIn: Boolean = false
    private var hasCheckInOut: Boolean = false

    private var cachedTab: TabLayout.Tab? = null

    /**
     * Safe to call again whenever the tab or the check-in state changes. Each branch clears
     * contButtons before adding buttons, and it returns early for cancelled items, items with
     * notes, job offers and simple reminders or events.
     */
    private fun setupAvailableViewPerCalendarType() {
        // CACHES
        val cachedEvent = cachedCalendarItem?.event
        val cachedTask = cachedCalendarItem?.task

        // If Calendar Type is Event, do these:
        if (cachedEvent != null) {
            // A null currentUser throws on the !! and is swallowed here, so the timesheet fetch is
            // skipped and the rest of the setup still runs.
            try {
                if (isNetworkAvailable) {
                    viewModel.getTimeSheetDetails(currentUser!!.token, cachedEvent.id)
                }
            } catch (e: Exception) {
            }

            // If Item is cancelled, do these:
            if (cachedCalendarItem!!.is_cancelled) {
                //disable note
                binding.contButtons.removeAllViews()
                // Returns before the task and module checks, so a cancelled event keeps an empty
                // button row.
                return
            }

            // If Event has a note, do these:
            if (cachedCalendarItem?.event?.note_id != null && cachedCalendarItem?.event?.notes != null) {
                //disable add note button
                binding.contButtons.removeAllViews()
                return
            }
        }

        // If Calendar Type is Task, do these:
        if (cachedTask != null) {
            //disable cancel button
            gone(binding.contCancel)
        }

        // If Module is Field Staff Calendar, do these
        if (extraModuleType == "FIELD_STAFF_CALENDAR") {
            if (cachedEvent != null && cachedEvent.calendaritem_category_id != 5L) {
                // If Event is Job Offer, do these:
                if (cachedEvent.careorganization_joboffer != null) {
                    // If the Job Offer CTA buttons are not shown yet, do these
                    if (!cachedCTAString.equals(
                            "JOB_OFFER_ACCEPT_REJECT",
                            true
                        )
                    ) {
                        // Remove all views and add Job Offer Accept/Reject buttons
                        binding.contButtons.removeAllViews()
                        addJobOfferCTA()
                        cachedCTAString = "JOB_OFFER_ACCEPT_REJECT"
                    }

                    return
                }

                // If Event Category is Reminder or Event, do these:
                if ((cachedEvent.calendaritem_category_id <= 7) && cachedEvent.type.equals(
                        "reminder",
                        true
                    ) || (cachedEvent.calendaritem_category_id < 7) && cachedEvent.type.equals(
                        "event",
                        true
                    )
                ) {
                    return
                }

                // If Event Category is Care Visit, do these:
                if (cachedEvent.category.equals(
                        "carer visit",
                        true
                    )
                ) {
                    // Iterate over the service booking tabs
                    ServiceBookingTabs.values().forEach {
                        // Check if the selected tab matches the current service booking tab [it]
                        if ((cachedTab?.text).toString().equals(it.display, true)) {
                            // If the selected tab matches, determine which CTA map to use
                            when (it) {
                                ServiceBookingTabs.CLIENT -> {
                                    // If the Client CTA buttons are not shown yet, do these
                                    if (!cachedCTAString.equals(
                                            "SERVICE_BOOKING_CLIENT_PROFILE",
                                            true
                                        )
                                    ) {
                                        // Remove all views and add Client CTA buttons
                                        binding.contButtons.removeAllViews()
                                        addServiceBookingClientTabCTA()
                                        cachedCTAString =
                                            "SERVICE_BOOKING_CLIENT_PROFILE"
                                    }
                                }

                                ServiceBookingTabs.DETAILS,
                                ServiceBookingTabs.FORMS,
                                ServiceBookingTabs.HEALTH_GOALS -> {
                                    // If Not Checked In and there's no Check-In/Check-Out, do these
                                    if (!isCheckedIn && !hasCheckInOut && !cachedCTAString.equals(
                                            "SERVICE_BOOKING_CHECK_IN",
                                            true
                                        )
                                    ) {
                                        // Remove all views and add Check-In CTA buttons
                                        binding.contButtons.removeAllViews()
                                        addServiceBookingInitialCTA()
                                        // The string is recorded only when an organisation is
                                        // cached. Without one, every call clears and rebuilds the
                                        // check-in buttons.
                                        if (cachedCareOrganization != null) {
                                            cachedCTAString =
                                                "SERVICE_BOOKING_CHECK_IN"
                                        }
                                    } else {
                                        // If Checked In, do these:
                                        if (isCheckedIn) {
                                            // The value of this if-expression becomes the new
                                            // cachedCTAString, and each branch changes the views
                                            // as a side effect. When check-out is already shown
                                            // and no sleep over is running, the final branch still
                                            // rebuilds it.
                                            cachedCTAString =
                                                // Check if sleep over is not started first
                                                if (!AppLocal.getIsSleepOverStarted(this) && !cachedCTAString.equals(
                                                        "SERVICE_BOOKING_CHECK_OUT",
                                                        true
                                                    )
                                                ) {
                                                    // Remove all views and add Check-Out CTA buttons
                                                    binding.contButtons.removeAllViews()
                                                    addServiceBookingCheckOutCTA()
                                                    "SERVICE_BOOKING_CHECK_OUT"
                                                    // Else if Sleep Over is started, do these
                                                } else if (AppLocal.getIsSleepOverStarted(this)) {
                                                    // Remove all views
                                                    binding.contButtons.removeAllViews()
                                                    "SERVICE_BOOKING_SLEEP_OVER"
                                                } else {
                                                    // Remove all views and add Check-Out CTA buttons
                                                    binding.contButtons.removeAllViews()
                                                    addServiceBookingCheckOutCTA()
                                                    "SERVICE_BOOKING_CHECK_OUT"
                                                }
                                        }
                                    }
                                    // Check if there is a check-in and check-out
                                    if (hasCheckInOut) {
                                        // Remove all views and add nothing
                                        binding.contButtons.removeAllViews()
                                    }
                                }

                                ServiceBookingTabs.TIME_SHEET -> {
                                    //hide Check In/Out button
                                    binding.contButtons.removeAllViews()
                                    // Reset so that switching back to another tab rebuilds its
                                    // buttons.
                                    cachedCTAString = null
                                }

                                else -> {}
                            }
                        }
                    }
                } else if (cachedEvent.calendaritem_category_id == 10L) { // If Event Category is Shift, do these:
                    ShiftEventTabs.values().forEach {
                        if ((cachedTab?.text).toString().equals(it.display, true)) {
                            when (it) {
                                ShiftEventTabs.DETAILS,
                                ShiftEventTabs.FORMS -> {
                                    if (!isCheckedIn && !hasCheckInOut && !cachedCTAString.equals(
                                            "SERVICE_BOOKING_CHECK_IN",
                                            true
                                        )
                                    ) {
                                        binding.contButtons.removeAllViews()
                                        addServiceBookingInitialCTA()
                                        if (cachedCareOrganization != null) {
                                            cachedCTAString =
                                                "SERVICE_BOOKING_CHECK_IN"
                                        }
                                    } else {
                                        if (isCheckedIn) {
                                            // Unlike the care visit branch, an already shown
                                            // check-out here yields null without touching the
                                            // views, so the next call rebuilds check-out.
                                            cachedCTAString =
                                                if (!AppLocal.getIsSleepOverStarted(this) &&
                                                    !cachedCTAString.equals(
                                                        "SERVICE_BOOKING_CHECK_OUT",
                                                        true
                                                    )
                                                ) {
                                                    binding.contButtons.removeAllViews()
                                                    addServiceBookingCheckOutCTA()
                                                    "SERVICE_BOOKING_CHECK_OUT"
                                                } else if (AppLocal.getIsSleepOverStarted(this)) {
                                                    binding.contButtons.removeAllViews()
                                                    "SERVICE_BOOKING_SLEEP_OVER"
                                                } else null
                                        }
                                    }

                                    if (hasCheckInOut) {
                                        binding.contButtons.removeAllViews()
                                    }
                                }

                                ShiftEventTabs.TIME_SHEET -> {
                                    //hide Check In/Out button
                                    binding.contButtons.removeAllViews()
                                    cachedCTAString = null
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends to contButtons without clearing it, so callers remove the old views first.
     */
    private fun addServiceBookingInitialCTA() {
        // Check if staff acceptance is needed
        // and if booking details are not yet accepted
        val needsAcceptance = cachedCareOrganization?.require_staff_acceptance ?: false
        // needsAcceptance is false when no organisation is cached, so a pending acceptance implies
        // cachedCareOrganization is non-null.
        var pendingServiceBookingAcceptance = false

        // run on a nullable receiver: missing booking details give false, and only an explicit
        // accepted == false counts as pending.
        pendingServiceBookingAcceptance =
            // For Adhoc Bookings
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details.run {
                this?.accepted == false && needsAcceptance
            }

        // Checked in order adhoc, request, shift. The first pending one wins, and later sources
        // are not consulted.
        if (pendingServiceBookingAcceptance.not()) {
            pendingServiceBookingAcceptance =
                // For Request Bookings
                cachedCalendarItem?.event?.booking_details.run {
                    this?.accepted == false && needsAcceptance
                }
        }


        if (pendingServiceBookingAcceptance.not()) {
            pendingServiceBookingAcceptance =
                // For Shift Bookings
                cachedCalendarItem?.event?.shift?.booking_details.run {
                    this?.accepted == false && needsAcceptance
                }
        }

        // If acceptance is pending, do these
        if (pendingServiceBookingAcceptance) {
            // Clear CTA String
            cachedCTAString = null

            ServiceBookingRequireAcceptCTA.values().forEach {
                val button = CTAButtonView(this)

                button.setLabels(
                    label = it.label,
                    icon = it.icon,
                    color = cachedColor ?: color,
                    layout = it.layout,
                    radius = it.radius,
                    isInverted = it.isInverted
                )

                val param =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                // A MATCH_PARENT entry gets zero width and weight 1, so such buttons split the
                // leftover row width equally instead of one filling it.
                if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                    param.width = 0
                    param.weight = 1f
                }

                // Add Listener to the Button
                val listener = ServiceBookingRequireAcceptListener(it, this)

                button.setListener(listener)
                binding.contButtons.addView(button, param)
            }
        } else {
            // Buttons are added in enum declaration order, which fixes their on-screen order.
            ServiceBookingInitialCTA.values().forEach {
                val button = CTAButtonView(this)

                button.setLabels(
                    label = it.label,
                    icon = it.icon,
                    color = cachedColor,
                    layout = it.layout,
                    radius = it.radius,
                    isInverted = it.isInverted
                )

                val param =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                    param.width = 0
                    param.weight = 1f
                }

                // Add Listener to the Button
                val listener = ServiceBookingInitialListener(it, this)

                button.setListener(listener)
                binding.contButtons.addView(button, param)
            }
        }
    }

    /**
     * Appends the check-out buttons in enum order, and callers clear contButtons first. The same
     * zero-width, weight 1 rule applies to MATCH_PARENT entries.
     */
    private fun addServiceBookingCheckOutCTA() {
        ServiceBookingCheckOutCTA.values().forEach {
            val button = CTAButtonView(this)

            button.setLabels(
                label = it.label,
                icon = it.icon,
                color = cachedColor,
                layout = it.layout,
                radius = it.radius,
                isInverted = it.isInverted
            )

            val param =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                param.width = 0
                param.weight = 1f
            }

            // Add Listener to the Button
            val listener = ServiceBookingCheckOutListener(it, this)

            button.setListener(listener)
            binding.contButtons.addView(button, param)
        }
    }

}
