/*
 * Outer envelope; return_message holds the SkillListDataResponse with skills and status.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SkillListReturnResponse(
    val return_message: SkillListDataResponse,
)
