/*
 * Holds one supplement entry; every field is nullable and daily is typed Any?.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DailySupplement (
    val name: String?,
    val daily: Any?,
    val elementId: String?
)
