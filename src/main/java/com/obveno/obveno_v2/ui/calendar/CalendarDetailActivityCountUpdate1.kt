/*
 * Suspending callable that asks the activity's view model to increment its count.
 */
package com.obveno.obveno_v2.ui.calendar

private class CalendarDetailActivityCountUpdate1(
    private val activity: CalendarDetailActivity
) {
    public suspend operator fun invoke() {
        activity.viewModel.incrementCount()
    }
}
