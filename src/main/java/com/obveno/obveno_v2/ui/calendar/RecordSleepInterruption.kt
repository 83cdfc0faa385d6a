/*
 * Clears loading, posts a localized success message and flags the time sheet for refresh.
 */
package com.obveno.obveno_v2.ui.calendar

import android.content.Context
import com.obveno.obveno_v2.R

fun CalendarDetailViewModel.recordSleepInterruption(context: Context) {
    isLoading.value = false
    successMsg.value = context.getString(R.string.str_recording_successful)
    refreshTimeSheet.value = true
}
