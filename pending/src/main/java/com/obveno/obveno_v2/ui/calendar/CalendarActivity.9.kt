package com.obveno.obveno_v2.ui.calendar

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.LongSparseArray
import android.view.View
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarNoticeTypes
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.ACCEPT_OFFER
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.ADD_AVAILABILITY
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.OPEN_NOTICE
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.OPEN_TASK
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.OPEN_WORK_SCHEDULE
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.REMOVE_AVAILABILITY
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.VIEW_MAP
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DialogPosition
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.EmergencyWork
import com.obveno.obveno_v2.data.remote.responses.PunchTime
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.ui.task.update_task.UpdateTaskActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class CalendarActivity : BaseActivity(),
    CalendarListAdapter.OnCalendarItemClickListener {
    lateinit var binding: ActivityCalendarBinding
    var currentUser: User? = null
    var cachedCareOrganization: CareOrganization? = null
    private var cachedEmergencyWorkSchedules: List<EmergencyWork> = ArrayList()
    private var cachedWorkSchedules: List<WorkSchedule> = ArrayList()
    private val connectionList: LongSparseArray<Connection> = LongSparseArray()
    private var sortedConnectionList: List<Connection> = ArrayList()
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> =
        hashMapOf()
    private var isClockedIn: Boolean? = null
    var isNetworkAvailable: Boolean = false

    private lateinit var calendarViewerTypeClickListener: OnCommonItemClickListener
    private lateinit var calendarViewerClickListener: OnCommonItemClickListener
    private var contActionBarButtonMeasuredWidth: Int = 0
    private var viewAsButtonPosX: Int = 0
    private var viewAsButtonPosY: Int = 0

    /**
     * CalendarItemClick Listener
     */

    override fun onCalendarItemCTAClicked(
        calendarEventCTATypes: CalendarEventCTATypes?,
        calendarItemEvent: CalendarItemEvent?
    ) {

        calendarItemEvent?.let {
            when (calendarEventCTATypes) {
                VIEW_MAP -> {
                    // Events without a start location do nothing. "daddr" asks the maps service
                    // for directions to the given latitude and longitude.
                    it.event?.start_location?.let { location ->
                        val googleMapUrl =
                            "http://maps.google.com/maps?daddr=%s,%s".format(
                                Locale.ENGLISH,
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        // This is an implicit VIEW intent, so startActivity throws
                        // ActivityNotFoundException when no installed app handles the URL.
                        val gMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUrl))
                        startActivity(gMapIntent)
                    }
                }
                ACCEPT_OFFER -> {
                    it.event?.let { event ->
                        val date: Date? =
                            DATE_FORMAT_RAW_T.parse("%s %s".format(
                                event.schedules?.get(0)?.date,
                                event.schedules?.get(0)?.start_time
                            ))

                        if (date != null) {
                            // If no offer belongs to the current user, -1 stays as the offer id
                            // that is sent.
                            var careOrganizationJobOfferId = -1L
                            // When several offers match the current user, the last one in the list
                            // wins.
                            event.careorganization_joboffer?.forEach { offer ->
                                if (offer.user_id == currentUser!!.user_id) {
                                    careOrganizationJobOfferId = offer.id
                                }
                            }
                            show(binding.contProgressBar)
                            viewModel.acceptJob(
                                currentUser!!.token,
                                offerId = careOrganizationJobOfferId,
                                date = DATE_FORMAT_RAW_T_UTC.format(date)
                            )
                        }
                    }
                }
                OPEN_TASK -> {
                    it.task?.let { task ->
                        val intent = Intent(this, UpdateTaskActivity::class.java)
                        // A task counts as for a client only when its patient is a known
                        // connection with is_staff == 0. An unknown patient counts as not for a
                        // client.
                        var isForClient = false
                        val connection = getConnection(task.patient_user_id)

                        if (connection != null) {
                            if (connection.is_staff == 0) {
                                isForClient = true
                            }
                        }
                        intent.putExtra("INTENT_EXTRA_TASK", task)
                        intent.putExtra("INTENT_TASK_FOR_CLIENT", isForClient)
                        startActivityForResult(intent, TASK_DETAIL_RESULT)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Linear scan that returns the first schedule with a matching id, or null when there is none.
     */
    private fun getLeaveSchedule(id: Long): WorkSchedule? {
        for (woksSchedule in cachedWorkSchedules) {
            if (woksSchedule.id == id) {
                return woksSchedule
            }
        }
        return null
    }

    override fun onCalendarNoticeCTAClicked(
        calendarEventCTATypes: CalendarEventCTATypes?,
        date: Date?,
        calendarNoticeTypes: CalendarNoticeTypes?,
        noticeId: Long
    ) {
        when (calendarEventCTATypes) {
            OPEN_NOTICE -> {
                // The notice id is looked up among the cached work schedules. If the cache no
                // longer holds it, nothing opens.
                val workSchedule = getLeaveSchedule(noticeId)
                workSchedule?.let { openWorkHourActivity(it, null) }
            }
            OPEN_WORK_SCHEDULE -> {
                openWorkScheduleActivity()
            }
            ADD_AVAILABILITY -> {
                // Nothing is posted when the notice has no date.
                date?.let { date ->
                    viewModel.postEmergencyAvailability(
                        token = currentUser!!.token,
                        organizationId = currentUser!!.careorganization_id,
                        date = formatTo(date, DateUtil.DATE_FORMAT_YYYY_MM_DD)
                    )
                }
            }
            REMOVE_AVAILABILITY -> {
                var workId: Long? = null
                // The date is formatted as yyyy-MM-dd so it can be compared as a string with
                // EmergencyWork.available_date, which must use the same format.
                date?.let { date: Date ->
                    workId = getEmergencyWorkId(
                        formatTo(
                            date,
                            DateUtil.DATE_FORMAT_YYYY_MM_DD
                        )
                    )
                }
                workId?.let { workId1 ->
                    viewModel.deleteEmergencyAvailability(
                        currentUser!!.token,
                        currentUser!!.careorganization_id,
                        workId1
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * LongSparseArray returns null for an id that was never stored.
     */
    override fun getConnection(id: Long): Connection? {
        return connectionList[id]
    }

    override fun getCareOrganization(): CareOrganization? {
        return cachedCareOrganization
    }

    override fun getActiveCareOrgUser(id: Long): ActiveCareOrganizationUser? {
        return cachedCareOrgUserMap[id]
    }

    /**
     * Returns the id of the first cached emergency work whose date string equals stringDate
     * exactly, or -1 when none matches.
     */
    private fun getEmergencyWorkId(stringDate: String): Long {
        cachedEmergencyWorkSchedules.forEach {
            if (stringDate == it.available_date) {
                return it.id
            }
        }
        return -1L
    }
    /**
     * Other Functions
     */

    private fun openWorkScheduleActivity() {
        val intent = Intent(this, WorkScheduleActivity::class.java)
        startActivity(intent)
    }

    private fun openCalendarDetailActivity(
        calendarItemEvent: CalendarItemEvent,
        eventColor: String?
    ) {
        val intent = Intent(this, CalendarDetailActivity::class.java)
        intent.putExtra("CALENDAR_EVENT_COLOR", eventColor)
        intent.putExtra("EXTRA_CALENDAR_ITEM", calendarItemEvent)
        intent.putExtra("EXTRA_MODULE_TYPE", extraModuleType)
        intent.putExtra("EXTRA_CARE_ORGANIZATION", cachedCareOrganization)
        startActivityForResult(intent, CALENDAR_DETAIL_RESULT)
    }

    private fun openWorkHourActivity(workSchedule: WorkSchedule, type: String?) {
        val intent = Intent(this, WorkScheduleDetailActivity::class.java)
        intent.putExtra("EXTRA_WORK_SCHEDULE", workSchedule)
        intent.putExtra("EXTRA_TYPE", type)
        startActivity(intent)
    }

    private fun openAddTaskActivity() {
        val intent = Intent(this, AddTaskActivity::class.java)
        startActivity(intent)
    }

    private fun openAddServiceOrderActivity() {
        val intent = Intent(this, CreateAdHocActivity::class.java)
        startActivity(intent)
    }

    private fun showUserTypeDialog() {
        val userProfileTypeList: ArrayList<CommonItem> =
            ArrayList()
        userProfileTypeList.add(
            CommonItem(
                id = CalendarViewerTypes.CLIENT.id,
                name = CalendarViewerTypes.CLIENT.displayName
            )
        )
        userProfileTypeList.add(
            CommonItem(
                id = CalendarViewerTypes.ORGANIZATION_USER.id,
                name = CalendarViewerTypes.ORGANIZATION_USER.displayName
            )
        )

        // The dialog opens 30 px left of the view-as button and takes the action bar container's
        // measured width. Both values stay 0 until they have been recorded.
        val commonItemListDialog = CommonItemListDialog(
            commonItemClickListener = calendarViewerTypeClickListener,
            commonItemList = userProfileTypeList,
            dialogPosition = DialogPosition(
                startX = viewAsButtonPosX - 30,
                startY = viewAsButtonPosY
            ),
            dialogWidth = contActionBarButtonMeasuredWidth
        )

        commonItemListDialog.show(supportFragmentManager, null)
    }

    private fun showConnectionsDialog(userProfileType: Long) {
        val connections: ArrayList<CommonItem> = ArrayList()

        // The order of sortedConnectionList is kept. Only is_staff 0 (clients) and 1 (organization
        // users) are listed. Any other is_staff value, or an unknown viewer type, leaves the item
        // out, so the list can be empty.
        sortedConnectionList.forEach {
            val commonItem = CommonItem(
                id = it.user_id,
                name = "${it.first_name} ${it.last_name}",
            )
            if (userProfileType == CalendarViewerTypes.CLIENT.id) {
                if (it.is_staff == 0) {
                    connections.add(commonItem)
                }
            } else if (userProfileType == CalendarViewerTypes.ORGANIZATION_USER.id) {
                if (it.is_staff == 1) {
                    connections.add(commonItem)
                }
            }
        }

        val commonItemListDialog = CommonItemListDialog(
            commonItemClickListener = calendarViewerClickListener,
            commonItemList = connections,
            showSearchBar = true,
            searchBarText = getString(R.string.str_search),
            dialogPosition = DialogPosition(
                startX = viewAsButtonPosX - 30,
                startY = viewAsButtonPosY
            ),
            dialogWidth = contActionBarButtonMeasuredWidth,
            layoutHeight = 1000
        )
        commonItemListDialog.show(supportFragmentManager, null)
    }

    private fun refreshCalendar() {
        // Offline, this does nothing and shows no loading state. Online, it flags a calendar reset
        // and zeroes the update counter before the view model reloads.
        if (isNetworkAvailable) {
            viewModel.shouldResetCalendar.value = true
            showLoading(true)
            viewModel.updateCount.value = 0
        }
    }

    private fun createFabOption(
        icon: Drawable?,
        label: String,
        clickListener: View.OnClickListener?
    ): FabOption {
        val fabOption: FabOption = FabOption(this)
        fabOption.setFabOptionIcon(icon)
        fabOption.setLabelText(label)
        fabOption.setLabelColor(Color.WHITE)
        fabOption.setLabelBackground(ColorUtil.FAB_COLOR)
        // ColorUtil.FAB_COLOR must be a colour string that Color.parseColor accepts; otherwise it
        // throws IllegalArgumentException. The colour is set both as background and as tint list
        // so the option keeps that colour in every state.
        fabOption.setBackgroundColor(Color.parseColor(ColorUtil.FAB_COLOR))
        // SRC_IN recolours the icon's opaque pixels white and keeps its shape.
        fabOption.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        fabOption.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(ColorUtil.FAB_COLOR)
        )
        fabOption.setOnClickListener(clickListener)
        return fabOption
    }

    private fun fetchReportFormat(punchTime: PunchTime?) {
        if (punchTime != null) {
            // A report format is requested only when a punch exists and carries a report format.
            if (punchTime.reportformats != null) {
                viewModel.getReportFormat(
                    currentUser!!.token,
                    punchTime.reportformats!!.id
                )
            }
        }
    }

    private fun updatePunchTimeButton(punchTime: PunchTime?) {
        if (punchTime != null) {
            // An existing punch with no timeout yet means the user is clocked in, so the button
            // offers clock-out. A null punch is treated as clocked out.
            isClockedIn = punchTime.timeout.isNullOrEmpty()
            if (isClockedIn!!) {
                binding.fabClockInOut.setLabelText(getString(R.string.str_clock_out))
            } else {
                binding.fabClockInOut.setLabelText(getString(R.string.str_clock_in))

            }

        } else {
            isClockedIn = false
            binding.fabClockInOut.setLabelText(getString(R.string.str_clock_in))
        }
        // The button is re-enabled whichever branch ran.
        binding.fabClockInOut.isEnabled = true
    }

    companion object {

        /**
         * SimpleDateFormat keeps mutable state, so these shared instances must not be used from
         * several threads at once. Both use the same pattern with an explicit zone offset and
         * Locale.UK, so formatting doesn't depend on the device locale.
         */
        private val DATE_FORMAT_RAW_T: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T_UTC: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)

        private val CALENDAR_DETAIL_RESULT: Int = 0
        private val TASK_DETAIL_RESULT: Int = 0
    }
}
