/*
 * Background image reference whose nullable mime type and URL both default to empty strings.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConnectionBackground(
    val mime_type: String? = "",
    val url: String? = ""
)
