/*
 * Applies a funding-source pick. It shows the chosen text, stores the entry of
 * owner.availableFundingTypes at the same position on the schedule view, then has the owner
 * rebuild its BC lookup and check the schedule's BC status, in that order.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class FundingSourceSpinnerListener(
    private val textView: TextView,
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val owner: QuoteRecurringServiceDetailActivity
) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        textView.text = selectedString
        // The position indexes availableFundingTypes directly, so the spinner's items must follow
        // that list's order or the wrong source is stored.
        scheduleView.selectedFundingSource = owner.availableFundingTypes[position]
        owner.setupBCLookup()
        owner.checkScheduleBCStatus()
    }

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {}

}
