package com.obveno.obveno_v2.ui.calendar

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
    class CalendarActivity : ParentToolbarActivity(),
        CalendarListAdapter.OnCalendarItemClickListener {

        companion object {
            /**
             * Shared by every instance and must be assigned before initializeCalendar runs, or
             * access throws.
             */
            private lateinit var days: Array<String>
            private lateinit var calendar: Calendar
            /**
             * SimpleDateFormat is not thread-safe, and these instances are shared. Locale.UK keeps
             * month names in English.
             */
            private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd", Locale.UK)
            private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        }

        lateinit var binding: ActivityCalendarBinding
        private lateinit var adapter: CalendarListAdapter
        val calendarItemList = ArrayList<CalendarItem>()
        var highRange: Int = 0
            private set //day offset of the first calendar entry
        var lowRange: Int = 0
            private set
        private var cachedYear = 0 //year restored when the calendar is reset
        private var cachedDay = 0 //day of year restored when the calendar is reset
        private var dateToday: Date? = null
        private var onViewCalendarAsClickListener: View.OnClickListener? = null

        private fun setupColors(){
            binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR)) //background View

            binding.toolbarLayout.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.cvHeaderBackground.setCircleColor(
                ColorUtil.SECONDARY_COLOR,
                this
            ) //Circle background
            binding.cvHeaderBackgroundCopy.setCircleColor(
                ColorUtil.SECONDARY_COLOR,
                this
            ) //Circle background
            binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
            binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
            binding.txtTitleCopy.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
            binding.btnViewAs.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
            binding.btnToday.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
            binding.btnSync.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            binding.fabCurrentBooking.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            binding.fabLeave.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            binding.fabMore.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            binding.fabAddTask.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            binding.fabClockInOut.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

            binding.fabMore.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
            binding.fabCurrentBooking.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
            binding.fabCurrentBooking.setLabelBackground(ColorUtil.FAB_COLOR)
            binding.fabLeave.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
            binding.fabLeave.setLabelBackground(ColorUtil.FAB_COLOR)
            binding.fabAddTask.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
            binding.fabAddTask.setLabelBackground(ColorUtil.FAB_COLOR)
            binding.fabClockInOut.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
            binding.fabClockInOut.setLabelBackground(ColorUtil.FAB_COLOR)

            // The first matching state wins, so the empty catch-all set must stay last.
            val thumbState = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked), //active
                    intArrayOf()                               //inactive
                ),
                intArrayOf(
                    Color.parseColor(ColorUtil.CTA_BUTTON_COLOR), //active
                    Color.GRAY                              //inactive
                )
            )

            val trackState = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    Color.parseColor(ColorUtil.CTA_BUTTON_COLOR),
                    Color.LTGRAY
                )
            )

            // Apply the customized color state list
            binding.isTimeLogSwitch.thumbTintList = thumbState
            binding.isTimeLogSwitch.trackTintList = trackState
        }

        private fun initializeCalendar() {
            // Works on a clone, so adding days never moves the shared companion calendar.
            val calendarTemp = (Companion.calendar.clone() as Calendar)
            dateToday = DATE_FORMAT_RAW.parse(DateUtil.getDateTime(""))
            // If there is no parsed date, no list is built.
            val today = dateToday ?: return
            calendarTemp.setTime(today)

            // The cached date replaces today only if both parts are positive and a reset is
            // requested. The !! throws if shouldResetCalendar has no value yet.
            if (cachedYear > 0 && cachedDay > 0 && viewModel.shouldResetCalendar.value!!) {
                calendarTemp[Calendar.YEAR] = cachedYear
                calendarTemp[Calendar.DAY_OF_YEAR] = cachedDay
            }

            // A negative highRange moves the start back that many days. The time of day is kept,
            // so each entry stays an exact number of days from the reference instant.
            calendarTemp.add(Calendar.DATE, highRange)
            calendarItemList.clear()
            var day: String
            // one entry per day, starting highRange days from the reference date
            for (iCtr in abs(highRange) + lowRange downTo 0) {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so days must hold seven names in
                // Sunday-first order.
                day = days[calendarTemp[Calendar.DAY_OF_WEEK] - 1]
                // Date equality compares milliseconds, so the entry is labelled today only when it
                // lands on exactly the parsed instant.
                if (dateToday == calendarTemp.getTime()) day =
                    this@CalendarActivity.getString(R.string.str_today)

                val displayDate = String.format("%s, %s",
                    day,
                    DATE_FORMAT_DISPLAY.format(calendarTemp.getTime())
                )

                // The first field is the yyyy-MM-dd key. The second is display text such as "Mon,
                // Jan 05".
                calendarItemList.add(
                    CalendarItem(
                        DATE_FORMAT.format(calendarTemp.getTime()),
                        displayDate,
                        ArrayList()
                    )

                )
                calendarTemp.add(Calendar.DATE, 1)
            }

            // Only the -7/14 window is passed to the adapter. Other ranges just rebuild
            // calendarItemList. Because adapter is lateinit, setupCalendarListAdapter must run
            // before this.
            if (highRange == -7 && lowRange == 14) {
                adapter.setCalendarItemList(calendarItemList, ArrayList(), ArrayList(), ArrayList(), false,false)
            }
        }

        private fun setupCalendarListAdapter() {
            adapter = CalendarListAdapter(this,this)
            binding.rvCalendar.setLayoutManager(LinearLayoutManager(this))
            binding.rvCalendar.setAdapter(adapter)
        }

        private fun setupActivityProp(){
            ActivityUtil.renderAsFullscreenAdjustResize(this,binding.root)
        }

        private fun initBindingVars(){
            binding.viewCalendarAs = ""
            binding.viewCalendarAsClickListener = onViewCalendarAsClickListener
        }
    }
