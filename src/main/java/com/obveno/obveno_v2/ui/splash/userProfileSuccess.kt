/*
 * Publishes the user profile data from a successful response to currentUserProfile.
 */
package com.obveno.obveno_v2.ui.splash

import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import retrofit2.Response

suspend fun SplashViewModel.userProfileSuccess(response: Response<UserProfileResponse>) {
    // Throws if the response body is null.
    currentUserProfile.value = response.body()!!.return_message.data
}
