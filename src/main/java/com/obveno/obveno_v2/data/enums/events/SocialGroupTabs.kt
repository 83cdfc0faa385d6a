/*
 * Lists the four tabs of a social group and looks up a tab by its display text.
 */
package com.obveno.obveno_v2.data.enums.events

enum class SocialGroupTabs(val display: String) {

    DETAILS("Details"),
    LOCATION("Location"),
    ATTENDANCE("Attendance"),
    GROUP("Group");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, SocialGroupTabs>()

        /**
         * The keys are the display strings, and each one is distinct, so no entry replaces
         * another.
         */
        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        fun fromString(raw: String): SocialGroupTabs? {
            return map[raw]
        }
    }
}
