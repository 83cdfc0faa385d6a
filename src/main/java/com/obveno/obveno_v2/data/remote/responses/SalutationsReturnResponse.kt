/*
 * Outer salutation wrapper that nests SalutationsReturnMessage under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SalutationsReturnResponse(
    val return_message: SalutationsReturnMessage
)
