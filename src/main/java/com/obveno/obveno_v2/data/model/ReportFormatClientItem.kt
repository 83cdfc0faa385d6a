package com.obveno.obveno_v2.data.model

/**
 * The forms of one client of a booking, with the client's connection when cached.
 */
data class ReportFormatClientItem(
    var items: List<ReportFormat>? = null,
    var userId: Long? = null,
    var connection: Connection? = null
)
