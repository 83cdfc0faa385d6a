/*
 * Outcomes of deleting one required skill, each carrying the list position so the screen can
 * update that exact row.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills

sealed class DeleteClientRequiredSkillResult {
    data class Loading(val isLoading: Boolean, val itemPos: Int): DeleteClientRequiredSkillResult()
    data class Error(val errorMsg: String, val itemPos: Int): DeleteClientRequiredSkillResult()
    data class Success(val successMsg: String, val itemPos: Int): DeleteClientRequiredSkillResult()
}
