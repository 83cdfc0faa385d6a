/*
 * Copies the status picked in the searchable spinner into the activity's status field;
 * multi-select callbacks are accepted but do nothing.
 */
package com.obveno.obveno_v2.ui.form

import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class StatusSpinnerListener(private val activity: ReportFormatActivity) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        activity.binding.etStatus.setText(selectedString)
    }

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {

    }

}
