package com.obveno.obveno_v2.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class OccurrenceManagerTest {
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** A reference before the cycle's start falls in the period that ends the day before a cycle start. */
    @Test
    fun referenceBeforeTheStartDate() {
        val om = OccurrenceManager()
        fun occ(f: Frequency, ref: String) = om.getOccurrence(f, day.parse("2026-12-09"), day.parse(ref)).let { "${day.format(it.startDate)}/${day.format(it.endDate)}" }
        assertEquals("2026-11-25/2026-12-08", occ(Frequency.Fortnightly, "2026-12-06"))
        assertEquals("2026-11-18/2026-12-08", occ(Frequency.Polyweekly(3), "2026-11-27"))
    }
}
