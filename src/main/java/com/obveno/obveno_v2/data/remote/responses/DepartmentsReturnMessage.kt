/*
 * Holds the list of Department records carried in a response's data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DepartmentsReturnMessage(
    val data: List<Department>
)
