/*
 * Binds a time question: it shows the cached answer_datetime in txtTime and, while the item is
 * editable, hands clicks to OnCTAListener.onTimePicker. On each bind the cached text is tried
 * against a few time patterns. If one matches, the value is rewritten in "hh:mm aa" form both on
 * screen and in the cache. Text that no pattern matches is shown unchanged and stays in the cache
 * as it was.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatTimeBinding
import com.obveno.obveno_v2.util.toBoolean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportFormatTimeViewHolder(
    private val binding: ViewholderReportFormatTimeBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener)
        : RecyclerView.ViewHolder(binding.root) {

    private var reportPropertyType: ReportPropertyType? = null

    fun bind(reportPropertyType: ReportPropertyType) {
        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        // A null or blank cached time leaves the field empty.
        binding.txtTime.setText("")
        reportPropertyType.cache.answer_datetime?.takeIf { it.isNotBlank() }?.let { originalTime ->
            // Try parsing with several common time formats
            val inputFormats = listOf(
                SimpleDateFormat("HH:mm:ss", Locale.getDefault()),    // 24h with seconds
                SimpleDateFormat("hh:mm aa", Locale.getDefault()),    // 12h with AM/PM
                SimpleDateFormat("h:mm aa", Locale.getDefault())      // 12h short (1-2 digit hour)
            )

            // Uses the default locale, so "14:05:00", matched by the first pattern, becomes "02:05
            // PM" where the AM/PM markers are English.
            val outputFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            var parsedDate: Date? = null

            for (format in inputFormats) {
                try {
                    // Strict parsing rejects out-of-range fields, so "25:00:00" fails instead of
                    // rolling over into the next day.
                    format.isLenient = false
                    parsedDate = format.parse(originalTime)
                    // The first pattern that parses wins, so the order of inputFormats matters; a
                    // failed parse throws ParseException, which is caught below.
                    if (parsedDate != null) break
                } catch (e: Exception) {
                    // Try next format
                }
            }

            if (parsedDate != null) {
                val formattedTime = outputFormat.format(parsedDate)
                binding.txtTime.setText(formattedTime)
                // Writing back normalizes the cache, so later reads of answer_datetime see the
                // "hh:mm aa" form.
                reportPropertyType.cache.answer_datetime = formattedTime
            } else {
                // Leave as-is if it can't be parsed
                binding.txtTime.setText(originalTime)
            }
        }

        if(reportPropertyType.read_only.toBoolean()) {
            binding.txtTime.isEnabled = false
        } else {
            binding.txtTime.isEnabled = true
        }

        binding.txtTime.setOnClickListener {
            // This check keeps read-only items from opening the picker.
            if (binding.txtTime.isEnabled) {
                onCTAListener.onTimePicker(binding.txtTime, reportPropertyType)
            }
        }
    }
}
