/*
 * Defines the timesheet list item types: a Section header owns its Row children and a mutable
 * expansion flag that starts expanded.
 */
package com.obveno.obveno_v2.ui.timesheet

import com.obveno.obveno_v2.data.model.TimesheetDetailsItem

sealed class MyTimesheetListItem {
    data class Section(
        val date: String,
        val loggedHours: String?,
        val billableHours: String?,
        var isExpanded: Boolean = true,
        val children: List<Row>
    ) : MyTimesheetListItem()

    data class Row(
        val content: TimesheetDetailsItem?
    ) : MyTimesheetListItem()
}
