/*
 * Handles a single spinner pick by taking the allocation at that position from the shared
 * QuoteGlobal list, storing it on the item view and showing its name there; multi-select events do
 * nothing.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.Allocation
import com.obveno.obveno_v2.ui.view.quote.QuoteFundingAllocationItemView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class AllocationItemSpinnerListener(
    private val view: QuoteFundingAllocationItemView
) : OnItemSelectListener {
    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        // The position indexes QuoteGlobal.allocations directly, so the spinner's entries must
        // follow that list's order.
        val selectedAllocation: Allocation = QuoteGlobal.allocations[position]
        view.selectedAllocation = selectedAllocation
        view.setAllocation(selectedAllocation.name)
    }

    override fun setOnMultipleItemsSelectedListener(
        positions: ArrayList<Int>,
        selectedStrings: ArrayList<String>
    ) {}
}
