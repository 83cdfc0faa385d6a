/*
 * Shows a collapsible group: a header title over a nested list of the item's child property types.
 * The nested list uses a new ReportFormatListAdapter that shares this holder's listener. Tapping
 * the card toggles the expandable layout and flips the arrow, and every bind resets the group to
 * expanded.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatHeaderBinding

class ReportFormatHeaderViewHolder(
    private val context: Context,
    private val binding: ViewholderReportFormatHeaderBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener
) : RecyclerView.ViewHolder(binding.root) {

  private lateinit var adapter: ReportFormatListAdapter
  private var reportPropertyType: ReportPropertyType? = null

  fun bind(reportPropertyType: ReportPropertyType) {
    this.reportPropertyType = reportPropertyType

    binding.txtTitle.setText(reportPropertyType.name)

    // A new adapter is built on every bind, so the nested rows are recreated each time a recycled
    // holder is rebound.
    adapter = ReportFormatListAdapter(context, onCTAListener)
    binding.rvHeader.layoutManager = LinearLayoutManager(context)
    binding.rvHeader.adapter = adapter
    adapter.setReportPropertyTypes(reportPropertyType.child_reportproperty_type)

    binding.cardContainer.setOnClickListener {
      val isExpanded = binding.elHeader.isExpanded

      if (isExpanded) {
        binding.elHeader.collapse()
      } else {
        binding.elHeader.expand()
      }

      // The arrow toggles on its own rotation, not on isExpanded. Both are reset together at the
      // end of bind, which keeps them in step.
      if (binding.iconArrow.rotation == 0f) {
        binding.iconArrow.rotation = 180f
      } else {
        binding.iconArrow.rotation = 0f
      }
    }

    // A group collapsed before it scrolled away is shown expanded again when its holder is
    // rebound.
    binding.elHeader.expand()
    binding.iconArrow.rotation = 0f
  }
}
