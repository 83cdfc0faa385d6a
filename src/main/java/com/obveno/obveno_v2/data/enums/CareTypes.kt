/*
 * Care levels with ids 1 and 2; for each one the key and the display name are the same string.
 */
package com.obveno.obveno_v2.data.enums

public enum class CareTypes(
        val id: Long,
        val key: String,
        val nameValue: String
) {

    LOW_CARE(1, "Low Care", "Low Care"),
    HIGH_CARE(2, "High Care", "High Care")

}
