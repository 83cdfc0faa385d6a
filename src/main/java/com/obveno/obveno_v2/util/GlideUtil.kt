/*
 * Declares one function, getRequestBuilder, with no parameters and an empty body.
 */
package com.obveno.obveno_v2.util

fun getRequestBuilder() {
}
