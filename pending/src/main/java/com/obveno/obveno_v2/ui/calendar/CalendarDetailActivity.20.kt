package com.obveno.obveno_v2.ui.calendar

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.TrackTravelLocations
import com.obveno.obveno_v2.data.enums.events.CircleEventTabs
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.enums.events.ShiftEventTabs
import com.obveno.obveno_v2.data.enums.events.SocialGroupTabs
import com.obveno.obveno_v2.data.enums.events.TaskTabs
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.calendar_detail.SleepInterruptionDialog
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Activity that displays information of a corresponding calendar item.
 *  - Displayed dates use the UK locale.
 *  - Raw date times sent for sleep actions are formatted in UTC.
 */
@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    private lateinit var binding : ActivityCalendarDetailBinding

    // custom variables to be cached
    private var cachedTab : TabLayout.Tab? = null
    private var cachedToDelete : Boolean = false
    private var cachedColor : String? = null
    private var cachedActiveCarerVisit : ActiveCarerVisit? = null
    private var cachedActiveSleepOver: ActiveSleepOver? = null
    private var cachedUpdatedCalendarItem : CalendarItemEvent? = null
    internal var cachedCalendarItem : CalendarItemEvent? = null
    internal var cachedCustomModalDialog : DialogFragment? = null
    internal var currentUser : User? = null

    private val tabs = ArrayList<String>()

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            cachedTab = tab
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupTabs() {
        // cachedColor must already hold a colour string that Color.parseColor accepts; a null or
        // malformed value throws here.
        binding.tabHeader.setSelectedTabIndicatorColor(Color.parseColor(cachedColor))
        // The listener is detached while the header is rebuilt, so removing and adding tabs does
        // not report selections into cachedTab.
        binding.tabHeader.removeOnTabSelectedListener(tabSelectedListener)
        binding.tabHeader.removeAllTabs()

        // With no calendar item, this returns after clearing the header, which is left empty and
        // without a listener.
        val calendarItem = cachedCalendarItem ?: return
        tabs.clear()
        if (calendarItem.event != null) {
            val event : Event = calendarItem.event
            // The checks run in order, so category 5 is always a social group. Ids up to 7 count
            // as reminders, ids below 7 as events, then carer visits are matched by name and 10 as
            // a shift. An event matching none of these gets no tabs.
            if (event.calendaritem_category_id == 5L) {
                // social group
                SocialGroupTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.calendaritem_category_id <= 7L && event.type.equals("reminder", true)) {
                // reminder
                CircleEventTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.calendaritem_category_id < 7L && event.type.equals("event", true)) {
                // event
                CircleEventTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.category.equals("carer visit", true)) {
                // service booking
                ServiceBookingTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.calendaritem_category_id == 10L) {
                // shift
                ShiftEventTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
        }
        else {
            val task : Task? = calendarItem.task
            binding.txtTitle.text = task?.subject
            binding.txtEvent.text = getString(R.string.str_task)

            var dueDate : Date? = null
            if (!task?.due_date.isNullOrEmpty()) {
                // If parsing fails, the date and time texts keep whatever they held before.
                dueDate = parseToDate(task?.due_date!!, true)
                if (dueDate != null) {
                    binding.txtDate.text = String.format("%s %s", getString(R.string.str_due_by), DATE_FORMAT_DISPLAY.format(dueDate))
                    binding.txtTime.text = TIME_FORMAT_DISPLAY.format(dueDate)
                }
            }
            // Tasks always get the task tabs, with or without a due date.
            TaskTabs.values().forEach { struct ->
                tabs.add(struct.display)
            }
        }
        tabs.forEachIndexed { index, text ->
            binding.tabHeader.addTab(binding.tabHeader.newTab().setText(text), index)
        }
        // Set directly because the first tab was added while the listener was detached. It is null
        // when no tabs were added.
        cachedTab = binding.tabHeader.getTabAt(0)
        binding.tabHeader.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            // A result is only returned when an updated item exists. cachedToDelete is sent only
            // alongside it; otherwise this is a plain back press.
            if (cachedUpdatedCalendarItem != null) {
                // return the updated calendar item to the caller
                val intent = Intent()
                intent.putExtra("EXTRA_CALENDAR_ITEM_RESULT", cachedUpdatedCalendarItem)
                intent.putExtra("EXTRA_DELETE_RESULT", cachedToDelete)
                setResult(RESULT_OK, intent)
                finish()
            }
            else {
                onBackPressed()
            }
        }

        // go to home page
        binding.btnHome.setOnClickListener {
            finish()
            openMenuActivity()
        }

        // start sleep
        binding.btnStartSleep.setOnClickListener {
            // A visible progress bar marks a request in flight, so repeated taps are ignored until
            // it is hidden.
            if (binding.pbLoadingStartSleep.isShown) {
                return@setOnClickListener
            }
            if (cachedActiveCarerVisit != null) {
                binding.txtStartSleep.text = ""
                show(binding.pbLoadingStartSleep)
                // The zone is set on the shared formatter before each use. The time is sent as
                // "yyyy-MM-dd HH:mm:ss" in UTC, with no zone suffix.
                DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
                viewModel.startSleep(currentUser!!.token, cachedActiveCarerVisit?.id ?: -1, DATE_FORMAT_RAW_UTC.format(Calendar.getInstance().time))
            }
        }

        // end sleep
        binding.btnStopSleep.setOnClickListener {
            if (binding.pbLoadingStopSleep.isShown) {
                return@setOnClickListener
            }
            if (cachedActiveSleepOver != null) {
                binding.txtStopSleep.text = ""
                show(binding.pbLoadingStopSleep)
                DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
                // When no active carer visit is cached, -1 is sent as the visit id.
                viewModel.updateEndSleep(currentUser!!.token, cachedActiveCarerVisit?.id ?: -1, cachedActiveSleepOver?.id ?: -1, DATE_FORMAT_RAW_UTC.format(Calendar.getInstance().time))
            }
        }

        // record sleep interruption
        binding.btnRecordSleep.setOnClickListener {
            openSleepInterruptionDialog()
        }

        // open cancel confirmation
        binding.btnCancel.setOnClickListener {
            openCancelConfirmationDialog()
        }

        // open date time picker to edit the calendar item
        binding.btnEditTime.setOnClickListener {
            openEditDateTimeDialog()
        }
    }

    private fun openSleepInterruptionDialog() {
        val dialog = SleepInterruptionDialog().apply {
            updateFields(color)
            setSleepOver(cachedActiveSleepOver)
            setListener(object : SleepInterruptionDialog.Listener {
                override fun onButtonClick(
                    startDateTime: String,
                    endDateTime: String,
                    reason: String,
                    dialog: SleepInterruptionDialog
                ) {
                    // The dialog is kept here and not dismissed. If no carer visit is active,
                    // nothing is posted and it stays open.
                    cachedCustomModalDialog = dialog
                    if (cachedActiveCarerVisit != null) {
                        viewModel.postSleepInterruption(this@CalendarDetailActivity, currentUser!!.token, cachedActiveCarerVisit!!.id, startDateTime, endDateTime, reason)
                    }
                }

                override fun onClose(dialog: SleepInterruptionDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
        }
        dialog.show(supportFragmentManager, null)
    }

    private fun openPickStartLocationSpinnerDialog(calendarId: Long, view: MapItemView) {
        val options = ArrayList<String>()
        TrackTravelLocations.values().forEach {
            options.add(it.display)
        }
        val modal = CustomSpinnerDialog().apply {
            updateFields(
                ContextCompat.getDrawable(this@CalendarDetailActivity, R.drawable.ic_map),
                this@CalendarDetailActivity.getString(R.string.str_start_tracking),
                this@CalendarDetailActivity.getString(R.string.str_pick_start_location),
                "",
                this@CalendarDetailActivity.getString(R.string.str_start_tracking_msg),
                cachedColor ?: ColorUtil.PRIMARY_COLOR,
                options
            )
            // Not cancelable, so the dialog closes only through onClose, which also clears the
            // view's travelling state.
            isCancelable = false
            setListener(object : CustomSpinnerDialog.Listener {
                override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                    // The options list is built from the same enum displays, so the chosen text
                    // maps back to its raw value.
                    viewModel.startTrip(currentUser!!.token, calendarId, TrackTravelLocations.fromDisplay(value).raw)
                    cachedCustomModalDialog = dialog
                }

                override fun onClose(dialog: CustomSpinnerDialog) {
                    view.updateIsTravelling(false)
                    dialog.dismissAllowingStateLoss()
                }

            })
        }
        modal.show(supportFragmentManager, null)
    }

    /**
     * These formatters are shared by all instances. SimpleDateFormat is not thread-safe.
     */
    companion object {
        /**
         * For example, "Mar 04, Tue".
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd, EEE", Locale.UK)
        /**
         * 12-hour clock, for example 9:05 followed by the AM/PM marker.
         */
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
        private val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    }
}
