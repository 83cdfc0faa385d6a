/*
 * Links a skill to a care plan version item by ids, each nullable.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareplanSkill(
    val id: Long?,
    val careplan_version_item_id: Long?,
    val skill_id: Long?
)
