/*
 * Writes the same changeStaffDone field as the bulk variant; null passes through.
 */
package com.obveno.obveno_v2.ui.calendar

fun CalendarDetailViewModel.setChangeStaffDoneShift(newInvitees: ArrayList<Long>?) {
    this.changeStaffDone.value = newInvitees
}
