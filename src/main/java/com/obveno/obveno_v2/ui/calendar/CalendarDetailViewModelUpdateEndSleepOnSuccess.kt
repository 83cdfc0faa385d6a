/*
 * Sets the shared model's refreshTimeSheet flag to true whenever this object is invoked.
 */
package com.obveno.obveno_v2.ui.calendar

internal class CalendarDetailViewModelUpdateEndSleepOnSuccess(
    private val model: CalendarDetailViewModel
) {

    suspend operator fun invoke() {
        model.refreshTimeSheet.value = true
    }
}
