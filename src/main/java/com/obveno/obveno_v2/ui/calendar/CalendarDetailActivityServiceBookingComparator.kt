package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.util.parseToDate
import java.util.Comparator
import java.util.Date
import kotlin.comparisons.compareValues

// Sorts notes newest first; notes without a parsable date count as the epoch.
internal class CalendarDetailActivityServiceBookingComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        val noteASortedDate = a.created?.parseToDate() ?: Date(0L)
        val noteBSortedDate = b.created?.parseToDate() ?: Date(0L)
        // b is passed first, so later dates sort ahead; notes with equal dates, including two
        // undated ones, compare as 0.
        return compareValues(noteBSortedDate, noteASortedDate)
    }
}
