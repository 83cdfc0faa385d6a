/*
 * Handles the multi-select spinner for DTWC BC entries. It replaces scheduleView.selectedBCinDTWC
 * with the picked entries of owner.bcForDTWCList and shows their names, comma separated. Only then
 * does it ask the schedule view to check for unavailable picks. Single picks do nothing.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class DwtcbcSelectionSpinnerListener(
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val textView: TextView,
    private val owner: QuoteRecurringServiceDetailActivity
) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {}

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {
        val sbDwtcBCSelectedItems = StringBuilder()
        // Clearing before adding keeps earlier selections from piling up. An empty pick clears
        // both the list and the text.
        scheduleView.selectedBCinDTWC.clear()
        // Here i is the loop counter and index is the spinner position. Positions [1, 3] take
        // entries 1 and 3 of bcForDTWCList, and a position outside that list throws.
        positions.forEachIndexed { i, index ->
            scheduleView.selectedBCinDTWC.add(owner.bcForDTWCList[index])
            if (owner.bcForDTWCList[index].isAvailable == true) {
                sbDwtcBCSelectedItems.append(owner.bcForDTWCList[index].bc?.name)
            } else {
                // Unavailable entries, including those whose isAvailable is null, are marked with
                // a circled-i before the name.
                sbDwtcBCSelectedItems.append("\u24D8 ${owner.bcForDTWCList[index].bc?.name}")
            }
            if (i < positions.size - 1)
                sbDwtcBCSelectedItems.append(", ")
        }
        textView.text = sbDwtcBCSelectedItems
        // This check runs last, so it sees the rebuilt selection.
        scheduleView.checkIfItHasSelectedNotAvailableBCinDTWC()
    }

}
