/*
 * Reacts to a single occurrence-date pick by showing the chosen text and having the owning
 * activity recompute the frequency. Multi-select callbacks are ignored.
 */
package com.obveno.obveno_v2.ui.quote

import android.widget.TextView

import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class MdbOccurrenceDateSpinnerListener(
    private val textView: TextView,
    private val owner: QuoteRecurringServiceDetailActivity
) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        textView.text = selectedString
        owner.refreshFrequency()
    }

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {}

}
