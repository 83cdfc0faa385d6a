/*
 * Inner message carrying a list of LikeDislike entries under data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.LikeDislike

data class LikeDislikeReturnMessage(
    val data: List<LikeDislike>
)
