/*
 * On a single pick, shows the chosen text and stores the funding type at that position of the
 * owner's availableFundingTypes on the schedule view. It then has the owner rebuild its BC lookup
 * before rechecking the schedule's BC status. Multi-pick events are ignored.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class FundingSourceSelectionListener(
    private val displayView: TextView,
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val owner: QuoteOnceOffDetailActivity
) : OnItemSelectListener {
    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        displayView.text = selectedString
        scheduleView.selectedFundingSource = owner.availableFundingTypes[position]
        owner.setupBCLookup()
        owner.checkScheduleBCStatus()
    }

    override fun setOnMultipleItemsSelectedListener(
        positions: ArrayList<Int>,
        selectedStrings: ArrayList<String>
    ) {
    }
}
