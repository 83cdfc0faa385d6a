/*
 * Work schedule kinds, each pairing a raw key with a display label, with a lookup from the raw
 * key.
 */
package com.obveno.obveno_v2.data.enums

enum class WorkScheduleTypes(val raw: String, val display: String) {
    LEAVE(raw = "leave_schedule", display = "Leave Schedule"),
    ORDINARY(raw = "ordinary_work_schedule", display = "Ordinary Work Schedule"),
    CONTRACT(raw = "contract_hours", display = "Contract Hours Schedule");

    companion object {
        private val map = hashMapOf<String, WorkScheduleTypes>()
        init {
            values().forEach {
                map[it.raw] = it
            }
        }

        /**
         * Gives null for a null or unmatched key, so "leave" misses where "leave_schedule"
         * matches.
         */
        fun fromString(raw: String?): WorkScheduleTypes? {
            return map[raw]
        }
    }
}
