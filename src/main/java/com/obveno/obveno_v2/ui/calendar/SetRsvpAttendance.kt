/*
 * Publishes the given attendance list as the new rsvpAttendance value.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.RSVPAttendance

fun CalendarDetailViewModel.setRsvpAttendance(attendances: List<RSVPAttendance>) {
    this.rsvpAttendance.value = attendances
}
