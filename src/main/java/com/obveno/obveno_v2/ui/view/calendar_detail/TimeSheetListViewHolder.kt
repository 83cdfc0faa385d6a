/*
 * Renders one timesheet entry as a markdown title, an optional secondary label and an icon, tinted
 * when a color is given. bind checks four optional sections of the item in turn: sleep
 * interruption, tracked travel, sleep period and visit log. For each section present it picks a
 * heading, prefers a manual or staff-reported time over the recorded one, parses it and writes the
 * result through SpannerUtil. The is_copy flag switches the interruption, sleep and visit sections
 * from their start time to their end time. The formatters live in the companion, so every holder
 * shares them and the time zone set during bind.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailTimeSheetBinding
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeSheetListViewHolder(
    private val binding: ViewholderCalendarDetailTimeSheetBinding,
    private val items: List<TimeSheetItem>,
    private val context: Context,
    private val listener: TimeSheetView.Listener,
    private val color:String?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val calendar = Calendar.getInstance().clone() as Calendar
        /**
         * TIME_FORMAT_DISPLAY has no zone set, so times show in the device default zone on a
         * 12-hour clock with no leading hour zero, such as 9:05 plus the AM/PM marker.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd, yyyy", Locale.UK)
        /**
         * Parses strings that carry a numeric offset such as +0000, so the instant follows that
         * offset; a string without one makes parse throw.
         */
        private val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
    }

    private var timeSheetItem: TimeSheetItem? = null

    fun bind(timeSheetItem: TimeSheetItem) {
        // Only DATE_FORMAT_RAW is pinned to UTC, so offset-less travel times are read as UTC.
        // Because the formatter is shared, this applies to every holder.
        DATE_FORMAT_RAW.timeZone = TimeZone.getTimeZone("UTC")
        this.timeSheetItem = timeSheetItem

        // The markdown renderer is shared through SpannerUtil and built only on the first bind
        // that finds it missing.
        if (SpannerUtil.spanner == null)
            SpannerUtil.initSpanner(context)
        // Rows are recycled, and earlier binds may have hidden the label, so it is shown again
        // before the sections decide.
        binding.txtLabel.show()
        // One builder serves all four sections. If an item had several sections set, their text
        // would accumulate, and the last section's setMarkdown, icon and label would be what
        // remains.
        val stringBuilder = StringBuilder()
        if(timeSheetItem.sleep_interruptions != null){
            // is_copy true renders the interruption's end with a moon icon and no label; false
            // renders its start with the reason as label.
            if (timeSheetItem.is_copy) {
                stringBuilder.append("**" + context.getString(R.string.str_interruption_end_time_colon) + "** ")
                binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon_solid))
                // A manual end time takes priority over the recorded end.
                val endDateTime: String? = if (timeSheetItem.sleep_interruptions.manual_endtime != null) {
                    timeSheetItem.sleep_interruptions.manual_endtime
                } else {
                    timeSheetItem.sleep_interruptions.end
                }
                if (null != endDateTime) {
                    val startTime = DATE_FORMAT_RAW_Z.parse(endDateTime)
                    if (startTime != null) {
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(startTime))
                    }
                }
                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
                binding.txtLabel.gone()
            } else {
                val startDateTime: String? = if (timeSheetItem.sleep_interruptions.manual_starttime != null) {
                    timeSheetItem.sleep_interruptions.manual_starttime
                } else{
                    timeSheetItem.sleep_interruptions.start
                }
                if (null != startDateTime) {
                    val startTime = DATE_FORMAT_RAW_Z.parse(startDateTime)
                    if (startTime != null) {
                        stringBuilder.append("**" + context.getString(R.string.str_interruption_start_time_colon) + "** ")
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(startTime))
                    }
                }
                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
                // The reason fills the label that was shown at the top of bind.
                binding.txtLabel.text = timeSheetItem.sleep_interruptions.reason
                binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert))
            }
            // color is fixed per adapter, so every holder tints identically and no stale tint can
            // survive recycling.
            if(color!=null){
                customizeColor(color)
            }
        }
        if(timeSheetItem.travel_tracked != null){
            // The range is built apart from the heading, and " - " is always appended, so a
            // missing start yields " - 9:05 PM" and a missing end yields "9:05 PM - ".
            val timeRange : StringBuilder = StringBuilder()
            if (null != timeSheetItem.travel_tracked.tripStartTime) {
                // Try the zoned format first, then fall back to the plain one
                var startTime: Date? = try {DATE_FORMAT_RAW_Z.parse(timeSheetItem.travel_tracked.tripStartTime) } catch (e:Exception) {null}
                if (startTime == null) {
                    // Falls back to the offset-less pattern, which reads the time as UTC because
                    // of the zone set at the top of bind.
                    startTime = DATE_FORMAT_RAW.parse(timeSheetItem.travel_tracked.tripStartTime)
                }
                if (startTime != null) {
                    timeRange.append(TIME_FORMAT_DISPLAY.format(startTime))
                }
            }
            timeRange.append(" - ")
            if (null != timeSheetItem.travel_tracked.tripEndTime) {
                var endTime: Date? = try {DATE_FORMAT_RAW_Z.parse(timeSheetItem.travel_tracked.tripEndTime) } catch (e:Exception) {null}
                if (endTime == null) {
                    endTime = DATE_FORMAT_RAW.parse(timeSheetItem.travel_tracked.tripEndTime)
                }
                if (endTime != null) {
                    timeRange.append(TIME_FORMAT_DISPLAY.format(endTime))
                }
            }
            stringBuilder.append("**" + context.getString(R.string.str_travel_time_comma) + "** ")
            stringBuilder.append(timeRange.toString())
            SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            // A non-empty manual_km wins over calculated_distance, so manual_km "12.5" gives
            // "Travelled  12.5KM", with the two joined spaces.
            binding.txtLabel.text = "Travelled " + " " + (if(!timeSheetItem.travel_tracked.manual_km.isNullOrEmpty()){timeSheetItem.travel_tracked.manual_km}else{timeSheetItem.travel_tracked.calculated_distance}) + "KM"
            binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_car))
            if(color!=null){
                customizeColor(color)
            }
        }
        if(timeSheetItem.carervisitlog_sleepperiods != null){
            // For sleep periods the end side prints "--" when the time is missing or unparsed,
            // while the start side prints only the heading.
            if (timeSheetItem.is_copy) {
                stringBuilder.append("**" + context.getString(R.string.str_sleep_end_time_comma) + "** ")
                binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun))
                val checkInDate = timeSheetItem.carervisitlog_sleepperiods.end_sleep_period
                if (null != checkInDate) {
                    val startTime = DATE_FORMAT_RAW_Z.parse(checkInDate)
                    stringBuilder.append(if (startTime!=null) TIME_FORMAT_DISPLAY.format(startTime) else "--")
                }else{
                    stringBuilder.append("--")
                }
                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            } else {
                stringBuilder.append("**" + context.getString(R.string.str_start_sleep_comma) + "** ")
                binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon_solid))
                val checkOutDate = timeSheetItem.carervisitlog_sleepperiods.start_sleep_period
                if (null != checkOutDate) {
                    val startTime = DATE_FORMAT_RAW_Z.parse(checkOutDate)
                    if (null != startTime) {
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(startTime))
                    }
                }
                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            }
            // Sleep rows never show a label, whichever side is rendered.
            binding.txtLabel.gone()
            if(color!=null){
                customizeColor(color)
            }
        }
        // Visit logs prefer staff-reported times over check-in and checkout, and both sides use
        // the clock icon.
        if(timeSheetItem.carervisitlogs != null){
            binding.txtLabel.gone()
            if (timeSheetItem.is_copy) {
                stringBuilder.append("**" + context.getString(R.string.str_booking_end_time_comma) + "** ")
                val checkOutDate = if (timeSheetItem.carervisitlogs.staffreported_end_time != null) {
                    timeSheetItem.carervisitlogs.staffreported_end_time
                } else{
                    timeSheetItem.carervisitlogs.checkout
                }
                // "--" is only the end-side fallback, also for an open visit's empty checkout. A
                // missing start leaves the label alone.
                var dateText = "--"
                if (!checkOutDate.isNullOrEmpty()) {
                    val startTime = DATE_FORMAT_RAW_Z.parse(checkOutDate)
                    if(startTime!=null){
                        dateText = TIME_FORMAT_DISPLAY.format(startTime)
                    }
                }
                stringBuilder.append(dateText)
            } else {
                stringBuilder.append("**" + context.getString(R.string.str_booking_start_time_comma) + "** ")
                val checkInDate = if (timeSheetItem.carervisitlogs.staffreported_start_time != null) {
                    timeSheetItem.carervisitlogs.staffreported_start_time
                } else {
                    timeSheetItem.carervisitlogs.checkin
                }
                if (null != checkInDate) {
                    val startTime = DATE_FORMAT_RAW_Z.parse(checkInDate)
                    if(startTime!=null){
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(startTime))
                    }
                }
            }
            // Written once after either branch, so the end text or the start text reaches the
            // title.
            SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock))
            binding.txtLabel.gone()
            if(color!=null){
                customizeColor(color)
            }
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on an
     * unknown string. SRC_IN replaces the drawn colors while keeping each image's shape, and both
     * the circle and the icon get the same tint.
     */
    private fun customizeColor(color: String){
        binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.imgIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
    }

}
