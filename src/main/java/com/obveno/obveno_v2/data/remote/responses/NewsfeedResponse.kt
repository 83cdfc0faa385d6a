package com.obveno.obveno_v2.data.remote.responses

/**
 * The newsfeed record as the server holds it after a change, under return_message.data.
 */
data class NewsfeedResponse(
    val return_message: NewsfeedRemoteResponse?
)
