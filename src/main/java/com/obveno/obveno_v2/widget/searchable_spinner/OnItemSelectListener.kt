/*
 * Receives a single selection, or the positions and strings of a multiple selection.
 */
package com.obveno.obveno_v2.widget.searchable_spinner

interface OnItemSelectListener {
    fun setOnItemSelectListener(position: Int, selectedString: String)

    fun setOnMultipleItemsSelectedListener(
        positions: ArrayList<Int>,
        selectedStrings: ArrayList<String>
    )
}
