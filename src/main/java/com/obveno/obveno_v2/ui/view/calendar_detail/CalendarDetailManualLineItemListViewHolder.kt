/*
 * Fills one manual line-item row from a CalendarDetailListItem, with expected and actual quantity,
 * rate, unit and tax side by side. bind reads only manual_list_item. When that is null, bind does
 * nothing, so a reused row keeps its previous text. Each total is quantity times the parsed rate,
 * scaled by a multiplier chosen from the tax text.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailManualLineItemBinding

class CalendarDetailManualLineItemListViewHolder(
    private val binding: ViewholderCalendarDetailManualLineItemBinding,
    private val items: List<CalendarDetailListItem>) : RecyclerView.ViewHolder(binding.root) {
    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem

        val data = calendarDetailListItem.manual_list_item
        data?.let {
            binding.txtDescription.text = data.description

            val expectedQuantity = data.data?.expectedQuantity
            binding.txtExpectedQuantity.text = String.format("%.2f", expectedQuantity?.toFloat())

            val expectedRate = data.data?.expectedRate
            // The rate is text. A null rate and text that is not a number both show 0.00, so "abc"
            // and a missing rate look the same.
            binding.txtExpectedRate.text = String.format("%.2f", expectedRate?.toFloatOrNull() ?: 0.0F)

            val expectedUnit = data.data?.expectedUnit
            binding.txtExpectedUnit.text = expectedUnit

            val expectedTax = data.data?.expectedTax
            binding.txtExpectedGST.text = expectedTax


            val actualQuantity = data.data?.actualQuantity
            if(actualQuantity != null){
                binding.txtActualQuantity.text =  String.format("%.2f", actualQuantity.toFloat())
            } else binding.txtActualQuantity.text = ""


            val actualRate = data.data?.actualRate
            // Only an empty rate blanks the field. A null rate is not equal to "", so it takes
            // this branch and shows 0.00 through the fallback.
            if(actualRate != ""){
                binding.txtActualRate.text = String.format("%.2f", actualRate?.toFloatOrNull() ?: 0.0F)
            } else binding.txtActualRate.text = ""

            val actualUnit = data.data?.actualUnit
            binding.txtActualUnit.text = actualUnit

            val actualTax = data.data?.actualTax
            binding.txtActualGST.text = actualTax


            // Tax-exclusive amounts get 10% GST added to the total
            val getMult: (String?) -> Float = { num: String? ->
                when {
                    // Matching ignores case, so "GST Exclusive" also gives 1.1. Any other text,
                    // null included, gives 1.0.
                    num.equals("exclusive", true) -> 1.1F
                    num.equals("gst exclusive", true) -> 1.1F
                    else -> 1.0F
                }
            }

            val multiplierExpected = getMult(expectedTax)
            val multiplierActual = getMult(actualTax);

            // A missing quantity gives 0.0. Example: quantity 3, rate "12.5" and tax "exclusive"
            // give 3 × 12.5 = 37.5, then × 1.1 = 41.25, shown as "Total Expected: $41.25".
            val d2 = expectedQuantity?.times(data.data?.expectedRate?.toDoubleOrNull() ?: 0.0) ?: 0.0
            binding.txtTotalExpected.text = "Total Expected: $" + String.format("%.2f", (d2 * multiplierExpected).toFloat())

            // The actual total is written only when an actual quantity exists, else it is cleared. Its
            // rate falls back to 0.0 the same way the expected rate does.
            if (actualQuantity != null) {
                val d1 = (data.data?.actualRate?.toDoubleOrNull() ?: 0.0) * actualQuantity
                binding.txtTotalActual.text = "Total Actual: $" + String.format("%.2f", d1.times(multiplierActual).toFloat())
            } else binding.txtTotalActual.text = ""
        }
    }
}
