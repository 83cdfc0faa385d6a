/*
 * Sealed states a client-required-skills list fetch can report to its observer: the fetched list,
 * an error message, or a loading flag.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills

import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill

sealed class ClientRequiredSkillListResult {
    data class Success(val data: List<ClientRequiredSkill>?) : ClientRequiredSkillListResult()
    data class Error(val errorMsg: String) : ClientRequiredSkillListResult()
    data class Loading(val isLoading: Boolean) : ClientRequiredSkillListResult()
}
