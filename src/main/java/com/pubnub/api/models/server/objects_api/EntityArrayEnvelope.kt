/*
 * Holds a status, a collection of items, an optional total count and next/previous strings.
 */
package com.pubnub.api.models.server.objects_api

data class EntityArrayEnvelope<out T>(
    val status: Int = 0,
    val data: Collection<T> = emptyList(),
    val totalCount: Int? = null,
    val next: String? = null,
    val prev: String? = null,
)
