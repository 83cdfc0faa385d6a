/*
 * Skill list with status, code and message; the numbers default to 0 and the message to an empty
 * string.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Skill

data class SkillListDataResponse(
    val data:List<Skill>,
    val status: Int = 0,
    val code: Int = 0,
    val message: String? = ""
)
