/*
 * Sets reloadCaseNotes true when the delete response has no error body, otherwise false.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import retrofit2.Response

fun ProfileViewModel.deleteCaseNoteOnSuccess(httpResponse: Response<SuccessReturnResponse>){
    reloadCaseNotes.value = httpResponse.errorBody() == null
}
