/*
 * Sets userProfile to the response data, or null when any link is null.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import retrofit2.Response

fun ProfileViewModel.userProfileOnSuccess(httpResponse: Response<UserProfileResponse>) {
    userProfile.value = httpResponse.body()?.return_message?.data
}
