/*
 * Wraps a language response, holding its payload in a non-null return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LanguageResponse(
    val return_message: LanguageReturnMessage
)
