/*
 * Outer reply whose return_message field carries the PostVideoMessageDataResponse with the video
 * call details.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostVideoMessageResponse(
    val return_message: PostVideoMessageDataResponse
)
