/*
 * Leave request statuses, each with a raw lowercase value and a display form, plus a lookup from
 * the raw value back to the status.
 */
package com.obveno.obveno_v2.data.enums

public enum class LeaveStatus(val raw: String, val display: String) {

    REQUESTED("requested", "Requested"),
    CANCELLED("cancelled", "Cancelled"),
    APPROVED("approved", "Approved");

    companion object {
        private val map = HashMap<String, LeaveStatus>()
        init {
            LeaveStatus.values().forEach {
                currentValue ->
                map.put(currentValue.raw, currentValue)
            }
        }

        /**
         * Accepts null. A null or unknown raw value returns null, and matching is case-sensitive,
         * so "Approved" finds nothing while "approved" gives APPROVED.
         */
        fun fromString(raw:String?) : LeaveStatus? {
            return map.get(raw)
        }
    }
}
