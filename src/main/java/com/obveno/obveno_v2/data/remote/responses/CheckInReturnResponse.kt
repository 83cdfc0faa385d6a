/*
 * Outer wrapper placing a CheckInReturn under return_message, which is non-null here.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CheckInReturnResponse(
    val return_message: CheckInReturn
)
