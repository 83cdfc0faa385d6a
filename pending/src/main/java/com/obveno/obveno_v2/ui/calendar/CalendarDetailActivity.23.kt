package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.BookingUploadAttachment
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.goal.GoalDetailActivity
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomTextDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarDetailActivity : BaseObveNoActivity() {

    private var cachedActiveCarerVisit: ActiveCarerVisit? = null
    private var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedPatient: Connection? = null
    private var currentUser: User? = null

    private var shouldReload = false

    private var careOrgUsers: List<ActiveCareOrganizationUser>? = null

    private var cachedCompletedReports: HashMap<Long, Report> = HashMap()
    private var cachedCompletedReportsForClient: ArrayList<Report> = ArrayList()

    private var cachedLocationPermissionDialog: CustomTextPermissionDialog? = null

    lateinit var launchSomeActivity: ActivityResultLauncher<Intent>
    private lateinit var changeStaffDialogListerner: OnCommonItemClickListener

    private fun openReportFormatForCreatedReportActivity(
        data: ReportFormat,
        orange: String?,
        childId: Long?
    ) {
        // Set before the editor opens, so this screen knows a report may have changed while it was
        // away.
        shouldReload = true

        val intent = Intent(this, ReportFormatActivity::class.java)
        // Only the key returned by ReportFormatStore travels in the intent, not the format itself;
        // the receiving screen reads the format back with this key.
        val key = ReportFormatStore.put(data)
        intent.putExtra("EXTRA_REPORT_FORMAT_KEY", key)
        intent.putExtra("EXTRA_COLOR", orange)
        intent.putExtra("EXTRA_IS_UPDATING", true)

        // With no child id the report is looked up by format id alone; otherwise the last report
        // in list order matching both the format and the child wins. If nothing matches, report is
        // null and every report extra below is sent as null.
        var report = if (childId == null) {
            cachedCompletedReports[data.id]
        } else {
            cachedCompletedReportsForClient.lastOrNull {
                it.reportformat?.id == data.id && it.patient_user_id == childId
            }
        }

        intent.putExtra("EXTRA_REPORT_URI", report?.uri)
        intent.putExtra("EXTRA_PATIENT_NAME", report?.patient_name)
        intent.putExtra(
            "EXTRA_ORG_USER_NAME",
            report?.organisationuser_name
        )
        intent.putExtra(
            "EXTRA_CONNECTION_USER_NAME",
            report?.connectionuser_name
        )
        intent.putExtra("EXTRA_ORG_USER_ID", report?.organisation_user_id)
        intent.putExtra(
            "EXTRA_CONNECTION_USER_ID",
            report?.connection_user_id
        )
        intent.putExtra("EXTRA_PATIENT_USER_ID", report?.patient_user_id)
        intent.putExtra(
            "EXTRA_CALENDAR_SCHEDULE_ID",
            report?.calendarschedule_id
        )
        intent.putExtra(
            "EXTRA_CALENDAR_DATE",
            report?.calendar_occurrence_date
        )
        startActivity(intent)
    }

    private fun openContentCategoryDetail(data: Media?) {
        val intent = Intent(this, ContentCategoryDetailActivity::class.java)
        // Title falls back from the event name to the task subject, then to the generic
        // related-media string.
        var title = cachedCalendarItem?.event?.name ?: cachedCalendarItem?.task?.subject
        title = title ?: getString(R.string.str_related_media)
        intent.putExtra("EXTRA_CATEGORY_NAME", title)
        intent.putExtra("MEDIA", data)
        startActivity(intent)
    }

    private fun openGoalActivity(data: Goal?) {
        // A null goal opens nothing.
        if (data != null) {
            val intent = Intent(this, GoalDetailActivity::class.java)
            intent.putExtra("INTENT_EXTRA_GOAL", data)
            // Throws if the patient has not been loaded yet.
            intent.putExtra("INTENT_EXTRA_PATIENT_ID", cachedPatient!!.user_id)
            startActivity(intent)
        }
    }

    private lateinit var currentDownloadFile: DownloadedFile
    private var currentDownloadPos: Int = 0
    private fun downloadFile(pos: Int, data: DownloadedFile) {
        val url = data.imageUrl
        val downloadFilesDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The timestamp keeps successive downloads from overwriting each other. The name carries
        // no extension.
        val fileName = "attachment_${System.currentTimeMillis()}"
        if (this@CalendarDetailActivity.isWriteStoragePermissionGranted()) {
            lifecycleScope.launch {
                // If external storage is unavailable the directory is null and the download is
                // dropped without any message.
                val folder = downloadFilesDir ?: return@launch
                // currentUser must already be loaded; the !! throws otherwise.
                downloadNonImageFile(currentUser!!.token, pos, url, folder, fileName, data.status)
            }
        } else {
            // Remember the pending download until the storage permission result arrives
            currentDownloadFile = data
            // The position is kept with the file so the download can resume once the permission
            // result arrives. currentDownloadFile is lateinit and is only assigned on this path.
            currentDownloadPos = pos
            // The permission result has to be matched against request code 201.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
        }
    }

    internal fun downloadNonImageFile(bearerToken: String,
                                      pos: Int,
                                      url: String,
                                      downloadFilesDir: File,
                                      fileName: String,
                                      status: String?) {
        // Status is matched by label string. ACTIVE downloads at once, PENDING asks for
        // confirmation first, INACTIVE and INFECTED only show a toast, and null or any other value
        // shows the unknown-status toast.
        if (status == DownloadFileStatus.ACTIVE.label) {
            downloadViewModel.downloadNonImageFile(bearerToken, pos, url, downloadFilesDir, fileName)
        } else if (status == DownloadFileStatus.PENDING.label) {
            val cd = openDialog(R.drawable.ic_warning, getString(R.string.str_warning), getString(R.string.str_download_warning_msg), getString(R.string.str_yes))
            cd.setListener(object : CustomTextDialog.Listener {
                override fun onButtonClick(dialog: CustomTextDialog) {
                    // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
                    // throws once the activity's state has been saved.
                    dialog.dismissAllowingStateLoss()
                    downloadViewModel.downloadNonImageFile(bearerToken, pos, url, downloadFilesDir, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }

            })
        } else if (status == DownloadFileStatus.INACTIVE.label) {
            val message = getString(R.string.str_download_resource_inactive)
            message.toast(this)
        } else if (status == DownloadFileStatus.INFECTED.label) {
            val message = getString(R.string.str_download_resource_infected)
            message.toast(this)
        } else {
            "unknown status".toast(this)
        }
    }

    private fun openAddLineItemActivity() {
        val intent = Intent(this, AddManualLineItemActivity::class.java)
        intent.putExtra("INTENT_EVENT", cachedCalendarItem?.event)
        launchSomeActivity.launch(intent)
    }

    private fun openChangeStaffDialog() {
        val data = ArrayList<CommonItem>()
        careOrgUsers?.forEach { entry ->
            val first = entry.staff_information?.users?.first_name
            val last = entry.staff_information?.users?.last_name
            // The string template turns a missing name into the text "null", so a user with no
            // last name shows as, for example, "Ann null".
            val name = "$first $last"
            data.add(CommonItem(entry.user_id, name))
        }
        val dialog =
            CommonItemListDialog(changeStaffDialogListerner, data, true, getString(R.string.str_search), null, null, 1000)
        dialog.show(supportFragmentManager, null)
    }

    // Prefers the ad-hoc booking, then the shift booking, then the event's own booking
    internal fun getBookingId(): Long? {
        // A booking counts as present when its booking_details is non-null, so an ad-hoc booking
        // whose details have a null id returns null rather than falling through to the shift or
        // event booking.
        val hasAdhocBooking = cachedCalendarItem?.event?.adhoc_bookings?.booking_details != null
        val hasShiftBooking = cachedCalendarItem?.event?.shift?.booking_details != null
        return if (hasAdhocBooking) {
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.id
        } else if (hasShiftBooking) {
            cachedCalendarItem?.event?.shift?.booking_details?.id
        } else {
            cachedCalendarItem?.event?.booking_details?.id
        }
    }

    private fun getAdhocBookingServiceId(): Long? {
        return cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.service_id
    }

    private fun populateDownloadedFile(data: List<BookingUploadAttachment>): List<DownloadedFile> {
        val list = ArrayList<DownloadedFile>()
        data.forEachIndexed { index, attachmentInfo ->
            val ext = toExtension(attachmentInfo.resource.mime_type)
            // An attachment with no title is named from its index and extension, so the third
            // untitled attachment becomes "attachment_2" followed by its extension.
            val title = attachmentInfo.title ?: "attachment_${index}${ext}"
            val file = DownloadedFile(
                title = title,
                size = "",
                type = toFileType(ext),
                imageUrl = attachmentInfo.resource.url,
                extension = ext,
                status = attachmentInfo.resource.status
            )
            list.add(file)
        }
        return list
    }

    private fun fetchContentForService() {
        // No request is made without an ad-hoc service id; incrementCount is called instead so
        // this step still counts toward the view model's count.
        getAdhocBookingServiceId()?.also { serviceId ->
            viewModel.getContentForService(currentUser!!.token, serviceId, currentUser!!.careorganization_id)
        } ?: run {
            viewModel.incrementCount()
        }
    }

    private fun fetchBookingAttachments() {
        // Same pattern as fetchContentForService: with no booking id the count is incremented
        // instead of fetching.
        getBookingId()?.also { bookingId ->
            viewModel.getBookingAttachments(currentUser!!.token, bookingId)
        } ?: run {
            viewModel.incrementCount()
        }
    }

    private fun openConflictAlertDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(message)
        // if clicked 'Yes' then attempt to check out from the conflicting visit
        builder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
            // check out from the conflicting visit

            cachedActiveCarerVisit?.let { visit ->
                if (visit.patient_user_id > 0L) {
                    // Checkout only happens when the visit has a positive patient id and a user is
                    // logged in.
                    currentUser?.also { currentUser ->
                        forceStopLocationUpdates()
                        // Location updates are stopped before the checkout request goes out.
                        viewModel.checkOutConflict(currentUser.token, visit.patient_user_id)
                        dialog.dismiss()
                    }
                }
            }
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun showLocationDisclosureDialog() {
        // explain the location permission before starting the trip; the dialog is created once and reused
        if (cachedLocationPermissionDialog == null) {
            cachedLocationPermissionDialog = CustomTextPermissionDialog()
            cachedLocationPermissionDialog?.setListener(object : CustomTextPermissionDialog.Listener {
                override fun onDeclineClick(dialog: CustomTextPermissionDialog) {
                    dialog.dismissAllowingStateLoss()
                    showErrorMessage("Unable to Start Trip.\nPlease Allow Location Permissions.")
                }

                override fun onAllowClick(dialog: CustomTextPermissionDialog) {
                    dialog.dismissAllowingStateLoss()
                    setupLocationService()
                }

                override fun onClose(dialog: CustomTextPermissionDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            cachedLocationPermissionDialog?.show(supportFragmentManager, null)
        } else {
            // The same dialog instance and listener are reused on every later call.
            cachedLocationPermissionDialog?.show(supportFragmentManager, null)
        }
    }

    companion object
}
