/*
 * Signals a finished time change by setting changeTimeDone to true.
 */
package com.obveno.obveno_v2.ui.calendar

fun CalendarDetailViewModel.setChangeTimeDone() {
    this.changeTimeDone.value = true
}
