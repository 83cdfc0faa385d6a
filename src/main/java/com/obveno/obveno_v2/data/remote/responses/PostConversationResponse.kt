/*
 * Outer reply whose single return_message field carries a PostConversationDataResponse payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostConversationResponse(
    val return_message: PostConversationDataResponse
)
