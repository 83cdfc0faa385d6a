/*
 * States posted for a single allergy delete, each tagged with the list position of the row it
 * concerns.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy

sealed class DeleteAllergyResult {
    data class Loading(val isLoading: Boolean, val itemPos: Int) : DeleteAllergyResult()
    data class Success(val successMsg: String, val itemPos: Int) : DeleteAllergyResult()
    data class Error(val errorMsg: String, val itemPos: Int) : DeleteAllergyResult()
}
