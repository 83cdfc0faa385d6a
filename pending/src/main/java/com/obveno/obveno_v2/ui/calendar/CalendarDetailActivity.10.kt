package com.obveno.obveno_v2.ui.calendar

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.enums.events.JobOfferCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingClientCTA
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.widget.BarcodeScanDialog
import com.obveno.obveno_v2.widget.calendar_detail.AddAttachmentModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.ReportFormatDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

// Calendar detail screen: dialog launchers, the check-out prompt and the CTA button builders.
@AndroidEntryPoint
class CalendarDetailActivity : AppCompatActivity() {

    companion object {
        private val DATE_FORMAT_DISPLAY_CASE_NOTE = SimpleDateFormat(
            "MMMM dd, yyyy hh:mm aa",
            Locale.UK
        )
    }

    private lateinit var binding: ActivityCalendarDetailBinding

    private var currentUser: User? = null
    private val cachedReportformatList = ArrayList<ReportFormat>()


    private var cachedColor: String? = null
    private var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedPatientDetail: PatientDetail? = null
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    private lateinit var cachedCompletedReports: HashMap<Long, Report>
    private lateinit var cachedCompletedReportsOffline: HashMap<Long, LocalApiCall>
    private var isNetworkAvailable = false


    // GPS Picker
    private lateinit var gpsTrackerService: LocationService


