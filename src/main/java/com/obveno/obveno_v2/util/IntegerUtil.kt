/*
 * Extension that maps an Int to Boolean, where only exactly 1 gives true.
 */
package com.obveno.obveno_v2.util

fun Int.toBoolean(): Boolean {
    return if (this == 1) true else false
}
