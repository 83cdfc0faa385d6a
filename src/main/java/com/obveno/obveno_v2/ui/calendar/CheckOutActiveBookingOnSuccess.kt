/*
 * Sets the active-booking check-out flag to true, either on the detail view model or, through the
 * extension, on the calendar view model.
 */
package com.obveno.obveno_v2.ui.calendar


class CheckOutActiveBookingOnSuccess(private val model: CalendarDetailViewModel) {

    fun execute(){
        model.checkOutActiveServiceBooking.value = true
    }

}

internal fun CalendarViewModel.onCheckOutActiveBookingSuccess() {
    checkOutActiveServiceBooking.value = true
}
