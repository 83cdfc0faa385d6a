/*
 * Outer envelope nesting MediaItemCategoryRemoteResponse under return_message for category lists.
 */
package com.obveno.obveno_v2.data.remote.responses

data class MediaItemCategoryResponse(
    val return_message: MediaItemCategoryRemoteResponse
)
