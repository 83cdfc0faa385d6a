/*
 * Holds a pay period with archive and deletion timestamps and a calendar Event.
 */
package com.obveno.obveno_v2.data.model

data class PayPeriod(
    val id: Long?,
    val careorganization_id: Long?,
    val name: String?,
    val archived_at: String?,
    val deleted_at: String?,
    val calendar_item: Event?
)
