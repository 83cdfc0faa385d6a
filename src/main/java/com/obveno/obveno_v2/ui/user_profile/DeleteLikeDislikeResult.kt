package com.obveno.obveno_v2.ui.user_profile

/**
 * Each state carries the preference type it refers to. Loading carries the row position at the
 * request; Success and Error carry the like's id, since other deletes may move the row meanwhile.
 */
sealed class DeleteLikeDislikeResult {
    data class Success(val successMsg: String, val likeDislikeId: Long, val preferenceType: String) : DeleteLikeDislikeResult()
    data class Error(val errorMsg: String, val likeDislikeId: Long, val preferenceType: String) : DeleteLikeDislikeResult()
    data class Loading(val isLoading: Boolean, val itemPos: Int, val preferenceType: String) : DeleteLikeDislikeResult()
}
