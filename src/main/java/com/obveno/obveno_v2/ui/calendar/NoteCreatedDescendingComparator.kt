/*
 * Orders notes newest first by parsed created date; notes without a usable created value count as
 * epoch zero and sort last.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.util.parseToDate
import java.util.Date

class NoteCreatedDescendingComparator : Comparator<Note> {
    override fun compare(
        a: Note,
        b: Note
    ): Int = compareValues(
        b.created?.parseToDate() ?: Date(0L),
        a.created?.parseToDate() ?: Date(0L)
    )
}
