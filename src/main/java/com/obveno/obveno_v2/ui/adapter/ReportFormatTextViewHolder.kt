/*
 * Shows a read-only information item: title, description and a block of markdown rendered through
 * the shared SpannerUtil.spanner. The markdown comes from the item's data when that is present and
 * non-empty, and from units otherwise.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportFormatData
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatTextBinding
import com.obveno.obveno_v2.util.SpannerUtil

class ReportFormatTextViewHolder(
    private val context: Context,
    private val binding: ViewholderReportFormatTextBinding,
    private val viewType: Int)
        : RecyclerView.ViewHolder(binding.root) {

    private var reportPropertyType: ReportPropertyType? = null

    fun bind(reportPropertyType: ReportPropertyType) {
        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        // Creates the shared spanner on first use; later binds reuse it.
        if (SpannerUtil.spanner == null) {
            SpannerUtil.initSpanner(context)
        }

        // data must be null, a String or a ReportFormatData, and any other type makes the cast
        // throw; a ReportFormatData supplies its string_content.
        val data = reportPropertyType.data?.let { if (it is String) it else (it as ReportFormatData).string_content }

        if (!data.isNullOrEmpty()) {
            SpannerUtil.spanner?.setMarkdown(binding.txtData, data)
        } else {
            // Falls back to units, or renders an empty string when units is null.
            SpannerUtil.spanner?.setMarkdown(binding.txtData, reportPropertyType.units ?: "")
        }
    }
}