    /**
     * Only the first active visit is offered for check-out. An empty list shows no dialog at all.
     */
    fun openShowActiveBookingCarerVisitDialog(activeCarerVisits: MutableList<ActiveCarerVisit>) {
        if (!activeCarerVisits.isNullOrEmpty()) {
            val activeCarerVisit = activeCarerVisits[0]

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Currently Check-in")
            builder.setMessage(
                "You have not checked out of " + (activeCarerVisit.name ?: "") + "  within the shift. " +
                    "Check out of the booking first before checking out of your shift. Do you " +
                    "want to check out to that booking now?"
            )
            // Location updates are stopped before the check-out call, which sends the last
            // coordinates held by gpsTrackerService. currentUser must already be set, or the !!
            // throws.
            builder.setPositiveButton("Yes") { dialog, which ->
                forceStopLocationUpdates()
                viewModel.checkOutActiveBooking(
                    currentUser!!.token,
                    activeCarerVisit.patient_user_id,
                    activeCarerVisit.calendarschedule_id,
                    gpsTrackerService.latitude,
                    gpsTrackerService.longitude
                )
            }
            // Declining only closes the dialog, so the booking stays checked in.
            builder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }



            builder.show()
        }
    }

    /**
     * The title match ignores case. Only the first matching tab is selected, and if no tab
     * matches, the selection is left unchanged.
     */
    private fun chooseTabWithTitle(title: String) {
        for (e in 0..binding.tabHeader.tabCount) {
            val tab = binding.tabHeader.getTabAt(e)
            if (tab != null && tab.text != null &&
                tab.text.toString().equals(title, ignoreCase = true)
            ) {
                tab.select()
                break
            }
        }
    }

    /***
     * Checks whether any report format has no completed report yet.
     *
     * @return true if at least one report is unanswered, otherwise false
     */
    fun checkUnansweredReports(): Boolean {
        // The flag never goes back to false once set, so the result is true if any format lacks a
        // completed report. An empty format list returns false.
        var hasUnansweredReports = false

        // isNetworkAvailable chooses which map is consulted. Both maps are lateinit, so whichever
        // one is read must be initialised before this call or it throws.
        if (isNetworkAvailable) {
            for (reportFormat in cachedReportformatList) {
                if (cachedCompletedReports[reportFormat.id] == null && !hasUnansweredReports) {
                    hasUnansweredReports = true
                }
            }
        } else {
            for (reportFormat in cachedReportformatList) {
                if (cachedCompletedReportsOffline[reportFormat.id] == null && !hasUnansweredReports) {
                    hasUnansweredReports = true
                }
            }
        }

        return hasUnansweredReports
    }


    private fun addServiceBookingClientTabCTA() {
        ServiceBookingClientCTA.values().forEach {
            val buttonView = CTAButtonView(this)
            buttonView.setLabels(it.label, it.icon, cachedColor, it.layout, it.radius, it.isInverted)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Buttons declared MATCH_PARENT get width 0 and weight 1, so they split the row's
            // spare width. For example, two such buttons each take half. All other buttons wrap
            // their content.
            if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                params.width = 0
                params.weight = 1f
            }
            buttonView.setListener(ServiceBookingClientTabCTAListener(it, this@CalendarDetailActivity))
            binding.contButtons.addView(buttonView, params)
        }
    }


    private fun addJobOfferCTA() {
        JobOfferCTA.values().forEach {
            val buttonView = CTAButtonView(this)
            // Job offer buttons always use the fixed job offer colour, not the cached event
            // colour.
            buttonView.setLabels(it.label, it.icon, ColorUtil.JOB_OFFER_COLOR, it.layout, it.radius, it.isInverted)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                params.width = 0
                params.weight = 1f
            }
            buttonView.setListener(JobOfferCTAListener(it, this@CalendarDetailActivity))
            binding.contButtons.addView(buttonView, params)
        }
    }





    fun openModalDialog(
        icon: Drawable?,
        title: String?,
        message: String?,
        cta: String?,
        color: String?,
        showClock: Boolean = false,
        listener: CustomModalDialog.Listener?,
    ) {
        // A new dialog instance is created on every call and shown without a tag, so repeated
        // calls can stack dialogs.
        val customModalDialog = CustomModalDialog()
        customModalDialog.updateFields(icon, title, message, cta, color, showClock)
        customModalDialog.setListener(listener)
        customModalDialog.show(supportFragmentManager, null)
    }

    private fun openAddCaseNoteDialog(listener: AddCaseNoteModalDialog.Listener?) {
        val addCaseNoteModalDialog = AddCaseNoteModalDialog()
        // Without patient personal details the dialog is still shown, but updateFields is never
        // called.
        if (cachedPatientDetail != null && cachedPatientDetail!!.personal_details != null) {
            // scheduleID stays empty when there is no schedule, no start time, or the combined
            // value fails to parse.
            var scheduleID = ""
            if (cachedCalendarItem?.event?.schedules.isNullOrEmpty()) {
            } else {
                val schedule = cachedCalendarItem?.event!!.schedules!![0]
                if (!schedule.start_time.isNullOrEmpty()) {
                    // This joins the date and time as "<date>T<start_time>" before parsing. Only
                    // the first schedule is used.
                    val rawStart = String.format("%sT%s", schedule.date, schedule.start_time)
                    val date = rawStart.parseToDate()
                    if (date != null) {
                        val dateFormat =
                            DATE_FORMAT_DISPLAY_CASE_NOTE.format(date)
                        scheduleID = cachedCalendarItem?.event?.name + " - " + dateFormat
                    }
                }
            }

            addCaseNoteModalDialog.updateFields(
                cachedPatientCaseNoteType ?: ArrayList(),
                cachedPatientDetail!!.personal_details!!,
                getColor(),
                scheduleID
            )
        }

        addCaseNoteModalDialog.setListener(listener)
        addCaseNoteModalDialog.show(supportFragmentManager, null)
    }

    private fun openAddAttachmentDialog(listener: AddAttachmentModalDialog.Listener?) {
        val addAttachmentModalDialog = AddAttachmentModalDialog()
        addAttachmentModalDialog.updateFields(getColor())

        addAttachmentModalDialog.setListener(listener)
        addAttachmentModalDialog.show(supportFragmentManager, null)
    }

    private fun openReportFormatDialog(
        reportFormat: ReportFormat?,
        color: String?,
        listener: ReportFormatDialog.Listener?,
    ) {
        val reportFormatDialog = ReportFormatDialog()
        reportFormatDialog.setReportFormat(reportFormat)
        reportFormatDialog.setColor(color)
        reportFormatDialog.setListener(listener)
        reportFormatDialog.show(supportFragmentManager, null)
    }

    fun openScanBarcodeDialog(
        icon: Drawable?,
        title: String?,
        message: String?,
        cta: String?,
        color: String?,
        listener: BarcodeScanDialog.Listener?,
    ) {
        val customBarcodeScanDialog = BarcodeScanDialog()
        customBarcodeScanDialog.updateFields(icon, title, message, cta, color)
        customBarcodeScanDialog.setListener(listener)
        customBarcodeScanDialog.show(supportFragmentManager, null)
    }


    private fun fetchPatientCarePlan(calendarItem: CalendarItemEvent?, patientUserId: Long?) {
        // The category is compared ignoring case. A null category or a null patient id falls to
        // the else branch.
        if (calendarItem?.event?.category.equals("carer visit", ignoreCase = true) &&
            patientUserId != null
        ) {
            viewModel.getPatientCarePlan(currentUser!!.token, patientUserId)
        } else {
            // When no care plan is fetched, the view model count is still incremented, so both
            // branches move it on.
            viewModel.incrementCount()
        }
    }

}
