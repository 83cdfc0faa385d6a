/*
 * Turns a token string into a JSON Content-Type header plus a "Bearer <token>" Authorization
 * header.
 */
package com.obveno.obveno_v2.util

fun String.tokenToHeaderMap(): Map<String, String> {
    val headerMap = mutableMapOf("Content-Type" to "application/json")
    val bearerToken = String.format("Bearer %s", this)
    headerMap["Authorization"] = bearerToken
    return headerMap
}
