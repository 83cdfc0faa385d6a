/*
 * Inner payload holding the list of MediaItemCategory entries under data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.MediaItemCategory

data class MediaItemCategoryRemoteResponse(
    val data: List<MediaItemCategory>
)
