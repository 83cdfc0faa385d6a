/*
 * Applies a searchable spinner's single selection to the case note screen's funding source. A null
 * list ignores the selection, and position must index that list.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener

/**
 * Callback method will set funding source into textview [contFunding] in [CaseNoteAddActivity]
 */
class FundingSourceSelectListener(private val finalList: List<ClientFundingSource>?, private val activity: CaseNoteAddActivity):
    OnItemSelectListener {
    override fun setOnItemSelectListener(position: Int, selectedString: String) {
        finalList?.let {
            // resetUseDfs runs before the new source is stored and resetService after the label is
            // set, so both run on every funding change.
            activity.resetUseDfs()
            val fundingSource = it[position]
            // An entry with a null id clears the stored selection, yet its funding_type is still
            // shown.
            if (fundingSource.id == null) {
                activity.selectedFundingSource = null
            } else {
                activity.selectedFundingSource = it[position]
            }
            activity.binding.contFunding.setTextValue(fundingSource.funding_type)
            activity.resetService()
        }
    }

    override fun setOnMultipleItemsSelectedListener(
        positions: java.util.ArrayList<Int>,
        selectedStrings: java.util.ArrayList<String>
    ) {

    }


}
