package com.obveno.obveno_v2.ui.user_profile

/**
 * Used to handle add like/dislike click events
 */

interface OnAddLikeDislikeClickListener {
    /**
     * Receives the entered text and the preference type it is added under.
     */
    fun onAddLikeDislikeClick(description: String, preferenceType: String)
}
