package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.util.parseToDate
import java.util.Comparator
import java.util.Date
import kotlin.comparisons.compareValues

// Sorts notes newest first; notes without a parsable date count as the epoch.
internal class CalendarDetailActivityShiftBookingComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        val itemASortedDate = a.created?.parseToDate() ?: Date(0L)
        val itemBSortedDate = b.created?.parseToDate() ?: Date(0L)
        // The arguments are reversed so later dates come first; two undated items tie at zero.
        return compareValues(itemBSortedDate, itemASortedDate)
    }
}
