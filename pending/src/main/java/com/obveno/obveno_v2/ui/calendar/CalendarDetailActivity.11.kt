package com.obveno.obveno_v2.ui.calendar

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Schedule
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.BaseItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// This file is an excerpt of the class CalendarDetailActivity. It holds the code that refreshes
// the calendar detail screen for an event or a shift and that lays out the detail item views.
// Members used here, declared in other parts:
//   val viewModel: CalendarDetailViewModel
//   private fun getCalendarDetailViewItems(event: Event?, task: Task?): List<BaseItemView>
//   private fun showLoading(show: Boolean)
//   private fun fetchContentForService()
//   private fun fetchBookingAttachments()
@AndroidEntryPoint
class CalendarDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCalendarDetailBinding
    internal var cachedAddCaseNoteModalDialog: DialogFragment? = null
    internal var cachedCalendarItem: CalendarItemEvent? = null
    internal var currentUser: User? = null

    private val cachedConnectionMap: HashMap<Long, Connection> = HashMap()
    private val cachedAttendees: ArrayList<Attendee> = ArrayList()
    private val cachedConnections: ArrayList<Connection> = ArrayList()
    private val cachedConnectionsClient: ArrayList<Connection> = ArrayList()

    /**
     * Drives the detail refresh one step at a time, keyed by count. A step with nothing to fetch
     * calls incrementCount instead, so the sequence moves past it.
     */
    private fun startCalendarDetailUpdate(count: Int?) {
        val calendarItemEvent = cachedCalendarItem
        // Needs cachedCalendarItem set, with a non-null patient_user_id on its event or, when
        // there is no event, a non-null user_id on its task. Otherwise the non-null assertion
        // throws.
        val patientId = if (calendarItemEvent?.event != null) calendarItemEvent?.event?.patient_user_id!!
        else calendarItemEvent?.task?.user_id!!
        when (count) {
            0 -> {
                // A zero id skips the patient details request.
                if (patientId != 0L) {
                    viewModel.getPatientDetails(currentUser!!.token, patientId)
                } else {
                    viewModel.incrementCount()
                }
            }
            1 -> {
                fetchContentForService()
            }
            2 -> {
                fetchBookingAttachments()
            }
            3 -> {
                // A social group event takes the RSVP path even when its category is "carer
                // visit". The category match ignores case.
                if (calendarItemEvent?.event?.socialgroup != null) {
                    viewModel.getRSVPAttendance(currentUser!!.token, calendarItemEvent?.event?.id!!)
                } else if (calendarItemEvent?.event?.category.equals("carer visit", ignoreCase = true)) {
                    viewModel.getPatientCaseNotes(currentUser!!.token, patientId)
                    var schedule: Schedule? = null
                    // When schedules is present, it must hold at least one entry, because get(0)
                    // is read without a size check.
                    if (calendarItemEvent?.event!!.schedules != null)
                        schedule = calendarItemEvent?.event!!.schedules?.get(0)
                    if (schedule != null) {
                        viewModel.getReportStatus(currentUser!!.token, schedule.id, schedule.date
                            ?: "")
                    }
                } else {
                    viewModel.incrementCount()
                }
            }
            4 -> {
                // A null category skips this step. Any category other than "carer visit" also
                // skips it.
                if (calendarItemEvent?.event?.category == null)
                    viewModel.incrementCount()
                calendarItemEvent?.event?.category?.let {
                    if (it.equals("carer visit", ignoreCase = true)) {
                        var schedule: Schedule? = null
                        if (calendarItemEvent?.event!!.schedules != null)
                            schedule = calendarItemEvent?.event!!.schedules?.get(0)
                        if (schedule != null) {
                            viewModel.getReportStatus(currentUser!!.token, schedule.id, schedule.date
                                ?: "")
                        }
                    } else {
                        viewModel.incrementCount()
                    }
                }
            }
            5 -> {
                // Fill in attendee photos and resolve the invited connections; an item linked to a Task
                // continues on the lifecycle scope
                GlobalScope.launch {
                    if (cachedAttendees.isEmpty()) {
                        viewModel.incrementCount()
                    } else {
                        for (attendee in cachedAttendees)
                            attendee.photo_url = viewModel.getConnectionProfilePhoto(attendee.user_id)
                    }
                    // cachedConnections is rebuilt in invite order. Invited ids with no entry in
                    // cachedConnectionMap are left out.
                    val connectionIdsList = calendarItemEvent?.event?.invites
                    cachedConnections.clear()
                    if (connectionIdsList != null) {
                        for (i in connectionIdsList) {
                            if (cachedConnectionMap[i] != null) {
                                cachedConnections.add(cachedConnectionMap[i]!!)
                            }
                        }
                    }
                    calendarItemEvent?.task?.let {
                        // For an item linked to a Task, the count is advanced on the lifecycle
                        // scope rather than on the GlobalScope coroutine.
                        lifecycleScope.launch {
                            viewModel.incrementCount()
                        }
                    }
                }
            }
            // Final step: builds the item views, hides the loading state and closes any open
            // case-note dialog. dismissAllowingStateLoss avoids an exception if the activity state
            // is already saved.
            6 -> {
                setupViewPager()
                showLoading(false)
                cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Same step scheme as startCalendarDetailUpdate, shortened for shifts. Step 1 also resolves
     * the shift's client connections.
     */
    private fun startShiftCalendarDetailUpdate(count: Int?) {
        val calendarItemEvent = cachedCalendarItem
        when (count) {
            0 -> {
                // With no cached item, or an item without an event, step 0 makes no request and
                // does not advance the count.
                if (calendarItemEvent != null) {
                    calendarItemEvent.event?.let { event ->
                        if (event.calendaritem_category_id == 10L) {
                            var schedule: Schedule? = null
                            if (calendarItemEvent.event!!.schedules != null)
                                schedule = calendarItemEvent.event!!.schedules?.get(0)
                            if (schedule != null) {
                                viewModel.getReportStatus(currentUser!!.token, schedule.id, schedule.date
                                    ?: "")
                            }
                        } else {
                            viewModel.incrementCount()
                        }
                    }
                }
            }
            1 -> {
                GlobalScope.launch {
                    if (cachedAttendees.isEmpty()) {
                        viewModel.incrementCount()
                    } else {
                        for (attendee in cachedAttendees)
                            attendee.photo_url = viewModel.getConnectionProfilePhoto(attendee.user_id)
                    }

                    val connectionIdsList = calendarItemEvent?.event?.invites

                    cachedConnections.clear()
                    if (connectionIdsList != null) {
                        for (i in connectionIdsList) {
                            if (cachedConnectionMap[i] != null) {
                                cachedConnections.add(cachedConnectionMap[i]!!)
                            }
                        }
                    }

                    // Client ids absent from cachedConnectionMap are dropped, as with invites.
                    val connectionClientsIdsList = calendarItemEvent?.event?.shift_schedule_clients

                    cachedConnectionsClient.clear()
                    if (connectionClientsIdsList != null) {
                        for (i in connectionClientsIdsList) {
                            if (cachedConnectionMap[i] != null) {
                                cachedConnectionsClient.add(cachedConnectionMap[i]!!)
                            }
                        }
                    }

                    calendarItemEvent?.task?.let {
                        lifecycleScope.launch {
                            viewModel.incrementCount()
                        }
                    }
                }
            }
            2 -> {
                setupViewPager()
                showLoading(false)
                cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun setupViewPager() {
        // A null item leaves the content container unchanged.
        if (cachedCalendarItem == null)
            return
        var itemList: MutableList<BaseItemView>
        if (cachedCalendarItem?.event != null) {
            itemList = getCalendarDetailViewItems(event = cachedCalendarItem?.event,
                task = null).toMutableList()
            itemList.forEach {
                // The parent check matters because addView throws for a view that already has a
                // parent, so views kept from an earlier refresh are not added twice.
                if (it.parent == null)
                    binding.contContent.addView(it)
                if (itemList.indexOf(it) > 0)
                    it.visibility = View.INVISIBLE
            }
        } else {
            itemList = getCalendarDetailViewItems(event = null,
                task = cachedCalendarItem?.task).toMutableList()
        }

        // Only the first item stays visible. Every later item ends up GONE, so it takes no layout
        // space.
        itemList.forEach {
            if (it.parent == null)
                binding.contContent.addView(it)
            if (itemList.indexOf(it) > 0)
                it.visibility = View.GONE

        }
    }
}
