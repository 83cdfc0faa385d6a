package com.obveno.obveno_v2.ui.user_profile

/**
 * Each state carries the row position and preference type it refers to.
 */
sealed class DeleteLikeDislikeResult {
    data class Success(val successMsg: String, val itemPos: Int, val preferenceType: String) : DeleteLikeDislikeResult()
    data class Error(val errorMsg: String, val itemPos: Int, val preferenceType: String) : DeleteLikeDislikeResult()
    data class Loading(val isLoading: Boolean, val itemPos: Int, val preferenceType: String) : DeleteLikeDislikeResult()
}
