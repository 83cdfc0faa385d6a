package com.obveno.obveno_v2.ui.calendar

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.enums.CalendarNoticeTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity(),
    CalendarListAdapter.OnCalendarItemClickListener {
    lateinit var binding: ActivityCalendarBinding
    private var contActionBarButtonMeasuredWidth = 0

    var currentUser: User? = null

    val calendarItemList = ArrayList<CalendarItem>()
    private var firstVisibleItem = 0
    private var isFetching = false
    var isScrolledToBottom = false
    private var offlineGroupByCount = 0
    private var viewAsButtonPosX = 0
    private var viewAsButtonPosY = 0

    private var cachedYear = 0;
    private var cachedDay = 0;
    var highRange = 0;
    var lowRange = 0;
    var isNetworkAvailable:Boolean = false


    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }

        binding.rvCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Loading more fires at either end of the list, but only once scrolling has
                // stopped, so a fling past the edge triggers one load and not one per frame.
                if ((!recyclerView.canScrollVertically(1) ||
                            !recyclerView.canScrollVertically(-1))
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {

                    // While isFetching is true, further edge hits are ignored; nothing in this
                    // listener sets it back to false.
                    if (!isFetching) {
                        isFetching = true
                        // Each edge hit widens the window by 7 on both sides: highRange 0 and
                        // lowRange 0 become -7 and 7, then -14 and 14.
                        highRange -= 7
                        lowRange += 7

                        initializeCalendar()

                        // The widened range is applied locally either way; the view model is only
                        // nudged when a network is available.
                        if (isNetworkAvailable){
                            viewModel.updateCount.value = 0
                        }

                        // Records which edge caused the load: true for the bottom, false for the
                        // top.
                        isScrolledToBottom = !recyclerView.canScrollVertically(1)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                // The header is refreshed only when the first visible row changes, not on every
                // scroll pixel.
                if (layoutManager.findFirstVisibleItemPosition() != firstVisibleItem) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val calendarItem: CalendarItem = calendarItemList.get(firstVisibleItem)
                    binding.txtDate.text = calendarItem.display_date

                    // A null events list counts as zero.
                    val count: Int =
                        if (calendarItem.events != null) calendarItem.events!!.size else 0
                    if (count > 0) {
                        binding.cvCount.visibility = View.VISIBLE
                        binding.txtCount.text = count.toString()
                    } else {
                        // INVISIBLE keeps the badge's space, so the header does not shift as the
                        // count appears and disappears.
                        binding.cvCount.visibility = View.INVISIBLE
                        binding.txtCount.text = ""
                    }

                }
            }
        })

        val fabCurrentBooking: FabOption = binding.fabCurrentBooking
        fabCurrentBooking.gone()

        binding.btnToday.setOnClickListener {
            // Offline, this button does nothing: no loading indicator and no reset.
            if (isNetworkAvailable){
                showLoading(true)
                viewModel.shouldResetCalendar.value = true
                viewModel.updateCount.value = 0
            }
        }

        binding.iconCalendar.setOnClickListener {
            val today = Calendar.getInstance().time
            showDatePicker(today)
        }


        binding.fabLeave.setOnClickListener {
            openWorkHourActivity(null, WorkScheduleTypes.LEAVE.raw)
        }

        binding.fabAddTask.setOnClickListener {
            openAddTaskActivity()
        }

        binding.fabClockInOut.setOnClickListener {
            showPunchTimeDialog()
        }

        binding.txtTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This runs on every layout pass, so the stored screen position follows any later
                // layout change.
                val pos = IntArray(2)
                binding.txtTitle.getLocationOnScreen(pos)
                viewAsButtonPosX = pos[0]
                viewAsButtonPosY = pos[1]
            }
        })

        binding.contActionBarBtn.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contActionBarButtonMeasuredWidth = binding.contActionBarBtn.measuredWidth
            }
        })

        binding.btnSync.setOnClickListener {
            showLoading(true)

            groupOfflineDatas()

            // The counter restarts at zero for each sync, after the offline data has been grouped.
            offlineGroupByCount = 0
            syncGroupDatas()
        }


        binding.isTimeLogSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            refreshCalendar()
        }

    }

    private fun showDatePicker(date: Date) {
        // The listener below changes this same Calendar, so the picked date replaces the initial
        // one.
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        val pickerListener =
            OnDateSetListener { view, years, monthOfYear, dayOfMonth ->
                if (isNetworkAvailable){
                    calendar.set(Calendar.YEAR, years)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    cachedYear = calendar.get(Calendar.YEAR)
                    // This is the day of the year, not of the month: 1 February gives 32.
                    cachedDay = calendar.get(Calendar.DAY_OF_YEAR)

                    showLoading(true)
                    viewModel.shouldResetCalendar.value = true;
                    viewModel.updateCount.value = 0
                }

            }

        DatePickerDialog(this, pickerListener, year, month, day).show()
    }

    override fun onCalendarItemClicked(
        calendarItemEvent: CalendarItemEvent?,
        calendarNoticeTypes: CalendarNoticeTypes?
    ) {
        // Patient, new patient, family, friend and acquaintance roles get no detail screen, so
        // their taps are ignored. currentUser must be set before any click, or the !! throws.
        if (currentUser!!.securityrole_id == SecurityRoles.PATIENT.id ||
            currentUser!!.securityrole_id == SecurityRoles.NEW_PATIENT.id ||
            currentUser!!.securityrole_id == SecurityRoles.FAMILY.id ||
            currentUser!!.securityrole_id == SecurityRoles.FRIENDS.id ||
            currentUser!!.securityrole_id == SecurityRoles.ACQUAINTANCE.id
        ) {
            return
        }

        // A null event stands for the work schedule row.
        if (calendarItemEvent == null) {
            //show Work schedule
            openWorkScheduleActivity()

        } else {
            // This colour stays when there is no event or no branch below matches.
            var eventColor: String = ColorUtil.TASK_REMINDER_COLOR

            // The branches are checked in order and the first match wins. Category 5 gets the
            // social group colour even if it is a reminder. Category 7 can match the reminder test
            // (<= 7) but never the family event test (< 7).
            if (calendarItemEvent.event != null) {

                val e = calendarItemEvent.event!!

                if (e.calendaritem_category_id == 5L) { // Social Group Event
                    eventColor = ColorUtil.SOCIAL_GROUP_COLOR
                } else if (e.careorganization_joboffer != null) { //Job Offer
                    eventColor = ColorUtil.JOB_OFFER_COLOR
                } else if (e.calendaritem_category_id <= 7 &&
                    e.type.equals("reminder", ignoreCase = true)
                ) {  // Reminder
                    eventColor = ColorUtil.REMINDER_COLOR
                } else if (e.calendaritem_category_id < 7 &&
                    e.type.equals("event", ignoreCase = true)
                ) { // Family Event
                    eventColor = ColorUtil.FAMILY_EVENT
                } else if (e.category.equals("carer visit", ignoreCase = true)) {
                    //Service Booking

                    eventColor = ColorUtil.SERVICE_BOOKING_COLOR

                    // A carer visit with a time log note replaces the booking colour with the
                    // billable or non-billable one.
                    if (e.note_id != null && e.notes != null) {
                        //Timelog
                        eventColor =
                            if (e.notes != null && e.notes!!.is_billable == true
                            ) ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_BILLABLE
                            else ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_NON_BILLABLE
                    }
                } else if (e.calendaritem_category_id == 10L) { //Shift
                    eventColor = ColorUtil.SHIFT_BOOKING_COLOR
                }

            }

            openCalendarDetailActivity(calendarItemEvent, eventColor)

        }
    }

    /**
     * Accepting is sent at once, with no confirmation, unlike rejecting.
     */
    override fun onCalendarItemAcceptClicked(calendarItemEvent: CalendarItemEvent?) {
        if (calendarItemEvent != null) {
            val calendarItem: CalendarItemEvent = calendarItemEvent

            if (calendarItem.event != null) {
                val event = calendarItem.event!!
                binding.contProgressBar.show()
                viewModel.respondToServiceBooking(currentUser!!.token, event, true)
            }
        }
    }

    override fun onCalendarItemRejectClicked(calendarItemEvent: CalendarItemEvent?) {
        if (calendarItemEvent != null) {
            val calendarItem: CalendarItemEvent = calendarItemEvent

            if (calendarItem.event != null) {
                val event = calendarItem.event!!
                val calendarCategoryId = calendarItem.event!!.calendaritem_category_id

                // Only categories 7 (booking) and 10 (shift) ask for confirmation; any other
                // category does nothing on reject.
                when(calendarCategoryId) {
                    7L -> {
                        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                        dialogBuilder.setTitle("")
                        dialogBuilder.setMessage(
                            "Are you sure you want to reject this booking? " +
                                    "This will be removed from your calendar."
                        )
                        dialogBuilder.setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            binding.contProgressBar.show()
                            viewModel.respondToServiceBooking(currentUser!!.token, event, false)
                        }
                        dialogBuilder.setNegativeButton(
                            "No"
                        ) { dialog, which -> dialog.dismiss() }
                        dialogBuilder.show()
                    }

                    10L -> {
                        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                        dialogBuilder.setTitle("")
                        dialogBuilder.setMessage(
                            "Are you sure you want to reject this shift? " +
                                    "This will be removed from your calendar."
                        )
                        dialogBuilder.setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            binding.contProgressBar.show()
                            viewModel.respondToServiceBooking(currentUser!!.token, event, false)
                        }
                        dialogBuilder.setNegativeButton(
                            "No"
                        ) { dialog, which -> dialog.dismiss() }
                        dialogBuilder.show()
                    }
                }

            }
        }
    }


}
