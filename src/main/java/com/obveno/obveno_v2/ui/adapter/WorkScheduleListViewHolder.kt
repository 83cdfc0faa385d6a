/*
 * Fills one work-schedule row. It converts the schedule's timestamped start and end strings into a
 * display format in the current user's time zone, then picks the title, icon, status and colour by
 * schedule type, and wires the row tap to the listener. Both date formats live in the companion
 * object and are shared by every holder, so a time zone set during one bind stays on the display
 * format for later rows. Because rows are recycled, bind resets each view it writes rather than
 * relying on layout defaults.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ViewholderWorkScheduleItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class WorkScheduleListViewHolder(
    private val workScheduleItemBinding: ViewholderWorkScheduleItemBinding,
    private val context: Context,
    private val onClickListener: WorkScheduleListAdapter.OnWorkScheduleItemClickListener
) : RecyclerView.ViewHolder(workScheduleItemBinding.root) {

    fun bind(workSchedule: WorkSchedule, currentUser: User?) {

        // The display format's time zone changes only when the user has a non-empty, known zone
        // ID. Otherwise it keeps whatever zone an earlier bind set, or the device default if none
        // was set.
        currentUser?.also {
            if (!it.timezone_name.isNullOrEmpty() && validTimeZone(it.timezone_name!!))
                DATE_FORMAT_DISPLAY.timeZone =
                    TimeZone.getTimeZone(it.timezone_name)
        }

        // Cleared first so a recycled row does not keep the previous item's start date when this
        // item has none or its string parses to no date.
        workScheduleItemBinding.txtStartDate.text = ""
        workSchedule.startdatetime?.also { startDateStr ->
            if (startDateStr.isNotEmpty()) {
                val startDate = DATE_FORMAT_RAW_TZ.parse(startDateStr)
                startDate?.also {
                    workScheduleItemBinding.txtStartDate.text =
                        DATE_FORMAT_DISPLAY.format(it)
                }
            }
        }

        val endDateStr = workSchedule.enddatetime
        // The end date appears only if it is present and its text differs from the start string,
        // compared case-insensitively. An identical end string hides the container, so the row
        // shows a single time.
        if (!endDateStr.isNullOrEmpty() && !endDateStr.equals(
                workSchedule.startdatetime,
                ignoreCase = true
            )
        ) {
            // A recycled holder may have hidden the end date for a previous item
            workScheduleItemBinding.contEndDate.visibility = View.VISIBLE
            val endDate = DATE_FORMAT_RAW_TZ.parse(endDateStr)
            endDate?.also {
                workScheduleItemBinding.txtEndDate.text =
                    DATE_FORMAT_DISPLAY.format(it)
            }
        } else {
            workScheduleItemBinding.contEndDate.visibility = View.GONE
        }

        // Matches on the raw type string. Each branch sets the title, the status visibility, the
        // icon and the shared colour.
        when (workSchedule.type) {

            WorkScheduleTypes.LEAVE.raw -> {
                workScheduleItemBinding.txtTitle.text = context.getString(R.string.str_leave)
                workScheduleItemBinding.contStatus.show()
                workSchedule.carer_leave_details?.also {
                    // Upper-cases the first character using the default locale and keeps the rest,
                    // so "approved" shows as "Approved".
                    it.status?.also { status ->
                        workScheduleItemBinding.txtStatus.text =
                            java.lang.String.format(
                                "%s%s",
                                status.substring(0, 1).capitalize(Locale.getDefault()),
                                status.substring(1)
                            )
                    }
                }
                workScheduleItemBinding.imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_on_leave)
                )
                customizeEventTypeViews(ColorUtil.ON_LEAVE_COLOR)

            }

            WorkScheduleTypes.ORDINARY.raw -> {
                workScheduleItemBinding.txtTitle.text = context.getString(R.string.str_ordinary_work_schedule)
                workScheduleItemBinding.contStatus.gone()
                workScheduleItemBinding.imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_awaiting)
                )
                customizeEventTypeViews(ColorUtil.AWAITING_SCHEDULE_COLOR)
            }
            WorkScheduleTypes.CONTRACT.raw -> {
                // Unlike the other branches, this title comes from the enum's display text rather
                // than from a string resource.
                workScheduleItemBinding.txtTitle.text = WorkScheduleTypes.CONTRACT.display
                workScheduleItemBinding.contStatus.gone()
                workScheduleItemBinding.imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_awaiting)
                )
                customizeEventTypeViews(ColorUtil.AWAITING_SCHEDULE_COLOR)
            }
        }

        workScheduleItemBinding.txtLabel.text = workSchedule.name

        // Replaced on every bind so a tap reports the schedule currently shown, not one from an
        // earlier use of this holder.
        workScheduleItemBinding.root.setOnClickListener {
            onClickListener.onWorkScheduleItemClicked(workSchedule)
        }

    }

    /**
     * Color.parseColor must accept the string, for example "#RRGGBB". The same colour tints the
     * circle and the icon, where SRC_IN keeps only the drawable's shape, and it also fills the
     * type background.
     */
    private fun customizeEventTypeViews(color: String) {
        workScheduleItemBinding.imgCircle.setColorFilter(
            Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN
        )
        workScheduleItemBinding.imgIcon.setColorFilter(
            Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN
        )
        workScheduleItemBinding.bgEventType.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Requires an exact match against the platform's list, because TimeZone.getTimeZone falls back
     * to GMT for unknown IDs instead of failing.
     */
    private fun validTimeZone(timezone: String): Boolean {
        val availableZoneIds = TimeZone.getAvailableIDs().toMutableList()
        return availableZoneIds.contains(timezone)
    }

    companion object {
        /**
         * The Z pattern expects a numeric offset such as +0100 after the seconds. Parsing yields
         * an absolute instant, which the display format then renders in its own zone.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Uses a 12-hour clock with an AM/PM marker and UK-locale month abbreviations.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd, yyyy h:mm aa", Locale.UK)
    }

}
