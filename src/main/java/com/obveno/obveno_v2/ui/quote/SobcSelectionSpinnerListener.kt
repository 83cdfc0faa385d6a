/*
 * Handles the multi-select spinner for SO BC entries. Each selection replaces
 * scheduleView.selectedBCinSO with the chosen items of owner.bcForSOList and shows their names,
 * comma separated. Afterwards the schedule view checks for picks that are not available.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class SobcSelectionSpinnerListener(
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val textView: TextView,
    private val owner: QuoteRecurringServiceDetailActivity
) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {}

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {
        val sbSoBCSelectedItems = StringBuilder()
        // Starting from an empty list means the stored selection always equals the latest pick
        // set.
        scheduleView.selectedBCinSO.clear()
        // Positions index bcForSOList, and an out-of-range one throws. Picking [0, 2] stores
        // entries 0 and 2 and shows "nameA, nameC".
        positions.forEachIndexed { i, index ->
            scheduleView.selectedBCinSO.add(owner.bcForSOList[index])
            if (owner.bcForSOList[index].isAvailable == true) {
                sbSoBCSelectedItems.append(owner.bcForSOList[index].bc?.name)
            } else {
                // Entries not marked available, whether false or null, get a circled-i marker.
                sbSoBCSelectedItems.append("\u24D8 ${owner.bcForSOList[index].bc?.name}")
            }
            if (i < positions.size - 1)
                sbSoBCSelectedItems.append(", ")
        }
        textView.text = sbSoBCSelectedItems
        scheduleView.checkIfItHasSelectedNotAvailableBCinSO()
    }

}
