/*
 * Response data with a category's id, type and two icon strings, each nullable.
 */
package com.obveno.obveno_v2.data.remote.responses

data class Category(
    val id: Long?,
    val type: String?,
    val icon: String?,
    val mobileicon: String?
)
