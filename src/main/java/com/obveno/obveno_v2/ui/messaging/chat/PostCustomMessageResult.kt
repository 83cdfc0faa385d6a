/*
 * Outcome of posting a custom message: a possibly null CustomMessage, or a possibly null error
 * text.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import com.obveno.obveno_v2.data.remote.responses.CustomMessage

sealed class PostCustomMessageResult{
    data class Success(val customMessage: CustomMessage?): PostCustomMessageResult()
    data class Error(val errorMessage: String?): PostCustomMessageResult()
}
