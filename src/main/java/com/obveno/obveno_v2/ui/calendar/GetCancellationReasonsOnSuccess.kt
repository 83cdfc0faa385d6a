/*
 * Stores the cancellation reasons carried by a response in the view model.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import retrofit2.Response

class GetCancellationReasonsOnSuccess(
    private val response : Response<CancellationReasonResponse> ,
    private val model: CalendarDetailViewModel
) {

    fun execute(){
        // When the body, return_message or data is null, the cached reasons keep their previous
        // value.
        response.body()?.return_message?.data?.let { data ->
            model.cancellationReasons.value = data
        }
    }

}
