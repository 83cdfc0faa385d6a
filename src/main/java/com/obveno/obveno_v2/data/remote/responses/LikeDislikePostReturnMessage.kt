/*
 * Inner message carrying a single LikeDislike, unlike the list-based LikeDislikeReturnMessage.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.LikeDislike

data class LikeDislikePostReturnMessage(
    val data: LikeDislike
)
