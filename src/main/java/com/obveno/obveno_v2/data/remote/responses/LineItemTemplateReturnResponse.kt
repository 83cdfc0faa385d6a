/*
 * Outer envelope nesting LineItemTemplateReturnRemoteResponse under return_message for template
 * lists.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LineItemTemplateReturnResponse(
    val return_message: LineItemTemplateReturnRemoteResponse
)
