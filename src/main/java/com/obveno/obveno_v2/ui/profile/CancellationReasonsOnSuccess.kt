/*
 * Stores a successful response's cancellation reasons in cancellationReasons; a null body,
 * return_message or data leaves the previous value unchanged.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import retrofit2.Response

fun ProfileViewModel.cancellationReasonsOnSuccess(httpResponse: Response<CancellationReasonResponse>){
    httpResponse.body()?.let { it ->
        it.return_message?.let {
            it.data?.let {
                cancellationReasons.value = it
            }
        }
    }
}
