/*
 * Wraps a PostConversationDataRemote inside a single non-null data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostConversationDataResponse(
    val data: PostConversationDataRemote
)
