/*
 * On a single spinner pick, shows the activity's budget-inclusion entry for that position in the
 * item view; multiple-selection events are ignored.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.ui.view.quote.QuoteFundingAllocationItemView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class BudgetInclusionSpinnerListener(
    private val view: QuoteFundingAllocationItemView,
    private val activity : QuoteFundingsourceDetailActivity
) : OnItemSelectListener {
    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        // The spinner position is used directly to read the activity's lookup.
        view.setAllocation(activity.budgetInclusionLookup[position])
    }

    override fun setOnMultipleItemsSelectedListener(
        positions: ArrayList<Int>,
        selectedStrings: ArrayList<String>
    ) {}
}
