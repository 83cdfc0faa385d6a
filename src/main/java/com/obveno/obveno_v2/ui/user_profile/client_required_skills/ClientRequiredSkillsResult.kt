/*
 * Sealed states for adding or changing required skills: a success message, an error message, or a
 * loading flag.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills

sealed class ClientRequiredSkillsResult {
    data class Success(val successMsg: String) : ClientRequiredSkillsResult()
    data class Error(val errorMsg: String) : ClientRequiredSkillsResult()
    data class Loading(val isLoading: Boolean) : ClientRequiredSkillsResult()
}
