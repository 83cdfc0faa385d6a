/*
 * Renders a single-choice report question as a RadioGroup whose buttons are rebuilt on every bind,
 * and reports the picked option through OnCTAListener.onRadioSelect. View type 13 builds one
 * button per report_lookup entry, and any other type gets fixed Yes/No options with ids 1 and 0.
 * The cached answer_integer then decides which button starts checked, and read_only disables the
 * buttons. The change listener is removed first and attached last, so restoring the saved answer
 * never reports a selection.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ReportLookup
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatRadioButtonBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.toBoolean

class ReportFormatRadioButtonViewHolder(
    private val binding: ViewholderReportFormatRadioButtonBinding,
    private val context: Context,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener)
        : RecyclerView.ViewHolder(binding.root) {

    private var reportPropertyType: ReportPropertyType? = null

    fun bind(reportPropertyType: ReportPropertyType) {
        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        // Cleared before the buttons are removed and re-checked; with the old listener still set,
        // these steps would call onRadioSelect with a stale or restored value.
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.removeAllViews()

        if (viewType == 13) {
            // A null report_lookup leaves the group with no buttons.
            reportPropertyType.report_lookup?.let {

                it.forEach { lookupItem ->
                    createRadioButton(lookupItem)
                }

            }
        } else {
            // Fixed Yes/No options
            val radioLookupItems = ArrayList<ReportLookup>().apply {
                add(ReportLookup(id = 1, name = "Yes"))
                add(ReportLookup(id = 0, name = "No"))
            }
            radioLookupItems.forEach {
                createRadioButton(it)
            }
        }

        binding.radioGroup.children.forEach {
            (it as RadioButton).isEnabled = !reportPropertyType.read_only.toBoolean()

            // Type 14 matches by label: answer_integer 1 checks "Yes", 0 checks "No", and null
            // checks neither.
            if (viewType == 14) {
                val value = reportPropertyType.cache.answer_integer
                (it as RadioButton).run {
                    if ((reportPropertyType.cache.answer_integer == 1) && (text == "Yes")) {
                        isChecked = true
                    } else if ((reportPropertyType.cache.answer_integer == 0) && (text == "No")) {
                        isChecked = true
                    }
                }

            } else {
                // Other types match answer_integer against the button id, which comes from the
                // lookup id; a cached 7 checks the button built from the lookup whose id is 7.
                reportPropertyType.cache.answer_integer?.let { _ ->

                    (it as RadioButton).run {
                        if (reportPropertyType.cache.answer_integer == this.id) {
                            isChecked = true
                        }
                        isEnabled = !reportPropertyType.read_only.toBoolean()

                    }
                }
            }
        }

        // Fires only for changes after this bind; the button's tag holds the whole ReportLookup,
        // so the listener receives both id and name.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->

            radioGroup.findViewById<RadioButton>(id).apply {
                onCTAListener.onRadioSelect(reportPropertyType, tag as ReportLookup)
            }
        }
    }

    /**
     * Builds one button from a lookup: its id is the lookup id cut to Int and its tag is the
     * lookup itself, which the matching and the change listener in bind rely on.
     */
    private fun createRadioButton(reportLookup: ReportLookup) {
        val radioButton = RadioButton(context).apply {
            text = reportLookup.name
            id = reportLookup.id.toInt()
            tag = reportLookup
            typeface = ResourcesCompat.getFont(context, R.font.rutan)
            textSize = with(PixelUtil) { 16.toSp() }.toFloat()
            setTextColor(Color.BLACK)
        }

        binding.radioGroup.addView(radioButton)
    }
}
