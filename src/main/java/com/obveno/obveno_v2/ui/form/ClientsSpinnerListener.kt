/*
 * Handles single-item picks from the searchable client spinner: the picked text selects a lookup
 * from the map and fills the activity's client field and user-type label.
 */
package com.obveno.obveno_v2.ui.form

import com.obveno.obveno_v2.data.model.ReportFormatLookup
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class ClientsSpinnerListener(private val activity: ReportFormatActivity,
                             private val spinnerMap: HashMap<String, ReportFormatLookup>) : OnItemSelectListener {

    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        // A name missing from spinnerMap leaves the cached lookup null.
        activity.cachedReportFormatLookup = spinnerMap[selectedString]
        activity.binding.etClient.setText(selectedString)
        activity.binding.tvUserType.setText(activity.selectedUserType)
    }

    override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {

    }

}
