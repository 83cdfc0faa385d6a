/*
 * Lists the five tabs of a shift event, including Clients and Time Sheet, and maps display text
 * back to a tab.
 */
package com.obveno.obveno_v2.data.enums.events

enum class ShiftEventTabs(val display: String) {

    DETAILS("Details"),
    LOCATION("Location"),
    CLIENTS("Clients"),
    FORMS("Forms"),
    TIME_SHEET("Time Sheet");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, ShiftEventTabs>()

        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        /**
         * Returns null for any text not listed.
         */
        fun fromString(raw: String): ShiftEventTabs? {
            return map[raw]
        }
    }
}
