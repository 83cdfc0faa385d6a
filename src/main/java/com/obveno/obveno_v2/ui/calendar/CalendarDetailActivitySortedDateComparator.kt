/*
 * Orders timesheet items ascending by sortedDate via compareValues, which places a null value
 * before any non-null one.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.TimeSheetItem
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class CalendarDetailActivitySortedDateComparator : Comparator<TimeSheetItem> {
    override fun compare(a: TimeSheetItem, b: TimeSheetItem): Int {
        return compareValues(a.sortedDate, b.sortedDate)
    }
}
