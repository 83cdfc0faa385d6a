package com.obveno.obveno_v2.ui.profile

import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.enums.AddClientDetailsMenu
import com.obveno.obveno_v2.data.model.Allergy
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.EmergencyPlan
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.ClientLeave
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddActivity
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditActivity
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.goal.AddGoalActivity
import com.obveno.obveno_v2.ui.goal.GoalDetailActivity
import com.obveno.obveno_v2.ui.quote.QuoteDetailActivity
import com.obveno.obveno_v2.ui.user_profile.LikesAndDislikesActivity
import com.obveno.obveno_v2.ui.user_profile.allergy.AddAllergyActivity
import com.obveno.obveno_v2.ui.user_profile.client_leave.AddClientLeaveActivity
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.AddRequiredSkillsActivity
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.AddEmergencyPlanActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint
class ProfileActivity: Hilt_ProfileActivity() {

    companion object {
        /**
         * Locale.UK keeps the digits ASCII whatever the device locale is. The pattern always gives
         * zero-padded year-month-day fields joined by hyphens.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    private lateinit var binding: ActivityProfileBinding
    private lateinit var onAddClientDetailMenuItemSelected: OnCommonItemClickListener

    private var currentUser: User? = null
    private var cachedPatientDetail: PatientDetail? = null
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    /**
     * Completed reports are keyed by report_id, which openDetaledReportFormatActivity uses for its
     * lookup.
     */
    private var cachedCompletedReports = hashMapOf<Long, Report>()
    private var careOrgId: Long = 0
    private val startActivityForResult: ActivityResultLauncher<Intent>

    private fun setupHeaderBackground() {
        val layoutParams = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The header is made square from the container's measured height, so this only works after
        // a layout pass; before that measuredHeight is 0. For example, a 200 px container gives a
        // 260 px by 260 px header.
        layoutParams.height = (binding.contBackground.measuredHeight * 1.3).roundToInt()
        layoutParams.width = (binding.contBackground.measuredHeight * 1.3).roundToInt()
        binding.cvHeaderBackground.layoutParams = layoutParams
    }

    private fun downloadFile(fileName: String, url: String) {
        // The download may use Wi-Fi or mobile data, including metered networks, but never while
        // roaming. The file lands in the public Downloads folder under fileName.
        val downloadRequest = Uri.parse(url).let { uri ->
            DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(false)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val downloadManager: DownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(downloadRequest)
    }

    private fun downloadPayslip() {
        // This throws if no user is set. The payslip date text is passed exactly as it appears in
        // the field.
        val downloadRequest = viewModel.getPayslipDownloadRequest(
            this,
            currentUser!!.token,
            binding.txtPayslipDate.text.toString(),
            currentUser!!.user_id
        )
        val downloadManager: DownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(downloadRequest)
    }

    private fun showDatePicker(editText: EditText) {
        // The picker opens on the current date. The same calendar is then set to the chosen date
        // inside the callback.
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                calendar.set(Calendar.YEAR, selectedYear)
                // Calendar and the picker callback both count months from zero, so the selected
                // month is stored without any offset.
                calendar.set(Calendar.MONTH, selectedMonth)
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                editText.setText(DATE_FORMAT.format(calendar.time))
            },
            year,
            month,
            day
        ).show()
    }

    private fun openAddCaseNoteDialog(dialogListener: AddCaseNoteModalDialog.Listener) {
        val dialog = AddCaseNoteModalDialog()
        // The dialog is still shown without personal details; it is only populated when they
        // exist, and a null case note type list is replaced by an empty one.
        cachedPatientDetail?.personal_details?.let { data ->
            val caseNoteTypes = cachedPatientCaseNoteType ?: ArrayList()
            dialog.updateFields(caseNoteTypes, data, ColorUtil.PRIMARY_COLOR)
        }
        dialog.setListener(dialogListener)
        dialog.show(supportFragmentManager, null)
    }

    private fun openWorkHourActivity(data: WorkSchedule, type: String) {
        val intent = Intent(this, WorkScheduleDetailActivity::class.java)
        intent.putExtra("EXTRA_WORK_SCHEDULE", data)
        intent.putExtra("EXTRA_TYPE", type)
        startActivity(intent)
    }

