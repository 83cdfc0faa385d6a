/*
 * Inner wrapper that holds the CustomMessage returned after a post, under its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostCustomMessageReturnMessage(
    val data: CustomMessage
)
