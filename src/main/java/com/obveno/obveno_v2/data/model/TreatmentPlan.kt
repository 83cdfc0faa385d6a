/*
 * Carries a treatment plan's link ids and its nested Service, which may be null.
 */
package com.obveno.obveno_v2.data.model

data class TreatmentPlan(
    val id: Long = 0,
    val careplan_id: Long = 0,
    val careplan_version_item_id: Long = 0,
    val service_id: Long = 0,
    val patient_conditiontreatmentplan_id: Long = 0,
    val Services: Service?
)
