/*
 * Wraps a single token string, which defaults to empty.
 */
package com.obveno.obveno_v2.data.model

data class PNToken(
    var token: String = ""
)
