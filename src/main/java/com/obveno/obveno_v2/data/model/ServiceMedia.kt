/*
 * Groups the articles and videos tied to one service and care organization.
 */
package com.obveno.obveno_v2.data.model

data class ServiceMedia(
    val service_id: Long = 0,
    val careorganization_id: Long = 0,
    val articles: MutableList<CarerChoice> = mutableListOf(),
    val videos: MutableList<MediaItem> = mutableListOf()
)
