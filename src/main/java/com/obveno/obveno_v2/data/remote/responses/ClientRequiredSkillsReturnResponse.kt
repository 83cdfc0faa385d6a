/*
 * Outer response whose return_message, holding the skills list, may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ClientRequiredSkillsReturnResponse(
    val return_message: ClientRequiredSkillsReturnMessage?
)
