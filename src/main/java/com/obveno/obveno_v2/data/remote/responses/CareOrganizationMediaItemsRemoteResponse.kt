/*
 * Payload carrying the care organization's media items as a non-null list.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.MediaItem

data class CareOrganizationMediaItemsRemoteResponse(
    val data: List<MediaItem>
)
