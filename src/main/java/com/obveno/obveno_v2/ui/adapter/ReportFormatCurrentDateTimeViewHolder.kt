/*
 * Shows a report item's date-time answer and lets the user capture or reset it through the
 * listener. bind reads the cached answer and accepts it in either of two patterns. It shows the
 * value in a display format and writes it back in the payload pattern, so the cache holds a single
 * form after any bind. Taps on capture and reset are both ignored while the field is disabled for
 * read-only items.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatCurrentDatetimeBinding
import com.obveno.obveno_v2.util.toBoolean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReportFormatCurrentDateTimeViewHolder(
    private val binding: ViewholderReportFormatCurrentDatetimeBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var reportPropertyType: ReportPropertyType

    fun bind(reportPropertyType: ReportPropertyType) {

        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        // A null or blank cached answer leaves the field empty.
        binding.txtDateTime.setText("")
        reportPropertyType.cache.apply {
            if (!answer_datetime.isNullOrBlank()) {
                // The cached answer matches this pattern, or the payload pattern once rewritten.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                // The display form uses the full month name and a 12-hour clock with an AM/PM
                // marker, in the default locale.
                val displayDateFormatter = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.getDefault())
                val dateFormatterPayload = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val date = try {
                    dateFormatter.parse(reportPropertyType.cache.answer_datetime)
                } catch (e: ParseException) {
                    dateFormatterPayload.parse(reportPropertyType.cache.answer_datetime)
                }
                binding.txtDateTime.setText(displayDateFormatter.format(date))
                // Writing back in the payload pattern drops the seconds, so on a later bind the
                // first parse fails and the fallback parse succeeds.
                reportPropertyType.cache.answer_datetime = dateFormatterPayload.format(date)
            }
        }

        // The click handlers check this flag on each tap instead of reading read_only.
        binding.txtDateTime.isEnabled = !reportPropertyType.read_only.toBoolean()

        binding.txtCaptureCurrentDateTime.setOnClickListener { view ->
            if (binding.txtDateTime.isEnabled) {
                onCTAListener.onCaptureCurrentDateTime(binding.txtDateTime, reportPropertyType)
            }
        }

        binding.txtResettCaptureCurrentDateTime.setOnClickListener { view ->
            if (binding.txtDateTime.isEnabled) {
                onCTAListener.onResetCurrentDateTime(binding.txtDateTime, reportPropertyType)
            }
        }
    }
}
