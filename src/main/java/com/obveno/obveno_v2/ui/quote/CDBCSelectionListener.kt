/*
 * Replaces the schedule view's CD selection with the entries of the owner's bcForCDList at the
 * chosen positions, and writes their names, comma separated, into the display view. Single picks
 * are ignored. After a multi-pick, the schedule view rechecks for unavailable entries.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class CDBCSelectionListener(
    private val scheduleView: QuoteRecurringServiceScheduleView,
    private val displayView: TextView,
    private val owner: QuoteOnceOffDetailActivity
) : OnItemSelectListener {
    override fun setOnItemSelectListener(position: Int, selectedString: String) {}

    override fun setOnMultipleItemsSelectedListener(
        positions: ArrayList<Int>,
        selectedStrings: ArrayList<String>
    ) {
        val displayString = StringBuilder()
        // Cleared first so that earlier picks don't pile up alongside the new ones.
        scheduleView.selectedBCinCD.clear()
        positions.forEachIndexed { index, item ->
            scheduleView.selectedBCinCD.add(owner.bcForCDList[item])
            // A null isAvailable counts as unavailable and gets the prefix.
            if (owner.bcForCDList[item].isAvailable == true) {
                displayString.append(owner.bcForCDList[item].bc?.name)
            } else {
                // Unavailable billing categories are marked with an info sign
                displayString.append("\u24D8 " + owner.bcForCDList[item].bc?.name)
            }
            // Positions [0, 3] give "A, B", with no trailing separator.
            if (index < positions.size - 1) {
                displayString.append(", ")
            }
        }

        displayView.text = displayString

        scheduleView.checkIfItHasSelectedNotAvailableBCinCD()
    }
}
