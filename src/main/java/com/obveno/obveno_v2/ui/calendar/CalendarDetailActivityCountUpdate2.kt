/*
 * Suspending callable that makes the activity's view model increment its count once per call.
 */
package com.obveno.obveno_v2.ui.calendar

private class CalendarDetailActivityCountUpdate2(
    private val activity: CalendarDetailActivity
) {
    public suspend operator fun invoke() {
        activity.viewModel.incrementCount()
    }
}
