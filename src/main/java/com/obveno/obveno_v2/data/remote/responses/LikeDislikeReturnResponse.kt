/*
 * Outer envelope nesting LikeDislikeReturnMessage under return_message for LikeDislike lists.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LikeDislikeReturnResponse(
    val return_message: LikeDislikeReturnMessage
)
