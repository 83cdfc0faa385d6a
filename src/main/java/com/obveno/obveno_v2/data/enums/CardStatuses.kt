/*
 * Card colour statuses, each with an id, a lowercase key and an uppercase display name.
 */
package com.obveno.obveno_v2.data.enums

public enum class CardStatuses(
        val id: Long,
        val key: String,
        val nameValue: String
) {

    GOLD(1, "gold", "GOLD"),
    ORANGE(2, "orange", "ORANGE"),
    WHITE(3, "white", "WHITE")

}
