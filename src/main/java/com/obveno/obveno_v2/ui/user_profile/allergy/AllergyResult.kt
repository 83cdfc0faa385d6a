/*
 * Holds one request's state: still loading, or finished with a message.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy

sealed class AllergyResult {
    data class Loading(val isLoading: Boolean) : AllergyResult()
    data class Error(val errorMsg: String) : AllergyResult()
    data class Success(val successMsg: String) : AllergyResult()
}