    private fun openCaseNoteDetailActivity(caseNote: CaseNote) {
        val intent = Intent(this, CaseNoteEditActivity::class.java).apply {
            putExtra("EXTRA_CASE_NOTE", caseNote)
            // This throws if patient details or their personal_details have not been loaded yet.
            putExtra("EXTRA_USER", cachedPatientDetail!!.personal_details!!)
            putExtra("EXTRA_VIEW_ONLY", true)
        }
        // The view-only screen is started without the result launcher, so nothing here reacts when
        // it closes.
        startActivity(intent)
    }

    private fun openEditCaseNoteDetailActivity(caseNote: CaseNote) {
        val intent = Intent(this, CaseNoteEditActivity::class.java).apply {
            putExtra("EXTRA_CASE_NOTE", caseNote)
            putExtra("EXTRA_USER", cachedPatientDetail!!.personal_details!!)
        }
        // The edit screen goes through the result launcher so this activity can act on its result.
        startActivityForResult.launch(intent)
    }

    private fun openAddCaseNote() {
        val intent = Intent(this, CaseNoteAddActivity::class.java).apply {
            putExtra("EXTRA_PATIENT_USER_ID", getExtraUserId())
        }
        startActivityForResult.launch(intent)
    }

    private fun openReportFormatActivity(reportFormat: ReportFormat, color: String) {
        val intent = Intent(this, ReportFormatActivity::class.java)
        intent.putExtra("EXTRA_COLOR", color)
        intent.putExtra(
            "EXTRA_REPORT_FORMAT_KEY",
            ReportFormatStore.put(reportFormat)
        )
        intent.putExtra("EXTRA_IS_UPDATING", false)
        intent.putExtra("EXTRA_CAME_FROM_CLIENT_PROFILE", true)

        // The patient name and ID are sent only when details are cached. A missing first or last
        // name is formatted as the text null.
        cachedPatientDetail?.let {
            val patientName = String.format(
                "%s %s",
                it.personal_details?.first_name,
                it.personal_details?.last_name
            )
            intent.putExtra("EXTRA_PATIENT_NAME", patientName)
            intent.putExtra("EXTRA_PATIENT_USER_ID", getExtraUserId())
        }

        startActivityForResult.launch(intent)
    }

    private fun openDetaledReportFormatActivity(reportFormat: ReportFormat, color: String, isUpdating: Boolean) {
        val intent = Intent(this, ReportFormatActivity::class.java)
        intent.putExtra("EXTRA_COLOR", color)
        intent.putExtra(
            "EXTRA_REPORT_FORMAT_KEY",
            ReportFormatStore.put(reportFormat)
        )
        intent.putExtra("EXTRA_IS_UPDATING", isUpdating)
        intent.putExtra("EXTRA_CAME_FROM_CLIENT_PROFILE", true)

        // If no completed report is cached for this report_id, every report extra below is sent as
        // null.
        val report = cachedCompletedReports[reportFormat.report_id]

        intent.putExtra("EXTRA_REPORT_URI", report?.uri)
        intent.putExtra("EXTRA_PATIENT_NAME", report?.patient_name)
        intent.putExtra("EXTRA_ORG_USER_NAME", report?.organisationuser_name)
        intent.putExtra("EXTRA_CONNECTION_USER_NAME", report?.connectionuser_name)
        intent.putExtra("EXTRA_ORG_USER_ID", report?.organisation_user_id)
        intent.putExtra("EXTRA_CONNECTION_USER_ID", report?.connection_user_id)
        intent.putExtra("EXTRA_PATIENT_USER_ID", report?.patient_user_id)
        intent.putExtra("EXTRA_CALENDAR_SCHEDULE_ID", report?.calendarschedule_id)
        intent.putExtra("EXTRA_CALENDAR_DATE", report?.calendar_occurrence_date)

        startActivityForResult.launch(intent)
    }

    private fun openCreateAdHocActivity() {
        val intent = Intent(this, CreateAdHocActivity::class.java).apply {
            putExtra("EXTRA_PATIENT_USER_ID", getExtraUserId())
        }
        startActivity(intent)
    }

    private fun openGoalActivity(goal: Goal) {
        val intent = Intent(this, GoalDetailActivity::class.java).apply {
            putExtra("INTENT_EXTRA_GOAL", goal)
            putExtra("INTENT_EXTRA_PATIENT_ID", getExtraUserId())
        }
        startActivity(intent)
    }

