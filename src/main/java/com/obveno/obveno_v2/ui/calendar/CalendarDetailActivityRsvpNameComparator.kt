/*
 * Orders RSVP attendances by first and last name joined and lowercased, with a missing name part
 * or missing user information treated as empty.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.RSVPAttendance
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class CalendarDetailActivityRsvpNameComparator : Comparator<RSVPAttendance> {
    override fun compare(a: RSVPAttendance, b: RSVPAttendance): Int {
        // No separator is inserted, so first "Ann" with last "Lee" and first "An" with last "nLee"
        // both give "annlee" and compare equal; an attendance without user information gives ""
        // and sorts first.
        val userAName = "${a.user_information?.first_name ?: ""}${a.user_information?.last_name ?: ""}"
            .lowercase()
        val userBName = "${b.user_information?.first_name ?: ""}${b.user_information?.last_name ?: ""}"
            .lowercase()
        return compareValues(userAName, userBName)
    }
}
