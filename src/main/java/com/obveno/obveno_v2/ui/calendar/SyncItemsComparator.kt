/*
 * Sorts LocalApiCall entries from earliest to latest timestamp, each read with the activity's
 * yyyy-MM-dd HH:mm:ss formatter.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.LocalApiCall
import java.util.Calendar

// Items without a timestamp sort as if they were created now.
class SyncItemsComparator: Comparator<LocalApiCall> {
    override fun compare(a: LocalApiCall, b: LocalApiCall): Int {
        // Now is taken afresh for every call, so two items without timestamps tie, and a timestamp
        // that cannot be parsed throws ParseException.
        val now = Calendar.getInstance().time
        val first = if (a.timestamp.isNullOrEmpty()) now
        else CalendarActivity.DATE_FORMAT_RAW_UTC.parse(a.timestamp!!)
        val second = if (b.timestamp.isNullOrEmpty()) now
        else CalendarActivity.DATE_FORMAT_RAW_UTC.parse(b.timestamp!!)
        return first.compareTo(second)
    }
}
