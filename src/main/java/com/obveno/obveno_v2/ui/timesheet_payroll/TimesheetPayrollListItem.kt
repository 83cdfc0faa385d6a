/*
 * Models the two kinds of list entries: date sections with totals, an expand flag and their rows,
 * and rows each wrapping one payroll item.
 */
package com.obveno.obveno_v2.ui.timesheet_payroll

import com.obveno.obveno_v2.data.model.TimesheetPayrollItem

sealed class TimesheetPayrollListItem {
    data class Section(
        val date: String,
        val totalHours: String?,
        val totalKms: String?,
        var isExpanded: Boolean = true,
        val children: List<Row>
    ) : TimesheetPayrollListItem()

    data class Row(
        val content: TimesheetPayrollItem?
    ) : TimesheetPayrollListItem()
}