    private fun openAddGoalActivity(isGoal: Int?, goal: Goal?) {
        val intent = Intent(this, AddGoalActivity::class.java).apply {
            putExtra("INTENT_EXTRA_PATIENT_ID", getExtraUserId())
            putExtra("INTENT_EXTRA_COLOR", ColorUtil.FAB_COLOR)
        }

        // careOrgId stays 0 until it is set elsewhere, so 0 can be sent even when a user is
        // present.
        if (currentUser != null) {
            intent.putExtra("INTENT_EXTRA_ORG_ID", careOrgId)
        }

        cachedPatientDetail?.let {
            intent.putExtra("INTENT_PATIENT_DETAIL", it)
        }

        // INTENT_IS_GOAL is added only when a value is given.
        isGoal?.let { theGoal ->
            intent.putExtra("INTENT_IS_GOAL", theGoal)
        }

        // A goal's own type overrides any isGoal argument, because this put replaces the earlier
        // value under the same key: 1 when the type is "goal", otherwise 0.
        goal?.let { theGoal ->
            intent.putExtra("INTENT_IS_GOAL", if (theGoal.type == "goal") 1 else 0)
            intent.putExtra("INTENT_EXTRA_GOAL", theGoal)
        }

        startActivityForResult.launch(intent)
    }

    private fun openEditLikesDislikesActivity() {
        val intent = Intent(this, LikesAndDislikesActivity::class.java).apply {
            putExtra("INTENT_EXTRA_PATIENT_ID", getExtraUserId())
        }
        startActivityForResult.launch(intent)
    }

    private fun openAddAllergyActivity() {
        val intent = Intent(this, AddAllergyActivity::class.java).apply {
            putExtra("INTENT_EXTRA_PATIENT_ID", getExtraUserId())
        }
        startActivityForResult.launch(intent)
    }

    private fun openEditAllergyActivity(allergy: Allergy) {
        val intent = Intent(this, AddAllergyActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_ALLERGY_ID", allergy)
            // putLong needs a non-null value, so this throws when no patient ID is available.
            putLong("INTENT_EXTRA_PATIENT_ID", getExtraUserId()!!)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openAddEmergencyPlanActivity() {
        val intent = Intent(this, AddEmergencyPlanActivity::class.java)
        val extras = Bundle().apply {
            // cachedPatientDetail may still be null here, and a null parcelable is put into the
            // bundle as is.
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openEditEmergencyPlanActivity(emergencyPlan: EmergencyPlan) {
        val intent = Intent(this, AddEmergencyPlanActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_EMERGENCY_PLAN", emergencyPlan)
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openAddClientLeaveActivity() {
        val intent = Intent(this, AddClientLeaveActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openEditClientLeaveActivity(clientLeave: ClientLeave) {
        val intent = Intent(this, AddClientLeaveActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_CLIENT_LEAVE", clientLeave)
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openAddRequiredSkillActivity() {
        val intent = Intent(this, AddRequiredSkillsActivity::class.java)
        val extras = Bundle()
        intent.putExtra("INTENT_EXTRA_PATIENT_ID", getExtraUserId())
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openChangeCredentialActivity(type: String) {
        val intent = Intent(this, ChangeCredentialActivity::class.java)
        intent.putExtra("INTENT_CHANGE_CREDENTAIL_TYPE", type)
        startActivity(intent)
    }

    private fun openQuoteActivity(quote: Quote? = null) {
        val intent = Intent(this, QuoteDetailActivity::class.java)
        val extras = Bundle().apply {
            quote?.let {
                putParcelable("INTENT_QUOTE", it)
            }
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun showAddClientDetailsMenuDialog() {
        val dialog = CommonItemListDialog(
            onAddClientDetailMenuItemSelected,
            populateAddClientDetailsMenuList()
        )
        dialog.show(supportFragmentManager, null)
    }

    private fun populateAddClientDetailsMenuList(): List<CommonItem> {
        // Menu entries appear in the enum's declaration order, each keeping the enum's id and
        // nameValue.
        return AddClientDetailsMenu.values().map {
            CommonItem(
                it.id,
                it.nameValue
            )
        }
    }

    private fun refreshPatientDetails() {
        currentUser?.let {
            // No request is made without a current user. A missing patient ID throws.
            viewModel.getPatientDetails(it.token, getExtraUserId()!!)
        }
    }

}
