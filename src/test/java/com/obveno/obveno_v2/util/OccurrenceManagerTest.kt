package com.obveno.obveno_v2.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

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

    /** A monthly "second Tuesday" period holds a reference before that day, and next steps one month on. */
    @Test
    fun monthlyWeekBasedPeriodHoldsTheReference() {
        val om = OccurrenceManager()
        val f = Frequency.MonthlyWeekBased(2, Calendar.TUESDAY)
        fun fmt(o: Occurrence) = "${day.format(o.startDate)}/${day.format(o.endDate)}"
        assertEquals("2026-12-08/2027-01-12", fmt(om.getOccurrence(f, day.parse("2026-01-01"), day.parse("2027-01-05"))))
        assertEquals("2025-08-12/2025-09-09", fmt(om.getNextOccurrence(f, day.parse("2025-01-01"), day.parse("2025-07-08"))))
    }

    /** A fortnight that crosses the spring clock change still starts a new cycle 14 days on. */
    @Test
    fun fortnightlyCycleAcrossSpringDaylightSaving() {
        val london = TimeZone.getTimeZone("Europe/London")
        val ld = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = london }
        val o = OccurrenceManager(Calendar.getInstance(london)).getOccurrence(Frequency.Fortnightly, ld.parse("2027-03-15"), ld.parse("2027-03-29"))
        assertEquals("2027-03-29/2027-04-11", "${ld.format(o.startDate)}/${ld.format(o.endDate)}")
    }
}
