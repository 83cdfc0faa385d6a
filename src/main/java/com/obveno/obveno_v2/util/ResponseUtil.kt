/*
 * Holds the HTTP unauthorized status code, 401, as a shared companion value.
 */
package com.obveno.obveno_v2.util

class ResponseUtil {
    companion object {
        val ERROR_UNAUTHORIZED = 401
    }
}
