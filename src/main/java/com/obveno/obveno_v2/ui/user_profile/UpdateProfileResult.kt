/*
 * Closed set of profile-update outcomes: a success message, an error message, or a loading flag.
 */
package com.obveno.obveno_v2.ui.user_profile

sealed class UpdateProfileResult {
    data class Success(val successMsg: String) : UpdateProfileResult()
    data class Error(val errorMsg: String) : UpdateProfileResult()
    data class Loading(val isLoading: Boolean) : UpdateProfileResult()
}
