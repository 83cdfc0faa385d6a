/*
 * Wraps a list of required skills that may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ClientRequiredSkillsReturnMessage(val data:List<ClientRequiredSkill>?)
