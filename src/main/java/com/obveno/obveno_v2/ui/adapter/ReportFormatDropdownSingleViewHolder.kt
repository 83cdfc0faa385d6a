/*
 * Fills one dropdown row with the item's title, description and hint. It then turns the item's
 * cached answer into display text for the field, and sends taps on the field to the listener's
 * onDropdown. For viewType 12 the cached string is split on commas, and numeric parts are mapped
 * to lookup names. Otherwise the string is shown as it is, or, if it is blank, an integer answer
 * is mapped to a lookup name.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDropdownSingleBinding
import com.obveno.obveno_v2.util.toBoolean

class ReportFormatDropdownSingleViewHolder(
    private val binding: ViewholderReportFormatDropdownSingleBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener
) : RecyclerView.ViewHolder(binding.root) {

  private var reportPropertyType: ReportPropertyType? = null

  fun bind(reportPropertyType: ReportPropertyType) {
    this.reportPropertyType = reportPropertyType

    val displayString = StringBuilder()

    binding.txtTitle.setText(reportPropertyType.name)
    binding.txtDescription.setText(reportPropertyType.description)
    binding.etField.setHint(reportPropertyType.reportdata_type?.name)

    // The text answer takes precedence; the integer answer is only checked when answer_string is
    // null or blank.
    val isCacheNullOrBlank = reportPropertyType.cache.answer_string.isNullOrBlank()

    if (!isCacheNullOrBlank) {

      if (viewType == 12) {
        // Comma-separated answer: numeric parts are lookup ids, other parts are shown as they are
        val splitItem = reportPropertyType.cache.answer_string?.split(",")
        if (splitItem != null) {
          for ((currentIndex, item) in splitItem.withIndex()) {

            // Example: "3,Other,7" with lookups 3=Red and 7=Blue gives "Red, Other, Blue". A
            // numeric part with no matching lookup adds no text.
            val isStringNumeric = item.toLongOrNull() != null

            if (isStringNumeric) {
              reportPropertyType.report_lookup?.forEach {
                if (it.id == item.toLongOrNull()) {
                  displayString.append(it.name)
                }
              }
            } else {
              displayString.append(item)
            }

            // A separator follows every part except the last, so it is added even when a numeric
            // part matched nothing.
            if (currentIndex < splitItem.size - 1) {
              displayString.append(", ")
            }

          }
        }

        binding.etField.setText(displayString.toString())
      } else {
        binding.etField.setText(reportPropertyType.cache.answer_string ?: "")
      }

    } else if (reportPropertyType.cache.answer_integer != null) {
      reportPropertyType.report_lookup?.forEach {
        // If several lookups share the id, each match calls setText again and the last one wins.
        if (reportPropertyType.cache.answer_integer != null && it.id == reportPropertyType.cache.answer_integer!!.toLong()) {
          binding.etField.setText(it.name ?: "")
        }
      }

    }

    // The field is disabled when read_only converts to true.
    binding.etField.isEnabled = !reportPropertyType.read_only.toBoolean()
    // The listener is set again on each bind, so a recycled holder reports its current item.
    binding.etField.setOnClickListener {
      onCTAListener.onDropdown(binding.etField, viewType, reportPropertyType)
    }


  }
}
