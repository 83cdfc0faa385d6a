package com.obveno.obveno_v2.ui.calendar

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Parcelable
import com.obveno.obveno_v2.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.calendar_detail.IncompleteFormWarningDialog
import com.obveno.obveno_v2.widget.calendar_detail.StopTrackingDialog
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class CalendarDetailActivity: BaseCalendarDetailActivity() {

    private lateinit var binding: ActivityCalendarDetailBinding

    var showCheckoutPopupAfterCompletingReport = false

    var cachedCalendarItem: CalendarItemEvent? = null
    var cachedCareOrganization: CareOrganization? = null
    var cachedColor: String? = null
    private var cachedCalendarDate: String? = null
    var currentUser: User? = null
    var cachedPermissions = HashMap<String, Permissions>()
    var cachedActiveTravelTracking: ActiveTravelTracking? = null
    private var cachedPatient: Connection? = null
    private var cachedPatientDetail: PatientDetail? = null
    private val cachedConnectionMap: HashMap<Long, Connection> = hashMapOf()
    private var cachedCompletedReports: HashMap<Long, Report> = HashMap()
    private var cachedCompletedReportsForClient: ArrayList<Report> = ArrayList()
    var cachedActiveCarerVisitList: List<ActiveCarerVisit>? = null
    var cachedCustomModalDialog: DialogFragment? = null
    private var selectedGoal: Goal? = null
    var isNetworkAvailable: Boolean = false
    private var selectedClientUserIdForForm: Long? = null
    private var shouldReload = false

    private fun setupContainerBackground(){
        // Color.parseColor throws on a null or malformed string, so cachedColor must hold a valid
        // color before this runs.
        val gdDefault = binding.viewHeaderBackgroundAccent.background as GradientDrawable
        gdDefault.setColor(Color.parseColor(cachedColor))
        gdDefault.cornerRadius = PixelUtil.toPx(80).toFloat()
        binding.viewHeaderBackgroundAccent.background = gdDefault

        binding.bgHeader.setBackgroundColor(Color.parseColor(cachedColor))
        binding.bgHeader.alpha = 0.7f
    }

    /**
     * The button hider is shown and hidden together with the loading view.
     */
    private fun showLoading(show: Boolean){
        if(show){
            binding.contLoading.show()
            binding.viewButtonHider.show()
        }else{
            binding.contLoading.gone()
            binding.viewButtonHider.gone()
        }
    }







    /**
     * Branch order matters: the first match wins. A category 5 REMINDER gets the social group
     * color, not the reminder color. Reminders allow category 7, but events need category below 7.
     * Category 10 is only reached when none of the earlier checks match.
     */
    private fun getColor(): String{
        var color = ColorUtil.TASK_REMINDER_COLOR //default

        if(cachedCalendarItem?.event != null){
            val event = cachedCalendarItem!!.event!!

            if(event.calendaritem_category_id == 5L ){
                color = ColorUtil.SOCIAL_GROUP_COLOR
            }
            //JOB OFFER
            else if (event.careorganization_joboffer != null){
                color = ColorUtil.JOB_OFFER_COLOR
            }
            //reminder
            else if (event.calendaritem_category_id <= 7 && event.type.equals("REMINDER", true)){
                color = ColorUtil.REMINDER_COLOR
            }
            //event
            else if (event.calendaritem_category_id < 7 && event.type.equals("EVENT", true)){
                color = ColorUtil.FAMILY_EVENT
            }
            //booking
            else if (event.category.equals("Carer Visit",true)){
                color = ColorUtil.SERVICE_BOOKING_COLOR

                // A carer visit with an attached note is an ad hoc timelog, and is colored by
                // whether that note is billable.
                if(event.note_id != null && event.notes != null){
                    color = if (event.notes?.is_billable == true)
                        ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_BILLABLE
                    else
                        ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_NON_BILLABLE
                }
            }

            else if(event.calendaritem_category_id == 10L){
                color = ColorUtil.SHIFT_BOOKING_COLOR
            }
        }

        return color
    }



    /**
     * value must be non-null; the !! below throws otherwise.
     */
    private fun showErrorMessage(value : String?){
        val customTextDialog = CustomTextDialog()
        customTextDialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_icon_warning),
            getString(R.string.str_error_title),
            value!!,
            getString(R.string.str_ok)
        )
        val listener = object : CustomTextDialog.Listener {
            override fun close(dialog: CustomTextDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        customTextDialog.setListener(listener)
        customTextDialog.show(supportFragmentManager, null)
    }

    private fun openStopTrackingDialog(
        activeTravelTracking: ActiveTravelTracking,
        travelTracked: TravelTracked,
    ) {
        val stopTrackingDialog = StopTrackingDialog()
        stopTrackingDialog.updateFields(
            cachedColor ?: getColor(),
            travelTracked.calculated_distance,
            travelTracked.durationTripTracked
        )
        stopTrackingDialog.setListener(
            object: StopTrackingDialog.Listener{

                override fun onSubmitClicked(dialog: StopTrackingDialog) {
                    dialog.dismissAllowingStateLoss()
                    viewModel.clearActiveTravelTracking()
                }

                override fun onSubmitAdjustClicked(
                    dialog: StopTrackingDialog,
                    estimatedKM: String,
                    estimatedDuration: String,
                    notes: String?
                ) {

                    // This dialog is not dismissed here. It is kept so it can be closed once the
                    // adjusted submission finishes.
                    cachedCustomModalDialog = dialog

                    viewModel.submitAdjustedTravelTracked(
                        currentUser!!.token,
                        activeTravelTracking.id,
                        estimatedKM,
                        estimatedDuration,
                        notes
                    )
                }

                override fun onClose(dialog: StopTrackingDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        stopTrackingDialog.show(supportFragmentManager, null)
    }


    internal fun openIncompleteFormWarningDialog() {
        val incompleteFormWarningDialog = IncompleteFormWarningDialog()
        incompleteFormWarningDialog.updateFields(cachedColor ?: getColor(), cachedCareOrganization?.force_complete_form ?: false)
        incompleteFormWarningDialog.setListener(
            object : IncompleteFormWarningDialog.Listener {
                override fun onCompleteFormClicked(dialog: IncompleteFormWarningDialog) {
                    dialog.dismissAllowingStateLoss()
                    chooseTabWithTitle(ServiceBookingTabs.FORMS.display)
                    // After the user completes the form, this flag asks for the checkout popup to
                    // reappear.
                    showCheckoutPopupAfterCompletingReport = true
                }

                override fun onCheckoutAnywayClicked(dialog: IncompleteFormWarningDialog) {
                    dialog.dismissAllowingStateLoss()
                    val originalActiveCarerVisits = cachedActiveCarerVisitList
                    // Only visits still open are considered: no checkout, with a patient, a
                    // calendar item and a schedule.
                    if (!originalActiveCarerVisits.isNullOrEmpty()) {
                        val activeServiceBookingCarerVisit : ArrayList<ActiveCarerVisit> = ArrayList()
                        for (each in originalActiveCarerVisits){
                            if(
                                each.patient_user_id > 0 &&
                                each.checkout == null &&
                                each.calendar_item_id != null &&
                                each.calendarschedule_id > 0
                            ){
                                activeServiceBookingCarerVisit.add(each)
                            }
                        }
                        // The active-visit dialog is offered only for shift items (category 10).
                        // Every other case falls through to the timesheet.
                        if(activeServiceBookingCarerVisit.isNotEmpty()
                            && cachedCalendarItem?.event != null
                            && cachedCalendarItem!!.event!!.calendaritem_category_id == 10L){
                            openShowActiveBookingCarerVisitDialog(activeServiceBookingCarerVisit)
                            return
                        }
                        openTimeSheetDialog()
                    } else {
                        openTimeSheetDialog()
                    }
                }

                override fun onClose(dialog: IncompleteFormWarningDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        incompleteFormWarningDialog.show(supportFragmentManager, null)
    }



    private fun openLocationIntent(coordinates: LatLng){
        // Locale.ENGLISH keeps a dot as the decimal separator, e.g. "51.5,-0.12", where a comma
        // locale would give "51,5" and break the coordinate pair.
        val strUri = java.lang.String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s", coordinates.latitude, coordinates.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
        startActivity(mapIntent)
    }

    private fun openMenuActivity(){
        val i = Intent(this, MenuActivity::class.java)
        // Clearing the task leaves the menu as the only activity, so Back does not return here.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }

    internal fun openProfileActivity(id: Long, client: Connection?){
        val i = Intent(this, ProfileActivity::class.java)
        i.putExtra("EXTRA_USER_ID", id)
        if (cachedPatient != null) i.putExtra("INTENT_EXTRA_CONNECTION", cachedPatient as Parcelable)
        // A non-null client replaces cachedPatient under the same extra key.
        if (client != null) i.putExtra("INTENT_EXTRA_CONNECTION", client as Parcelable)
        startActivity(i)
    }





    /**
     * Later putExtra calls replace earlier ones with the same key, so the order below decides the
     * final values. For a shift, EXTRA_PATIENT_NAME from the connection map is replaced by the
     * patient detail name, and that is replaced by cachedPatient's name when offline.
     * EXTRA_PATIENT_USER_ID from selectedClientUserIdForForm is replaced by the event's
     * patient_user_id whenever that is non-zero.
     */
    private fun openReportFormatActivity(reportFormat: ReportFormat, color: String) {
        // Set before launching, so this activity is marked for reload when the form screen
        // returns.
        shouldReload = true
        val i = Intent(this, ReportFormatActivity::class.java)
        // Only the key returned by ReportFormatStore goes into the Intent, not the ReportFormat
        // itself.
        val reportFormatKey = ReportFormatStore.put(reportFormat)
        i.putExtra("EXTRA_REPORT_FORMAT_KEY", reportFormatKey)
        i.putExtra("EXTRA_COLOR", color)
        if(cachedCalendarItem?.event != null && cachedCalendarItem!!.event!!.calendaritem_category_id == 10L){

            i.putExtra("EXTRA_FROM_SHIFT", true)

            if(selectedClientUserIdForForm != null){
                i.putExtra("EXTRA_PATIENT_USER_ID", selectedClientUserIdForForm)
                val connection = cachedConnectionMap[selectedClientUserIdForForm]
                i.putExtra("EXTRA_PATIENT_NAME", String.format("%s %s", connection?.first_name, connection?.last_name))
                // Pass the existing completed form for this client if available
                var matchingReport: Report? = null
                // The loop does not break, so if several reports match, the last one in the list
                // wins.
                for (report in cachedCompletedReportsForClient) {
                    if (report.reportformat?.id == reportFormat.id && report.patient_user_id == selectedClientUserIdForForm) {
                        matchingReport = report
                    }
                }
                i.putExtra("EXTRA_REPORT_URI", matchingReport?.uri)
            }else{
                val report = cachedCompletedReports[reportFormat.id]
                i.putExtra("EXTRA_REPORT_URI", report?.uri)
            }
        }else{
            val report = cachedCompletedReports[reportFormat.id]
            i.putExtra("EXTRA_REPORT_URI", report?.uri)
        }

        if(selectedGoal != null) {
            i.putExtra("EXTRA_GOAL_ID", selectedGoal?.patient_conditiontreatmentplan_version_id)
        }
        val patientDetail = cachedPatientDetail
        if(patientDetail != null){
            val patientName = String.format("%s %s", patientDetail.personal_details?.first_name, patientDetail.personal_details?.last_name)
            i.putExtra("EXTRA_PATIENT_NAME", patientName)
        }

        val client = cachedPatient
        if(!isNetworkAvailable){
            if(client != null){
                val patientName = String.format("%s %s", client.first_name, client.last_name)
                i.putExtra("EXTRA_PATIENT_NAME", patientName)
            }
        }

        if(cachedCalendarItem != null){
            val event = cachedCalendarItem?.event
            if(event != null) {
                if(event.patient_user_id != 0L){
                    i.putExtra("EXTRA_PATIENT_USER_ID", event.patient_user_id)
                }
                val schedules = event.schedules
                if(schedules != null){
                    // Only the first schedule's id is passed on; any others on the event are
                    // ignored.
                    val schedule = schedules[0]
                    if(schedule != null){
                        i.putExtra("EXTRA_CALENDAR_SCHEDULE_ID", schedule.id)
                    }
                }
            }
        }

        if(cachedCalendarDate != null){
            i.putExtra("EXTRA_CALENDAR_DATE", cachedCalendarDate)
        }

        startActivity(i)
    }

}
