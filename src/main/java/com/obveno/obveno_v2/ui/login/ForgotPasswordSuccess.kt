/*
 * Shows the forgot-password response message in recoverMsg, or "Successful!" when the body or
 * message is absent.
 */
package com.obveno.obveno_v2.ui.login

import com.obveno.obveno_v2.data.remote.responses.RecoverReturnResponse
import retrofit2.Response

internal fun LoginViewModel.handleForgotPasswordSuccess(response: Response<RecoverReturnResponse>) {
    val message = response.body()?.return_message?.message ?: "Successful!"
    recoverMsg.value = message
}
