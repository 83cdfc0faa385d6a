/*
 * Wraps a list of timesheet payroll records with a numeric code (default 0) and an optional
 * message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TimesheetPayroll

data class TimesheetPayrollDataRemoteResponse(
    val `data`: List<TimesheetPayroll>,
    val code: Long = 0,
    val message: String?
)
