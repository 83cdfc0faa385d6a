/*
 * Checks how CalendarItem expands the schedules of an item, built from JSON, into the start times
 * of its occurrences inside a window. The cases cover weekly, monthly, weekday-monthly and
 * polyweekly items, and one item with valid_from. Each case calls getInstances and compares the
 * starts as Sydney wall times.
 */
package valmerel.obveno.com.valmerel

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CalendarScheduleTest {
    private val tz = "Australia/Sydney"
    /**
     * Parses the window bounds and formats the results in Sydney, so each expected string is a
     * local time there, not UTC.
     */
    private val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone(tz) }

    private fun starts(frequency: String, schedule: String, from: String, until: String): List<String> {
        val item = CalendarItem(JSONObject("""{"id":1,"frequency":"$frequency","tz_name":"$tz","schedules":[$schedule]}"""))
        return item.getInstances(fmt.parse(from), tz, fmt.parse(until), 10, tz, null).map { fmt.format(it.from) }
    }

    @Test
    fun weeklyScheduleExpandsToEachMatchingWeekday() {
        // December 1, 2026 is a Tuesday, so day 3 falls on Wednesday the 2nd. The next Wednesdays
        // are the 9th and 16th; the 23rd lies past the window.
        val got = starts("weekly", """{"id":7,"day":3,"start_time":"09:30:00","end_time":"11:00:00"}""", "2026-12-01 00:00", "2026-12-20 00:00")
        assertEquals(listOf("2026-12-02 09:30", "2026-12-09 09:30", "2026-12-16 09:30"), got)
    }

    @Test
    fun monthlyScheduleSkipsMonthsWithoutTheDayAndCountsNegativeDaysFromTheEnd() {
        // February 2027 has no 31st, so it gives no occurrence. With -1, February yields its last
        // day, the 28th. The April 1 bound excludes April.
        assertEquals(listOf("2027-01-31 08:00", "2027-03-31 08:00"),
            starts("monthly", """{"id":8,"day_of_month":31,"start_time":"08:00"}""", "2027-01-01 00:00", "2027-04-01 00:00"))
        assertEquals(listOf("2027-01-31 08:00", "2027-02-28 08:00", "2027-03-31 08:00"),
            starts("monthly", """{"id":9,"day_of_month":-1,"start_time":"08:00"}""", "2027-01-01 00:00", "2027-04-01 00:00"))
    }

    @Test
    fun weekdayMonthlyAndPolyweeklyUseTheirDates() {
        // second Tuesday of each month
        assertEquals(listOf("2027-01-12 10:00", "2027-02-09 10:00"),
            starts("weekday-monthly", """{"id":10,"day":2,"day_of_month":2,"start_time":"10:00"}""", "2027-01-01 00:00", "2027-03-01 00:00"))
        // every two weeks from a Monday
        assertEquals(listOf("2027-01-04 07:00", "2027-01-18 07:00", "2027-02-01 07:00"),
            starts("polyweekly", """{"id":11,"date":"2027-01-04","number_of_weeks":2,"start_time":"07:00"}""", "2027-01-01 00:00", "2027-02-05 00:00"))
    }

    @Test
    fun validFromIsMidnightInTheItemsZone() {
        val saved = TimeZone.getDefault()
        // With the JVM default set to UTC, a valid_from read in UTC would start at 11:00 in
        // Sydney. That start would drop the 09:30 occurrence on December 9. Its presence shows
        // that midnight is taken in the item's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val item = CalendarItem(JSONObject("""{"id":2,"frequency":"weekly","tz_name":"$tz","valid_from":"2026-12-09","schedules":[{"id":12,"day":3,"start_time":"09:30:00","end_time":"11:00:00"}]}"""))
            assertEquals(listOf("2026-12-09 09:30", "2026-12-16 09:30"),
                item.getInstances(fmt.parse("2026-12-01 00:00"), tz, fmt.parse("2026-12-20 00:00"), 10, tz, null).map { fmt.format(it.from) })
        } finally {
            // The default zone is JVM-wide, so restoring it keeps the other tests unaffected.
            TimeZone.setDefault(saved)
        }
    }
}
