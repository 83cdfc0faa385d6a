package com.obveno.obveno_v2.ui.timesheet

import com.obveno.obveno_v2.data.model.TimesheetDetailsItem

/**
 * Receives the entry whose edit button was tapped in the timesheet list.
 */
interface OnEditTimesheetListener {
    fun onEditClick(item: TimesheetDetailsItem)
}
