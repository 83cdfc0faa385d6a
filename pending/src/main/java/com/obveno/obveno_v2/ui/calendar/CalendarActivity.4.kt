package com.obveno.obveno_v2.ui.calendar

import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.EmergencyWork
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.ui.menu.LatestPunchTime
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarActivity : BaseActivity(),
    CalendarListAdapter.OnCalendarItemClickListener
{

    companion object

    val calendarItemList: ArrayList<CalendarItem> = arrayListOf()
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> =
        hashMapOf()

    private lateinit var adapter: CalendarListAdapter

    private var modifiedEmergencyWork: EmergencyWork? = null

    private var userReports: List<Report>? = null

    lateinit var binding: ActivityCalendarBinding

    private var calendarViewerUserId: Long = 0
    private var calendarViewerUserType: CalendarViewerTypes? = null

    private var currentUser: User? = null
    private var securityRole: SecurityRoles? = null

    private var latestPunchTime: LatestPunchTime? = null
    private var reportFormat: ReportFormat? = null

    var isNetworkAvailable: Boolean = false
    // -1 means no year or day is cached.
    private var cachedYear = -1
    private var cachedDay = -1

    private var cachedEmergencyWorkSchedules: List<EmergencyWork> = emptyList()
    private var cachedWorkSchedules: List<WorkSchedule>? = null
    private var cachedEstimateLocationAndCalendarItemHolder: ArrayList<EstimateLocationAndCalendarItemHolder>? =
        null
    private var cachedActiveCarerVisits: List<ActiveCarerVisit>? = null

    private var offlineGroupByCount: Int = 0
    // Counts the offline items settled so far, whether they succeeded or failed. The count is
    // increased once per sync result.
    private var offlineItemCount: Int = 0
    private var listOfOfflineDatas: List<LocalApiCall>? = null
    private var listOfOfflineDatasCalendarScheduleIds: List<Long>? = null

    // Registers every observer against this activity's lifecycle. Most handlers return early while
    // currentUser is null, because the role-derived fields they read are only set once the user
    // arrives.
    private fun setupObservers() {
        viewModel.currentUser.observe(this, Observer { user ->
            currentUser = user

            if (currentUser == null) return@Observer

            viewModel.getCareOrganization(BaseData.currentSelectedOrgId ?: user.careorganization_id).observe(this, Observer { orgs ->

            })

            // Collapses the many role ids into four local roles. Any id not listed falls to
            // FAMILY, which keeps the ORGANIZATION_USER viewer type, so updateCount tells family
            // users apart by securityRole, not by viewer type.
            when (currentUser!!.securityrole_id) {
                //Care org users
                SecurityRoles.CARE_ORG_ADMIN.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                SecurityRoles.CARE_CO_ORDINATOR.id,
                SecurityRoles.SUPERADMIN.id,
                SecurityRoles.SUPERADMIN_CIRLCE.id,
                SecurityRoles.MANAGER.id,
                SecurityRoles.CLINICAL.id,
                SecurityRoles.FINANCIAL_ADMIN.id,
                SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
                SecurityRoles.CORPORATE.id,
                SecurityRoles.SETTINGS_ADMIN.id,
                SecurityRoles.HS_COORDINATOR.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
                SecurityRoles.HOUSE_LEAD_MANAGER.id ,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> {
                    securityRole = SecurityRoles.CARE_ORG_ADMIN
                    binding.btnViewAs.show()
                    binding.contTimesheetToggle.show()
                    binding.txtTitleCalendar.gone()
                    calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
                    binding.contFabExpand.addView(createFabOption(ContextCompat.getDrawable(this, R.drawable.ic_icon_forms), getString(R.string.str_add_service_order)) {
                        openAddServiceOrderActivity()
                    })
                    binding.fabMore.show()
                }
                SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
                SecurityRoles.CARE_ORG_STAFF.id,
                SecurityRoles.EXTENRAL_CONTRACTOR.id,
                SecurityRoles.REFERRERS.id,
                SecurityRoles.VOLUNTEER.id,
                SecurityRoles.CAREWORKER.id -> {
                    securityRole = SecurityRoles.CARE_ORG_STAFF
                    binding.btnViewAs.gone()
                    binding.contTimesheetToggle.gone()
                    binding.txtTitleCalendar.show()
                    binding.fabMore.show()
                    calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
                }
                //Patient users
                SecurityRoles.PATIENT.id,
                SecurityRoles.NEW_PATIENT.id -> {
                    securityRole = SecurityRoles.PATIENT
                    binding.btnViewAs.gone()
                    binding.contTimesheetToggle.gone()
                    binding.fabMore.gone()
                    binding.txtTitleCalendar.show()
                    calendarViewerUserType = CalendarViewerTypes.CLIENT
                }

                else -> {
                    securityRole = SecurityRoles.FAMILY
                    binding.btnViewAs.gone()
                    binding.contTimesheetToggle.gone()
                    binding.fabMore.gone()
                    binding.txtTitleCalendar.show()
                    calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
                }
            }
            binding.setViewCalendarAs("${user.first_name} ${user.last_name}")
            calendarViewerUserId = user.user_id

            // Without a network, the local load starts only after the user and role are known,
            // since doneLoadingLocal needs currentUser to build the maps.
            if(!isNetworkAvailable){
                viewModel.initialLocalLoad()

            }
        })
        // cachedEventList must already hold a value when this emits true, or the non-null
        // assertion throws. Resetting cachedYear and cachedDay to -1 restores their "nothing
        // cached" state.
        viewModel.doneLoadingLocal.observe(this, Observer { configuredLoad ->
            if (configuredLoad == true && currentUser != null) {
                createOrdinaryWorkMap()
                createCalendarMap(viewModel.cachedEventList.value!!)
                viewModel.shouldResetCalendar.value = false
                cachedYear = -1
                cachedDay = -1
                binding.contProgressBar.gone()
            }
        })
        // Dispatch depends on the role: FAMILY goes to the connection update, other organization
        // roles go to the normal update, and CLIENT viewers (patients) go to the client update.
        viewModel.updateCount.observe(this, Observer {
            if (currentUser != null) {
                val shouldResetCalendar = viewModel.shouldResetCalendar.value ?: false
                when (calendarViewerUserType) {
                    CalendarViewerTypes.ORGANIZATION_USER -> {
                        if (securityRole == SecurityRoles.FAMILY) {
                            startCalendarUpdateForConnection(it, shouldResetCalendar)
                        } else {
                            startCalendarUpdate(it, shouldResetCalendar)
                        }
                    }
                    else -> {
                        startCalendarUpdateForClient(it, shouldResetCalendar)

                    }
                }
            }
        })
        viewModel.currentUserProfile.observe(this, Observer {
            if (it != null) {
                setupLabels(it)
            }
        })
        viewModel.connections.observe(this, Observer {
            if (it != null) {
                setupLocal(it)
            }
        })

        viewModel.activeCarerVisit.observe(this, Observer {
            cachedActiveCarerVisits = it!!
        })
        viewModel.cachedOrdinaryWork.observe(this, Observer {
            if (currentUser == null) return@Observer
        })
        // With a network, each new emergency list bumps updateCount, which re-runs the calendar
        // update chosen by the updateCount observer.
        viewModel.cachedEmergencyWorkList.observe(this, Observer {
            if (currentUser == null) return@Observer
            cachedEmergencyWorkSchedules = it!!
            if(isNetworkAvailable){
                viewModel.incrementCount()
            }
        })
        // The emergency dates come from the last cached list, which stays empty until
        // cachedEmergencyWorkList has emitted.
        viewModel.modifiedEmergencyWork.observe(this, Observer {
            if (currentUser == null) return@Observer
            modifiedEmergencyWork = it
            adapter.setEmergencyWorkSchedule(
                it.available_date.formatTo(
                    DateUtil.DATE_FORMAT_YYYY_MM_DD
                ),
                getEmergencyDates(cachedEmergencyWorkSchedules)
            )
        })
        viewModel.forceReload.observe(this, Observer {
            if (it) {
                // The cached event list must be an ArrayList here; a null value or another List
                // type makes the cast throw.
                createCalendarMap(viewModel.cachedEventList.value as ArrayList<CalendarItemEvent>)

            }
        })
        viewModel.localWorkSchedules.observe(this, Observer {
            cachedWorkSchedules = it!!
        })
        viewModel.errorMsg.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                binding.contProgressBar.gone()
                it.toast(this)
            }
        })
        viewModel.latestPunchTimeLiveData.observe(this, Observer {
            latestPunchTime = it
            updatePunchTimeButton(it.punchTime)
        })
        viewModel.latestPunchTimeInOutLiveData.observe(this, Observer {
            latestPunchTime = it
            updatePunchTimeButton(it.punchTime)
            if (it is LatestPunchTime.ClockIn) {
                // fetchReportFormat is called only here, after latestPunchTime is set, which is
                // what the reportFormatLiveData observer relies on.
                fetchReportFormat(it.punchTime)
            }
        })
        viewModel.userReportsLiveData.observe(this, Observer {
            userReports = it
        })
        viewModel.reportFormatLiveData.observe(this, Observer {
            reportFormat = it
            // Needs latestPunchTime and its punchTime to be non-null. Otherwise the assertions
            // throw.
            openReportFormatActivity(reportFormat, latestPunchTime!!.punchTime!!.id)
        })
        viewModel.getAllActiveCareOrganizationUsers().observe(this, Observer {
            // A null or empty list leaves the previously cached users and map unchanged.
            if (it == null || it.isEmpty()) return@Observer

            // Sorts ids as strings, so the order is lexicographic: ids 9, 10 and 100 come out as
            // 10, 100, 9.
            val users = it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.user_id.toString() })
            setCareOrgUsers(users)
            users.forEach {
                // The map is keyed by user_id, so a repeated id keeps the entry that comes last in
                // sorted order.
                cachedCareOrgUserMap[it.user_id] = it
            }
        })

        viewModel.doneAcceptRejectBooking.observe(this, Observer {
            if(it){
                refreshCalendar()
            }
        })
        viewModel.doneAcceptJobOfferBooking.observe(this, Observer {
            if(it){
                refreshCalendar()
            }
        })
        // The offline schedule ids are rebuilt only when the network is up and the list is
        // non-empty. In every other case the previous ids stay.
        viewModel.cachedLocalApiFilterViaObjectId.observe(this, Observer {
            if (it.isNotEmpty() && isNetworkAvailable == true) {
                val tempIds = arrayListOf<Long>()
                it.forEach {
                    if (it.object_id != null) {
                        // Removes duplicate object ids while keeping the order they were first
                        // seen, e.g. 5, 3, 5, 7 becomes 5, 3, 7. Null ids are dropped.
                        if (!tempIds.contains(it.object_id)) {
                            tempIds.add(it.object_id!!)
                        }
                    }
                }
                listOfOfflineDatasCalendarScheduleIds = tempIds
            }
        })
        // The sync banner shows only when there are unsynced calls and a network. An empty list
        // hides it but does not clear listOfOfflineDatas.
        viewModel.allLocalApiNotSync.observe(this, Observer {
            if (it.isNotEmpty()) {
                if (isNetworkAvailable) {
                    listOfOfflineDatas = it
                    binding.offlineSyncView.show()
                } else {
                    binding.offlineSyncView.gone()
                }
            } else {
                binding.offlineSyncView.gone()
            }
        })
        // A null emission is ignored. If there is no current local item, nothing is posted. A null
        // or empty payload skips the post, and a null endpoint is sent as "".
        viewModel.checkOutActiveServiceBooking.observe(this) {
            val shouldToggleDateTime = it ?: return@observe
            if (shouldToggleDateTime) {
                val offlineData = getCurrentLocalItem() ?: return@observe
                if (!offlineData.payload.isNullOrEmpty()) {
                    viewModel.postSyncCheckIn(
                        currentUser!!.token,
                        offlineData.payload!!,
                        offlineData.endpoint ?: ""
                    )
                }
            }
        }
        // Each successful item advances offlineItemCount and calls syncItemsInGroupDatas, which
        // moves the sync on to the next item.
        viewModel.checkInSyncDone.observe(this, Observer {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        })
        // A check-in error does not advance offlineItemCount or call syncItemsInGroupDatas. It
        // only shows the message and hides loading, so the sync stops here.
        viewModel.checkInSyncError.observe(this, Observer {
            if (it.length > 0) {
                it.toast(this)
                showLoading(false)
            }
        })
        viewModel.checkOutSyncDone.observe(this, Observer {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        })
        // A check-out error is counted as settled and the sync moves on. Report and trip errors
        // below work the same way, so one failing item does not stop the rest of the group.
        viewModel.checkOutSyncError.observe(this, Observer {
            updateItemDoneSync()
            offlineItemCount++
            syncItemsInGroupDatas(offlineGroupByCount)
        })
        viewModel.reportSyncDone.observe(this, Observer {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        })
        viewModel.reportSyncError.observe(this, Observer {
            updateItemDoneSync()
            offlineItemCount++
            syncItemsInGroupDatas(offlineGroupByCount)
        })

        viewModel.tripSyncDone.observe(this) {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        }

        viewModel.tripSyncError.observe(this) {
            updateItemDoneSync()
            offlineItemCount++
            syncItemsInGroupDatas(offlineGroupByCount)
        }

        // Organization viewers need cachedLeaveList, cachedRegularList and cachedEmergencyWorkList
        // to hold values, or the assertions throw. Other viewers get empty lists and no
        // estimate-location holder.
        viewModel.estimateLocations.observe(this, Observer { estimateLocation ->
            if (currentUser == null) return@Observer

            mapEstimateLocations(estimateLocation)
            when (calendarViewerUserType) {
                CalendarViewerTypes.ORGANIZATION_USER -> {
                    adapter.setCalendarItemList(
                        calendarItemList, viewModel.cachedLeaveList.value!!,
                        viewModel.cachedRegularList.value!!,
                        getEmergencyDates(viewModel.cachedEmergencyWorkList.value!!),
                        isCurrentUserCareOrgUser(currentUser!!.securityrole_id),
                        isCurrentUserPatient(currentUser!!.securityrole_id),
                        cachedEstimateLocationAndCalendarItemHolder)
                }
                else -> {
                    adapter.setCalendarItemList(
                        calendarItemList, emptyList(), emptyList(), emptyList(),
                        isCurrentUserCareOrgUser(currentUser!!.securityrole_id),
                        isCurrentUserPatient(currentUser!!.securityrole_id))
                }
            }
            binding.rvCalendar.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {

            })
        })
    }

}
