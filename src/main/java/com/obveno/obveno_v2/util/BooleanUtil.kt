/*
 * Converts true to 1 and false to 0, and parses only "true" or "yes", in any case, as true.
 */
package com.obveno.obveno_v2.util

fun Boolean.toInt() = if (this) 1 else 0

fun String.toBoolean(): Boolean {
    return this.equals("true" , true) || this.equals("yes" , true)
}
