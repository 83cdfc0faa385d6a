/*
 * Outer envelope nesting LikeDislikePostReturnMessage under return_message for one LikeDislike
 * result.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LikeDislikePostReturnResponse(
    val return_message: LikeDislikePostReturnMessage
)
