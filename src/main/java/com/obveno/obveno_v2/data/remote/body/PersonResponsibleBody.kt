/*
 * Request body with an optional type string and an id defaulting to 0.
 */
package com.obveno.obveno_v2.data.remote.body

data class PersonResponsibleBody(
    val type: String?,
    val id: Long? = 0
)
