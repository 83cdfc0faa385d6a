/*
 * Holds one service record from a remote response as a data class whose properties are all
 * nullable, so any of them can be absent; it nests a ServiceCategory and a list of condition
 * treatment plans.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Properties typed Any? take a value of any kind, so callers must check its type or cast it before
 * use.
 */
data class ItemService(
    val id: Long?,
    val service_id:Any?,
    val type: Any?,
    val name: String?,
    val description: String?,
    val careorganization_id: Long?,
    val service_category_id: Long?,
    val service_program_id: Long?,
    val qualification_id:Long?,
    val rate: Any?,
    val unit: String?,
    val organisation_reference:Any?,
    val additional_reference: Any?,
    val packuptime: Any?,
    val setuptime: Any?,
    val notes: Any?,
    val created: String?,
    val modified_at:Any?,
    val service_logo_id: Any?,
    val service_background_id: Any?,
    val reportformat_id: Any?,
    val status: String?,
    val status_date_changed: String?,
    val is_visible_to_patient: Int?,
    val discount_code:Any?,
    val export_type:Any?,
    val category: ServiceCategory?,
    val conditiontreatmentplans: List<Any?>?
)
