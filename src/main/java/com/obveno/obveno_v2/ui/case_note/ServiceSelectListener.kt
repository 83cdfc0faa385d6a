/*
 * Stores the service picked in a searchable spinner on the case note screen and shows its name. A
 * null list ignores the selection, and position must index the same sorted list the spinner shows.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

class ServiceSelectListener(private val sortedItems: List<Service>?, private val activity: CaseNoteAddActivity): OnItemSelectListener {
    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        sortedItems?.let {
            activity.selectedService = it[position]
            activity.binding.contService.setTextValue(activity.selectedService?.name)
        }
    }

    override fun setOnMultipleItemsSelectedListener(positions: java.util.ArrayList<Int>, selectedStrings: java.util.ArrayList<String>) {

    }


}
