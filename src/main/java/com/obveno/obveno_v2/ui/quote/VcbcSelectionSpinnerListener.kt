/*
 * Handles the multi-select spinner for VD BC entries. It rebuilds scheduleView.selectedBCinVD from
 * the picked items of owner.bcForVDList and writes their names, comma separated, to the text view.
 * Then it runs the schedule view's check for unavailable picks.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class VcbcSelectionSpinnerListener(
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val textView: TextView,
    private val owner: QuoteRecurringServiceDetailActivity
) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {}

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {
        val sbVdBCSelectedItems = StringBuilder()
        // Clearing first drops any earlier selection. With no positions, both the list and the
        // shown text end up empty.
        scheduleView.selectedBCinVD.clear()
        positions.forEachIndexed { i, index ->
            scheduleView.selectedBCinVD.add(owner.bcForVDList[index])
            if (owner.bcForVDList[index].isAvailable == true) {
                sbVdBCSelectedItems.append(owner.bcForVDList[index].bc?.name)
            } else {
                sbVdBCSelectedItems.append("\u24D8 ${owner.bcForVDList[index].bc?.name}")
            }
            // The separator is added for every item but the last, so three picks yield two ", "
            // separators.
            if (i < positions.size - 1)
                sbVdBCSelectedItems.append(", ")
        }
        textView.text = sbVdBCSelectedItems
        // Called after the list is rebuilt, so the check sees the current picks.
        scheduleView.checkIfItHasSelectedNotAvailableBCinVD()
    }

}
