/*
 * Top-level departments response; return_message wraps the DepartmentsReturnMessage holding the
 * list.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DepartmentsReturnResponse(
    val return_message: DepartmentsReturnMessage
)
