/*
 * Groups a payroll name and employee number with their distribution entries.
 */
package com.obveno.obveno_v2.data.model

data class PayDistributionData(
    val PayrollName: String? = null,
    val EmployeeNumber: String? = null,
    val PayDistributions: List<PayDistribution>? = null
)
