package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.onCheckOutActiveBookingSuccess() {
    // Only ever sets the flag to true; nothing here resets it.
    checkOutActiveServiceBooking.value = true
}
