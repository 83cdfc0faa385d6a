/*
 * Copies the profile data from a non-null response body into currentUserProfile for observers.
 */
package com.obveno.obveno_v2.ui.login

import retrofit2.Response
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse

internal fun LoginViewModel.setUserProfile(response: Response<UserProfileResponse>) {
    val resp: UserProfileResponse = response.body()!!
    currentUserProfile.value = resp.return_message.data
}
