/*
 * Pairs a message category id with its name; the defaults are 0 and an empty name.
 */
package com.obveno.obveno_v2.data.model

data class MessageCategory(
    var id: Long = 0,
    var name: String = ""
)
