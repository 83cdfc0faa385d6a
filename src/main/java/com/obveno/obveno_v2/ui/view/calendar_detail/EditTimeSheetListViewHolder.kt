/*
 * Binds one timesheet row for editing: bind reads whichever of the item's sleep interruption,
 * travel, sleep period and visit log parts are present, builds a bold-labelled markdown title from
 * their times, and passes it to the shared SpannerUtil renderer. It also fills or hides the
 * secondary label. Copy items show an end time and the other items show a start time. Timestamps
 * are parsed per item and shown through one 12-hour formatter held in the companion, so every
 * holder shares it and its time zone. The edit button sends the row to one listener callback, and
 * an optional colour string restyles that button.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ViewholderEditTimeSheetBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the row's views plus the listener and the optional button colour passed in by the adapter;
 * when the colour is non-null it is applied again on each bind.
 */
class EditTimeSheetListViewHolder(private val binding: ViewholderEditTimeSheetBinding,
                                  private val items: List<TimeSheetItem>,
                                  private val context: Context,
                                  private val listener: EditTimeSheetListAdapter.Listener,
                                  private val color: String?): RecyclerView.ViewHolder(binding.root) {

    /**
     * Keeps the most recently bound item; every bind overwrites it, because a recycled holder is
     * rebound to other rows.
     */
    private var timeSheetItem: TimeSheetItem? = null

    fun bind(timeSheetItem: TimeSheetItem) {
        this.timeSheetItem = timeSheetItem
        // The markdown renderer is created lazily from this context and reused by later binds;
        // each setMarkdown call below uses ?. and is skipped if the renderer is still null.
        if (SpannerUtil.spanner == null)
            SpannerUtil.initSpanner(context)

        // These formatters live in the companion, so the zones set here apply to every holder;
        // displayed times come out in the device's default zone.
        DATE_FORMAT_RAW.timeZone = TimeZone.getTimeZone("UTC");
        TIME_FORMAT_DISPLAY.timeZone = TimeZone.getDefault();
        // The label is reset to visible and empty first, because a recycled holder may still carry
        // text or a gone state from an earlier row; the branches below set or hide it again.
        binding.txtLabel.show()
        binding.txtLabel.text = ""

        // All four branches append to this one builder, so an item with several parts gets their
        // labelled times joined into one title.
        val stringBuilder = StringBuilder()


        if(timeSheetItem.sleep_interruptions != null) {

            // Copy rows describe the end of the interruption and hide the label; other rows
            // describe the start and show the interruption reason.
            if(timeSheetItem.is_copy){
                stringBuilder.append("**" + context.getString(R.string.str_interruption_end_time_colon) + "** ")
                // A manually entered end time takes precedence over the recorded end; if neither
                // exists or parsing gives null, only the bold heading is shown.
                var endTime = timeSheetItem.sleep_interruptions!!.manual_endtime
                if(endTime == null)
                    endTime = timeSheetItem.sleep_interruptions!!.end
                if (endTime!=null) {
                    val date = endTime?.parseToDate(true)
                    if(date != null)
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(date))
                }

                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
                binding.txtLabel.gone()
            }
            else
            {
                // The start uses the same precedence, but here the heading is added only when a
                // date was parsed, so a missing start leaves the title empty.
                var startTime = timeSheetItem.sleep_interruptions!!.manual_starttime
                if(startTime ==  null)
                    startTime = timeSheetItem.sleep_interruptions!!.start
                if (startTime!=null) {
                    val date = startTime?.parseToDate(true)
                    if(date != null) {
                        stringBuilder.append("**" + context.getString(R.string.str_interruption_start_time_colon) + "** ")
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(date))
                    }
                }
                binding.txtLabel.text = timeSheetItem.sleep_interruptions!!.reason
            }
            SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
        }

        if(timeSheetItem.travel_tracked != null) {

            val stringBuilder1 = StringBuilder()

            // Travel times are tried first against the pattern with a numeric offset (Z). Any
            // parse exception is swallowed so that parseToDate can try the value instead, and a
            // side that neither parser accepts stays blank next to the dash.
            val travelStartTime = timeSheetItem.travel_tracked!!.tripStartTime
            if (travelStartTime!=null) {
                var date: Date? = null
                try {
                    date = DATE_FORMAT_RAW_Z.parse(travelStartTime)
                }
                catch (e:Exception){}
                if(date == null)
                    date = travelStartTime?.parseToDate(true)
                if(date != null)
                    stringBuilder1.append(TIME_FORMAT_DISPLAY.format(date))
            }
            // The dash is always written, so a trip with no end shows its start time followed by "
            // - ".
            stringBuilder1.append(" - ")
            val travelEndTime = timeSheetItem.travel_tracked!!.tripEndTime
            if (travelEndTime!=null) {

                var date: Date? = null
                try {
                   date = DATE_FORMAT_RAW_Z.parse(travelEndTime)
                }
                catch (e:Exception){}
                if(date == null)
                    date = travelEndTime?.parseToDate(true)

                if(date != null)
                    stringBuilder1.append(TIME_FORMAT_DISPLAY.format(date))
            }

            stringBuilder.append("**${context.getString(R.string.str_travel_time_comma)}** ")
            stringBuilder.append(stringBuilder1.toString())

            SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())

            // An end time marks the trip as finished, and the label then shows the distance:
            // manual_km when it is non-empty, otherwise calculated_distance. For manual_km "12",
            // the concatenation gives "Travelled  12KM", with two spaces after the word.
            if(!travelEndTime.isNullOrEmpty())
            {
                val distance = if(!timeSheetItem.travel_tracked!!.manual_km.isNullOrEmpty())
                                timeSheetItem.travel_tracked!!.manual_km!!
                                else
                                timeSheetItem.travel_tracked!!.calculated_distance.toString()
                binding.txtLabel.text = "Travelled " + " $distance" + "KM"
            }
            else {
                // With no end time yet, the trip is shown as still in progress.
                binding.txtLabel.text = "Travelling"
            }
        }

        if(timeSheetItem.carervisitlog_sleepperiods != null) {

            if(timeSheetItem.is_copy) {
                stringBuilder.append("**" + context.getString(R.string.str_sleep_end_time_comma) + "** ")
                // "--" is written when the sleep end is absent or fails to parse, so the heading
                // never stands alone in this branch.
                var time = "--"
                val endTime = timeSheetItem.carervisitlog_sleepperiods!!.end_sleep_period
                if (endTime!=null) {
                    time = endTime?.parseToDate(true)?.let { TIME_FORMAT_DISPLAY.format(it) } ?: "--"
                }
                stringBuilder.append(time)
                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            }
            else
            {
                // Unlike the end branch, a missing or unparseable start leaves only the heading,
                // with no placeholder.
                stringBuilder.append("**" + context.getString(R.string.str_start_sleep_comma) + "** ")
                val startTime = timeSheetItem.carervisitlog_sleepperiods!!.start_sleep_period
                if (startTime!=null) {
                    val date = startTime?.parseToDate(true)
                    if(date != null)
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(date))
                }
                SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            }
        }

        // Visit logs always hide the label, which overrides any label set by the branches above
        // for the same item.
        if(timeSheetItem.carervisitlogs != null) {

            binding.txtLabel.gone()

            if(timeSheetItem.is_copy) {
                 stringBuilder.append("**" +  context.getString(R.string.str_booking_end_time_comma) + "** ")
                 var time = "--"
                 // The staff-reported end wins over checkout, and "--" remains when neither yields
                 // a date; the start branch below prefers the staff-reported start over checkin
                 // but writes nothing when no date is parsed.
                 var endTime = timeSheetItem.carervisitlogs!!.staffreported_end_time
                 if(endTime == null)
                     endTime = timeSheetItem.carervisitlogs!!.checkout
                 if (endTime!=null) {
                     val date = endTime?.parseToDate(true)
                     if (date != null)
                         time = TIME_FORMAT_DISPLAY.format(date)
                 }
                 stringBuilder.append(time)
             }
            else{

                stringBuilder.append("**" + context.getString(R.string.str_booking_start_time_comma) + "** ")
                var startTime = timeSheetItem.carervisitlogs!!.staffreported_start_time
                if(startTime == null)
                    startTime = timeSheetItem.carervisitlogs!!.checkin
                if (startTime!=null) {
                    val date = startTime?.parseToDate(true)
                    if(date != null)
                        stringBuilder.append(TIME_FORMAT_DISPLAY.format(date))
                }
            }

            SpannerUtil.spanner?.setMarkdown(binding.txtTitle, stringBuilder.toString())
            binding.txtLabel.gone()
        }

        // Button Color
        if (color != null)
           customizeColor(color)

        // Each click fires only one callback, chosen in the fixed order visit log, sleep period,
        // sleep interruption, travel; an item with none of these parts does nothing. This order
        // differs from the order in which the title is built.
        binding.btnEdit.setOnClickListener {

            if(timeSheetItem.carervisitlogs != null)
            {
                listener.onUpdateCarerVisit(timeSheetItem)
            }
            else
            {
                if(timeSheetItem.carervisitlog_sleepperiods != null)
                {
                    listener.onUpdateSleepPeriod(timeSheetItem)
                }
                else
                {
                    if(timeSheetItem.sleep_interruptions != null)
                    {
                        listener.onUpdateSleepInterruption(timeSheetItem)
                    }
                    else
                    {
                        if(timeSheetItem.travel_tracked != null)
                        {
                            listener.onUpdateTravelTracked(timeSheetItem)
                        }
                    }
                }
            }
        }
    }


    companion object {

        /**
         * Shared by every holder instance. TIME_FORMAT_DISPLAY turns a parsed instant into a
         * 12-hour clock time with an am/pm marker, in the UK locale; 14:05 becomes 2:05 followed
         * by the marker.
         */
        private val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
    }

    /**
     * Gives the edit button a solid rounded background in the given colour. The string must be one
     * that Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
     * IllegalArgumentException. The corner radius is 10 converted through PixelUtil.toPx.
     */
    private fun customizeColor(color: String) {
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnEdit.background = gdDefault
    }

}
