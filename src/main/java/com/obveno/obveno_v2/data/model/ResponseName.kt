/*
 * Holds an id, name and refcode, with defaults so that any field can be left out.
 */
package com.obveno.obveno_v2.data.model

data class ResponseName(
    val id: Long = 0,
    val name: String? = null,
    val refcode: String? = null
)
