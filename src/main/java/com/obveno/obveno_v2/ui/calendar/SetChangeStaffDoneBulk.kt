/*
 * Publishes the given invitee ids to changeStaffDone; null is stored as is.
 */
package com.obveno.obveno_v2.ui.calendar

fun CalendarDetailViewModel.setChangeStaffDoneBulk(newInvitees: ArrayList<Long>?) {
    this.changeStaffDone.value = newInvitees
}
