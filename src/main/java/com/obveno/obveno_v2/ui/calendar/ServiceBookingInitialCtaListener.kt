/*
 * Handles the initial call-to-action button on a service booking's detail screen. For CHECK_IN it
 * opens a confirmation dialog whose button checks in with the host's GPS position and the event's
 * first schedule. With a network this goes through the view model's check-in calls; without one, a
 * local record of the request is stored through insertCheckInLocalApi. Every other action opens a
 * barcode scanner dialog, and a detected code is sent as a QR check-in. The confirming callbacks
 * cache the dialog on the host and clear the host's cached CTA string whenever they send a
 * request.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.events.ServiceBookingInitialCTA
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView
import com.obveno.obveno_v2.widget.BarcodeScanDialog
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import java.util.Calendar

class ServiceBookingInitialCtaListener(
    private val cta: ServiceBookingInitialCTA,
    private val host: CalendarDetailActivity
) : CTAButtonView.Listener {
    override fun onClick() {
        // Every ServiceBookingInitialCTA value other than CHECK_IN takes the barcode branch.
        if (cta == ServiceBookingInitialCTA.CHECK_IN) {
            val time = CalendarDetailActivity.TIME_FORMAT_DISPLAY.format(host.calendar.time)
            // The title and button share the confirm-format string; unlike the barcode branch, the
            // message carries no time and showClock is on.
            host.openModalDialog(
                icon = null,
                title = String.format(host.getString(R.string.str_confirm_format), host.getString(R.string.str_check_in)),
                message = String.format(host.getString(R.string.str_confirm_msg), host.getString(R.string.str_check_in)),
                cta = String.format(host.getString(R.string.str_confirm_format), host.getString(R.string.str_check_in)),
                color = host.cachedColor,
                showClock = true,
                listener = object : CustomModalDialog.Listener {
                    override fun onButtonClick(dialog: CustomModalDialog) {
                        // Cached before any request; the dialog is not dismissed here.
                        host.cachedCustomModalDialog = dialog
                        // Without a cached calendar item or event, the press does nothing.
                        host.cachedCalendarItem?.event?.let {
                            host.cachedCTAString = null
                            // The position is read once and used for whichever request follows.
                            val latitude = host.gpsTrackerService.latitude
                            val longitude = host.gpsTrackerService.longitude
                            if (host.isNetworkAvailable) {
                                // Category id 10 uses the check-in call without a patient user id,
                                // and every other category sends patient_user_id. Both paths need
                                // schedules to be non-null and non-empty with a non-null first
                                // date, or the !! and index throw.
                                if (it.calendaritem_category_id == 10L) {
                                    host.viewModel.checkInWithoutPatientUserId(
                                        host.currentUser!!.token,
                                        latitude,
                                        longitude,
                                        it.schedules!![0].id,
                                        it.schedules!![0].date!!
                                    )
                                } else {
                                    host.viewModel.checkIn(
                                        host.currentUser!!.token,
                                        latitude,
                                        longitude,
                                        it.schedules!![0].id,
                                        it.schedules!![0].date!!,
                                        it.patient_user_id
                                    )
                                }
                            } else {
                                // The current time is formatted with the raw UTC format and passed
                                // as both timestamp arguments of the stored record.
                                val clone = Calendar.getInstance().clone() as Calendar
                                val currentTime = CalendarDetailActivity.DATE_FORMAT_RAW_UTC.format(clone.time)
                                if (it.calendaritem_category_id == 10L) {
                                    // The local id is one more than the number of cached offline
                                    // items, so 3 cached items give id 4; the path is /checkin
                                    // with no patient segment.
                                    host.viewModel.insertCheckInLocalApi(
                                        host.cachedOfflineItems.size.toLong() + 1,
                                        latitude,
                                        longitude,
                                        it.schedules!![0].id,
                                        it.schedules!![0].date!!,
                                        "/checkin",
                                        "POST",
                                        "CheckIn",
                                        "Calendar",
                                        it.schedules!![0].id,
                                        currentTime,
                                        currentTime
                                    )
                                } else {
                                    // Same record as above, but the path embeds the patient, so
                                    // patient id 42 gives /patients/42/checkin.
                                    host.viewModel.insertCheckInLocalApi(
                                        host.cachedOfflineItems.size.toLong() + 1,
                                        latitude,
                                        longitude,
                                        it.schedules!![0].id,
                                        it.schedules!![0].date!!,
                                        "/patients/" + it.patient_user_id + "/checkin",
                                        "POST",
                                        "CheckIn",
                                        "Calendar",
                                        it.schedules!![0].id,
                                        currentTime,
                                        currentTime
                                    )
                                }
                            }
                        }
                    }

                    // Closing only dismisses, and the dialog cached on the host is left as it is.
                    override fun onClose(dialog: CustomModalDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            )
        } else {
            val time = CalendarDetailActivity.TIME_FORMAT_DISPLAY.format(host.calendar.time)
            // This message includes the time formatted from host.calendar, using the
            // confirm-with-time string.
            host.openScanBarcodeDialog(
                icon = null,
                title = String.format(host.getString(R.string.str_confirm_format), host.getString(R.string.str_check_in)),
                message = String.format(host.getString(R.string.str_confirm_msg_format_time), host.getString(R.string.str_check_in), time),
                cta = String.format(host.getString(R.string.str_confirm_format), host.getString(R.string.str_check_in)),
                color = host.cachedColor,
                listener = object : BarcodeScanDialog.Listener {
                    override fun onClose(dialog: BarcodeScanDialog) {
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun onBarcodeDetected(dialog: BarcodeScanDialog, barcode: String?) {
                        // The scanner dialog is stored in the same host slot as the confirmation
                        // dialog.
                        host.cachedCustomModalDialog = dialog
                        host.cachedCalendarItem?.event?.let {
                            // Missing or empty codes are ignored, as are scans while the view
                            // model reports loading. A null loading value also blocks the request,
                            // because only false passes.
                            if (!barcode.isNullOrEmpty() && host.viewModel.isLoading.value == false) {
                                host.cachedCTAString = null
                                val latitude = host.gpsTrackerService.latitude
                                val longitude = host.gpsTrackerService.longitude
                                // The QR call sends the scanned code with the first schedule's id
                                // and date and no patient id.
                                host.viewModel.checkInQR(
                                    host.currentUser!!.token,
                                    barcode,
                                    host.gpsTrackerService.latitude,
                                    host.gpsTrackerService.longitude,
                                    it.schedules!![0].id,
                                    it.schedules!![0].date!!
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
