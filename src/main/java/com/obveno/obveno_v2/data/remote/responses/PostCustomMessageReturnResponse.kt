/*
 * Outer reply whose return_message field carries a PostCustomMessageReturnMessage, which in turn
 * holds the CustomMessage.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostCustomMessageReturnResponse(
    val return_message: PostCustomMessageReturnMessage

)
