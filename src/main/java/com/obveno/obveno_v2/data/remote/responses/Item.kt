/*
 * Carries one item record as flat fields plus nested skills, calendar item and service objects,
 * with every field nullable.
 */
package com.obveno.obveno_v2.data.remote.responses

data class Item(
    val id: Long?,
    val careplan_version_id: Long?,
    val careplan_item_id: Long?,
    val service_id: Long?,
    val description: String?,
    val careplan_schedule_type: String?,
    val calendar_item_id: Long?,
    val reportformat_id: Any?,
    val notes: Any?,
    val cost: Any?,
    val quantity: Long?,
    val total_cost: Long?,
    val government_budget_allocation: Any?,
    val individual_contribution: Any?,
    val other_budget: Any?,
    val allocateto_preferredstaff_only: Int?,
    val careplan_reportformats: List<Any?>?,
    val careplan_tasks: List<Any?>?,
    val careplan_skills: List<CareplanSkill>?,
    val calendar_item: CalendarItem?,
    val service: ItemService?
)
