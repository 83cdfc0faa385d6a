/*
 * Handles the multi-select spinner for CD BC entries. Each selection rebuilds
 * scheduleView.selectedBCinCD from owner.bcForCDList, writes the chosen names into the text view,
 * then runs the schedule view's unavailable-BC check. Single picks are ignored.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class CdbcSelectionSpinnerListener(
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val textView: TextView,
    private val owner: QuoteRecurringServiceDetailActivity
) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {}

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {
        val sbCdBCSelectedItems = StringBuilder()
        // Clearing first makes the list mirror only the current selection; an empty positions list
        // leaves it empty and the text blank.
        scheduleView.selectedBCinCD.clear()
        // Each position indexes owner.bcForCDList directly, and an out-of-range one throws. For
        // example, positions [2, 0] add entries 2 and 0 in that order.
        positions.forEachIndexed { i, index ->
            scheduleView.selectedBCinCD.add(owner.bcForCDList[index])
            if (owner.bcForCDList[index].isAvailable == true) {
                sbCdBCSelectedItems.append(owner.bcForCDList[index].bc?.name)
            } else {
                // Entries not marked available get a circled-i prefix. A null bc name shows as the
                // text null in both branches.
                sbCdBCSelectedItems.append("\u24D8 ${owner.bcForCDList[index].bc?.name}")
            }
            // The separator goes only between items, so two picks A and B give "A, B" with no
            // trailing comma.
            if (i < positions.size - 1)
                sbCdBCSelectedItems.append(", ")
        }
        textView.text = sbCdBCSelectedItems
        scheduleView.checkIfItHasSelectedNotAvailableBCinCD()
    }

}
