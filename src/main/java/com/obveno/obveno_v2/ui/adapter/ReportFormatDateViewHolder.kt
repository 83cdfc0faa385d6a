/*
 * Shows a report item's date answer and opens a date picker through the listener when the field is
 * tapped. bind parses the cached answer as year-month-day and displays it with the day, the full
 * month name and a two-digit year. It then writes the value back in the year-month-day pattern.
 * Read-only items get a disabled field whose taps are ignored.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDateBinding
import com.obveno.obveno_v2.util.toBoolean
import java.text.SimpleDateFormat
import java.util.Locale

class ReportFormatDateViewHolder(
    private val binding: ViewholderReportFormatDateBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var reportPropertyType: ReportPropertyType

    fun bind(reportPropertyType: ReportPropertyType) {

        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        // A null or blank cached answer leaves the field empty.
        binding.txtDate.setText("")
        reportPropertyType.cache.apply {
            if (!answer_datetime.isNullOrBlank()) {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val displayDateFormatter = SimpleDateFormat("d-MMMM-yy", Locale.getDefault())
                val date = dateFormatter.parse(reportPropertyType.cache.answer_datetime)
                binding.txtDate.setText(displayDateFormatter.format(date))
                // Parsing stops after the day, so a cached value that has a time part is written
                // back as the date alone.
                reportPropertyType.cache.answer_datetime = dateFormatter.format(date)
            }
        }

        binding.txtDate.isEnabled = !reportPropertyType.read_only.toBoolean()

        binding.txtDate.setOnClickListener { view ->
            if (binding.txtDate.isEnabled) {
                onCTAListener.onDatePicker(binding.txtDate, reportPropertyType)
            }
        }
    }
}
