package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.menu.LatestPunchTime
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.isLocationPermissionGranted
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarActivity : BaseActivity(), CalendarListAdapter.OnCalendarItemClickListener {
    private var currentOfflineItemCalendarItemId: Long? = null
    var currentUser: User? = null
    private lateinit var gpsTrackerService: LocationService
    private var latestPunchTime: LatestPunchTime? = null

    private var offlineGroupByCount: Int = 0
    private var offlineItemCount: Int = 0
    private var userReports: List<Report>? = null
    private var isClockedIn: Boolean? = null
    var isNetworkAvailable: Boolean = false
    private var listOfOfflineDatas: List<LocalApiCall> = emptyList()
    private var listOfOfflineDatasGroupByCalendarScheduleId: ArrayList<List<LocalApiCall>> = ArrayList()
    private var listOfOfflineDatasCalendarScheduleIds: List<Long> = emptyList()
    private var lastOfflineGroupItem: Boolean? = null

    private fun openReportFormatActivity(reportFormat: ReportFormat?, objectId: Long) {
        reportFormat?.let { format ->
            val intent = Intent(this, ReportFormatActivity::class.java)
            // Only the key returned by the store goes into the intent, not the format itself.
            val key = ReportFormatStore.put(format)
            intent.putExtra("EXTRA_REPORT_FORMAT_KEY", key)
            intent.putExtra("EXTRA_COLOR", ColorUtil.PRIMARY_COLOR)
            intent.putExtra("EXTRA_IS_UPDATING", false)
            intent.putExtra("INTENT_EXTRA_OBJECT_ID", objectId)
            intent.putExtra(
                "INTENT_EXTRA_OBJECT_TYPE",
                "careorganization_punchtimes"
            )
            // With no currentUser this still sends the text "null null".
            intent.putExtra(
                "EXTRA_ORG_USER_NAME",
                "${currentUser?.first_name} ${currentUser?.last_name}"
            )
            intent.putExtra("EXTRA_ORG_USER_ID", currentUser?.user_id)
            // Reports without a format are matched as format id 0
            intent.putExtra(
                "EXTRA_REPORT_URI",
                userReports?.find { (it.reportformat?.id ?: 0L) == format.id }?.uri
            )
            startActivity(intent)
        }
    }


    private fun showPunchTimeDialog() {
        val customModalDialog = CustomModalDialog()

        // isClockedIn must already be known before this dialog opens; the !! throws while it is
        // still null.
        val ctaName = if (isClockedIn!!) {
            getString(R.string.str_clock_out)
        } else {
            getString(R.string.str_clock_in)
        }
        customModalDialog.updateFields(
            headerText = null,
            mainText = String.format(
                getString(R.string.str_confirm_format),
                ctaName
            ),
            subText = String.format(getString(R.string.str_confirm_msg), ctaName),
            actionBtnText = String.format(getString(R.string.str_confirm_format), ctaName),
            actionBtnBg = ColorUtil.CTA_BUTTON_COLOR,
            closeBtnVisible = true
        )
        customModalDialog.setListener(object : CustomModalDialog.Listener{
            override fun onButtonClick(dialog: CustomModalDialog) {
                // Dismissing with state loss allowed avoids an IllegalStateException if the
                // activity state has already been saved.
                dialog.dismissAllowingStateLoss()
                punchTime()
            }

            override fun onClose(dialog: CustomModalDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        customModalDialog.show(supportFragmentManager, null)
    }

    private fun punchTime() {
        if (isLocationPermissionGranted(this)) {
            if (gpsTrackerService.canGetLocation()) {
                // The same non-null rule applies here, because punchTime is also re-entered from
                // the permission callback.
                if (isClockedIn!!) {
                    clockOut()
                } else {
                    clockIn()
                }
            } else {
                gpsTrackerService.showSettingsAlert()
            }
        } else {
            // The answer arrives in onRequestPermissionsResult under this request code, which then
            // calls punchTime again.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun clockIn() {
        viewModel.clockIn(
            token = currentUser!!.token,
            organizationId = currentUser!!.careorganization_id,
            latitude = gpsTrackerService.latitude,
            longtitude = gpsTrackerService.longitude,
        )
    }

    private fun clockOut() {
        viewModel.clockOut(
            token = currentUser!!.token,
            organizationId = currentUser!!.careorganization_id,
            latitude = gpsTrackerService.latitude,
            longtitude = gpsTrackerService.longitude,
            punchTimeId = latestPunchTime!!.punchTime!!.id
        )
    }

    private fun setupLocationService() {
        // gpsTrackerService is lateinit, so this must run before punchTime or the permission
        // callback touches it.
        gpsTrackerService = LocationService(this)
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 203

        fun getCALENDAR_DETAIL_RESULT(): Int = CALENDAR_DETAIL_RESULT
        fun getTASK_DETAIL_RESULT(): Int = TASK_DETAIL_RESULT
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the permission request is interrupted, which counts as a
            // denial here.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-reads the location now that permission exists, so punchTime sends fresh
                // coordinates.
                gpsTrackerService.getLocation()
                punchTime()
            } else {
                toast("Please allow access to your location to proceed.", this)
            }
        }
    }

    private fun isCurrentUserCareOrgUser(currentUserSecurityRoleId: Long?): Boolean {
        // A null role id always gives false.
        return currentUserSecurityRoleId?.let {
            when (it) {
                SecurityRoles.CARE_ORG_ADMIN.getId(),
                SecurityRoles.CARE_ORG_STAFF.getId(),
                SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.getId(),
                SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.getId(),
                SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.getId(),
                SecurityRoles.HOME_ADMINISTRATION_SUPPORT.getId(),
                SecurityRoles.HUB_MANAGER.getId(),
                SecurityRoles.REGISTERED_NURSE.getId(),
                SecurityRoles.SUPER_ADMIN.getId(),
                SecurityRoles.CARE_ORG_ADMIN_FILTERED.getId(),
                SecurityRoles.CARE_CO_ORDINATOR.getId(),
                SecurityRoles.SUPERADMIN.getId(),
                SecurityRoles.SUPERADMIN_CIRLCE.getId(),
                SecurityRoles.CARE_ORG_STAFF.getId(),
                SecurityRoles.FIELD_CARE_PROFESSIONAL.getId(),
                SecurityRoles.EXTENRAL_CONTRACTOR.getId(),
                SecurityRoles.REFERRERS.getId(),
                SecurityRoles.VOLUNTEER.getId(),
                SecurityRoles.MANAGER.getId(),
                SecurityRoles.CAREWORKER.getId(),
                SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.getId(),
                SecurityRoles.CLINICAL.getId(),
                SecurityRoles.FINANCIAL_ADMIN.getId(),
                SecurityRoles.SOCIAL_TL_AND_COORDINATOR.getId(),
                SecurityRoles.CORPORATE.getId(),
                SecurityRoles.SETTINGS_ADMIN.getId(),
                SecurityRoles.HS_COORDINATOR.getId(),
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.getId(),
                SecurityRoles.HOUSE_LEAD_MANAGER.getId(),
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.getId(),
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.getId()-> true
                else -> false
            }
        } ?: false
    }

    /**
     * Only PATIENT and NEW_PATIENT count; a null role id gives false.
     */
    private fun isCurrentUserPatient(currentUserSecurityRoleId: Long?): Boolean {
        return currentUserSecurityRoleId?.let {
            when (it) {
                SecurityRoles.PATIENT.getId(),
                SecurityRoles.NEW_PATIENT.getId()-> true
                else -> false
            }
        } ?: false
    }

    // Builds one list of offline API calls per calendar schedule id, in the order of the ids
    private fun groupOfflineDatas() {
        // Clearing first keeps repeated calls from appending a second copy of every group.
        listOfOfflineDatasGroupByCalendarScheduleId.clear()
        for (id in listOfOfflineDatasCalendarScheduleIds) {
            val groupByDatas = arrayListOf<LocalApiCall>()
            for (apiCall in listOfOfflineDatas) {
                // Calls with no object_id never join any group, so this sync path never sends
                // them.
                if (apiCall.object_id == null) continue
                if (id == apiCall.object_id) {
                    groupByDatas.add(apiCall)
                }
            }
            // A group is added even when empty, so group index i always matches schedule id index
            // i.
            listOfOfflineDatasGroupByCalendarScheduleId.add(groupByDatas)
        }
    }

    // Syncs the next offline group, or finishes the sync once every group has been handled
    private fun syncGroupDatas() {
        // Per-group state is reset before every group, so the next group starts at its first item.
        currentOfflineItemCalendarItemId = null
        offlineItemCount = 0
        lastOfflineGroupItem = false
        // offlineGroupByCount is the index of the next group and is not advanced here. For
        // example, with 3 groups, indexes 0 to 2 sync and 3 finishes.
        if (offlineGroupByCount < listOfOfflineDatasGroupByCalendarScheduleId.size) {
            syncItemsInGroupDatas(offlineGroupByCount)
        } else {
            // When the network is unavailable at the end, no success toast is shown, loading is
            // not turned off and the calendar is not refreshed.
            if (isNetworkAvailable) {
                showLoading(false)
                toast("Success", this)
                refreshCalendar()
            }
        }
    }
}
