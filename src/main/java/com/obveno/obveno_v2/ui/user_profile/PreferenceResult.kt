/*
 * Closed set of preference outcomes: success with nullable LikeDislike data and its type string,
 * an error message, or a loading flag.
 */
package com.obveno.obveno_v2.ui.user_profile

import com.obveno.obveno_v2.data.model.LikeDislike

sealed class PreferenceResult {
    data class Success(val data: LikeDislike?, val preferenceType: String) : PreferenceResult()
    data class Error(val errorMsg: String) : PreferenceResult()
    data class Loading(val isLoading: Boolean) : PreferenceResult()
}
