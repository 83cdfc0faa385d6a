/*
 * Groups a pay period id with effective_from and work_pattern strings.
 */
package com.obveno.obveno_v2.data.model

data class StaffPayDetail(
    var pay_period_id: Long? = null,
    var effective_from: String? = null,
    var work_pattern: String? = null
)
