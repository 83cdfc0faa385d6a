/*
 * Shows a report item's date-time answer and opens a picker through the listener when the field is
 * tapped. bind parses the cached answer in one storage pattern, shows it in a display form and
 * writes it back in that same pattern. Read-only items get a disabled field, and the click handler
 * ignores taps on it.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDatetimeBinding
import com.obveno.obveno_v2.util.toBoolean
import java.text.SimpleDateFormat
import java.util.Locale

class ReportFormatDateTimeViewHolder(
    private val binding: ViewholderReportFormatDatetimeBinding,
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
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val displayDateFormatter = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.getDefault())
                val date = dateFormatter.parse(reportPropertyType.cache.answer_datetime)
                binding.txtDateTime.setText(displayDateFormatter.format(date))
                // Parsing reads from the start of the text and ignores anything after the seconds,
                // so writing back in the same pattern keeps only the parsed part.
                reportPropertyType.cache.answer_datetime = dateFormatter.format(date)
            }
        }

        binding.txtDateTime.isEnabled = !reportPropertyType.read_only.toBoolean()

        binding.txtDateTime.setOnClickListener { view ->
            if (binding.txtDateTime.isEnabled) {
                onCTAListener.onDateTimePicker(binding.txtDateTime, reportPropertyType)
            }
        }
    }
}
