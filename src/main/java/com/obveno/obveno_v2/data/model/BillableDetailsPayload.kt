/*
 * Billing details for a service session; every field is nullable with no default, so each must be
 * passed explicitly.
 */
package com.obveno.obveno_v2.data.model

data class BillableDetailsPayload(
    var is_billable: Int?,
    var service_id: Long?,
    var funding_source_id: Long?,
    var date: String?,
    var start_time: String?,
    var duration: Int?,
    var use_default_funding_source: Boolean?
)
