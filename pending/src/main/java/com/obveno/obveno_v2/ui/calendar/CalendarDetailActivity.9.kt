package com.obveno.obveno_v2.ui.calendar

import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTimeSheetDialog
import com.obveno.obveno_v2.widget.calendar_detail.TimeSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {
    companion object {
        /**
         * Pattern has no zone offset and no zone is set on it here; used to stamp offline
         * check-outs.
         */
        private val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        /**
         * Z writes the offset in the form +0100, so this value carries its own zone.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
    }

    lateinit var gpsTrackerService: LocationService
    var currentUser: User? = null
    private var cachedCTAString: String? = null
    private var cachedColor: String? = null
    private var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedActiveCarerVisit: ActiveCarerVisit? = null
    private var cachedCustomModalDialog: DialogFragment? = null
    private val calendar: Calendar = Calendar.getInstance()
    var isNetworkAvailable: Boolean = false
    private var cachedOfflineItems = ArrayList<LocalApiCall>()

    /**
     * viewForms is only passed to the dialog.
     */
    private fun openTimeSheetDialog(viewForms: Boolean) {
        TimeSheetDialog().apply {
            // If there's no schedule, each half prints as the text null. Only the first schedule
            // is shown.
            updateFields(
                color = cachedColor ?: getColor(),
                shiftStartTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.start_time),
                shiftEndTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.end_time),
                checkInTime = cachedActiveCarerVisit?.checkin,
                currentTime = DATE_FORMAT_RAW_TZ.format(calendar.time),
                isNetworkAvailable = isNetworkAvailable,
                viewForms = viewForms
            )
        }.apply {
            setListener(object : TimeSheetDialog.Listener {
                override fun onClose(dialog: TimeSheetDialog) {
                    dialog.dismissAllowingStateLoss()
                }

                // The dialog is stored before the null check, so it is recorded even when no event
                // exists and nothing is sent.
                override fun onButtonClick(checkIn: String?, checkOut: String?, dialog: TimeSheetDialog) {
                    cachedCustomModalDialog = dialog
                    // With no cached event the button does nothing and the dialog stays open.
                    cachedCalendarItem?.event?.let { eventNotNull ->
                        cachedCTAString = null
                        if (isNetworkAvailable) {
                            // Category 10 checks out by schedule alone, with no patient id.
                            if (eventNotNull.calendaritem_category_id == 10L) {
                                // Updates stop before the call, so the coordinates sent are the
                                // last ones the tracker held.
                                forceStopLocationUpdates()
                                viewModel.checkOutWithoutPatientId(
                                    currentUser!!.token,
                                    cachedActiveCarerVisit?.calendarschedule_id,
                                    gpsTrackerService.latitude,
                                    gpsTrackerService.longitude
                                )
                            } else {
                                // The active visit's patient wins over the event's patient.
                                val patientUserId = cachedActiveCarerVisit?.patient_user_id ?: eventNotNull.patient_user_id
                                if (checkIn.isNullOrEmpty()) {
                                    forceStopLocationUpdates()
                                    viewModel.checkOut(
                                        token = currentUser!!.token,
                                        patientUserId = patientUserId,
                                        scheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                        lat = gpsTrackerService.latitude,
                                        lng = gpsTrackerService.longitude
                                    )
                                } else {
                                    forceStopLocationUpdates()
                                    viewModel.checkOut(
                                        token = currentUser!!.token,
                                        patientUserId = patientUserId,
                                        scheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                        lat = gpsTrackerService.latitude,
                                        lng = gpsTrackerService.longitude
                                    )
                                }
                            }
                        } else {
                            // Offline: store the check-out locally so it can be sent later
                            val timestamp = DATE_FORMAT_RAW_UTC.format((Calendar.getInstance().clone() as Calendar).time)
                            // Offline, the route depends on the same category 10 rule. Each
                            // entry's id is the cached count plus one, so three cached items give
                            // id 4. Throws if schedules is null or empty.
                            if (eventNotNull.calendaritem_category_id == 10L) {
                                viewModel.insertCheckOutLocalApi(
                                    (cachedOfflineItems.size + 1).toLong(),
                                    eventNotNull.schedules?.get(0)!!.id,
                                    gpsTrackerService.latitude,
                                    gpsTrackerService.longitude,
                                    null,
                                    null,
                                    "/checkout",
                                    "POST",
                                    "CheckOut",
                                    "Calendar",
                                    eventNotNull.schedules?.get(0)!!.id,
                                    timestamp
                                )
                            } else {
                                // The stored path uses the event's patient_user_id, not the active
                                // visit's patient used online.
                                viewModel.insertCheckOutLocalApi(
                                    (cachedOfflineItems.size + 1).toLong(),
                                    eventNotNull.schedules?.get(0)!!.id,
                                    gpsTrackerService.latitude,
                                    gpsTrackerService.longitude,
                                    null,
                                    null,
                                    "/patients/${eventNotNull.patient_user_id}/checkout",
                                    "POST",
                                    "CheckOut",
                                    "Calendar",
                                    eventNotNull.schedules?.get(0)!!.id,
                                    timestamp
                                )
                            }
                        }
                    }
                }

                // Opens the adjust dialog without dismissing this one.
                override fun onAdjust() {
                    openAdjustTimeSheetDialog()
                }
            })
        }.show(supportFragmentManager, null)
    }

    /**
     * Adjusted check-outs never check isNetworkAvailable and always call the view model directly.
     */
    private fun openAdjustTimeSheetDialog() {
        AdjustTimeSheetDialog().apply {
            updateFields(
                color = cachedColor ?: getColor(),
                shiftStartTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.start_time),
                shiftEndTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.end_time),
            )
        }.apply {
            setListener(object : AdjustTimeSheetDialog.Listener {
                override fun onClose(dialog: AdjustTimeSheetDialog) {
                    dialog.dismissAllowingStateLoss()
                }

                // The dialog is stored before the null check, so it is recorded even when no event
                // exists.
                override fun onButtonClick(checkIn: String?, checkOut: String?, dialog: AdjustTimeSheetDialog) {
                    cachedCustomModalDialog = dialog
                    cachedCalendarItem?.event?.let { eventNotNull ->
                        cachedCTAString = null
                        // Category 10 sends the user-entered check-in and check-out times with the
                        // schedule id.
                        if (eventNotNull.calendaritem_category_id == 10L) {
                            forceStopLocationUpdates()
                            viewModel.checkOutWithoutPatientId(
                                currentUser!!.token,
                                cachedActiveCarerVisit?.calendarschedule_id,
                                gpsTrackerService.latitude,
                                gpsTrackerService.longitude,
                                checkIn,
                                checkOut
                            )
                        } else {
                            val patientUserId = cachedActiveCarerVisit?.patient_user_id ?: eventNotNull.patient_user_id
                            // An empty or null check-in means no times were adjusted, so a plain
                            // check-out is sent. Otherwise both entered times are passed along.
                            if (checkIn.isNullOrEmpty()) {
                                forceStopLocationUpdates()
                                viewModel.checkOut(
                                    token = currentUser!!.token,
                                    patientUserId = patientUserId,
                                    scheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                    lat = gpsTrackerService.latitude,
                                    lng = gpsTrackerService.longitude
                                )
                            } else {
                                forceStopLocationUpdates()
                                viewModel.checkOut(
                                    token = currentUser!!.token,
                                    patientUserId = patientUserId,
                                    scheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                    lat = gpsTrackerService.latitude,
                                    lng = gpsTrackerService.longitude,
                                    checkIn = checkIn,
                                    checkOut = checkOut
                                )
                            }
                        }
                    }
                }
            })
        }.show(supportFragmentManager, null)
    }

}
