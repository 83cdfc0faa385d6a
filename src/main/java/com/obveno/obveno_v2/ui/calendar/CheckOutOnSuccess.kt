package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import retrofit2.Response

class CheckOutOnSuccess(
    private val model : CalendarDetailViewModel ,
    private val response : Response<CarerVisitLogResponse>
) {
    fun execute(){
        // The carer stays checked in when the check-out request returned an error
        model.isCheckedIn.value = response.errorBody() != null
        // The timesheet refresh is requested after both successful and error responses.
        model.refreshTimeSheet.value = true
    }
}
