/*
 * Caches the active carer visits carried by a response in the view model.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import retrofit2.Response

class GetCarerVisitActiveListOnSuccess(
    private val response : Response<ActiveCarerVisitResponse> ,
    private val model : CalendarDetailViewModel
) {

    fun execute(){
        // When the body, return_message or data is null, the cached visit list is left as it was
        // rather than cleared.
        response.body()?.return_message?.data?.let { data ->
            model.cachedCarerVisitList.value = data
        }
    }

}
