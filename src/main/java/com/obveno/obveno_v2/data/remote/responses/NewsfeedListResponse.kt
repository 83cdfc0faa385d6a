/*
 * Outer envelope nesting NewsfeedListRemoteResponse under return_message for newsfeed lists.
 */
package com.obveno.obveno_v2.data.remote.responses

data class NewsfeedListResponse (
        val return_message: NewsfeedListRemoteResponse
)
