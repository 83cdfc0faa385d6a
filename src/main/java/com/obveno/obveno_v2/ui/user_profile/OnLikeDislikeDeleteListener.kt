package com.obveno.obveno_v2.ui.user_profile

import com.obveno.obveno_v2.data.model.LikeDislike

/**
 * Used to handle like/dislike deleting events
 */

interface OnLikeDislikeDeleteListener {
    /**
     * Receives the bound item, including the row position stored when it was bound.
     */
    fun onLikeDislikeDelete(likeDislike: LikeDislike)
}
