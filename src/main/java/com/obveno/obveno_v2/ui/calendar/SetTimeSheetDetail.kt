/*
 * Stores time sheet data from a response; null body, return_message or data stores null.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.TimeSheetResponse
import retrofit2.Response

fun CalendarDetailViewModel.setTimeSheetDetail(response: Response<TimeSheetResponse>) {
    timeSheet.value = response.body()?.return_message?.data
}
