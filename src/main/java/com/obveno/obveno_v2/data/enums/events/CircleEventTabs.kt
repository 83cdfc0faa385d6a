/*
 * Names the two tabs of a circle event and turns a tab's display text back into its constant.
 */
package com.obveno.obveno_v2.data.enums.events

enum class CircleEventTabs(val display: String) {

    DETAILS("Details"),
    LOCATION("Location");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, CircleEventTabs>()

        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        /**
         * Text that matches no tab returns null.
         */
        fun fromString(raw: String): CircleEventTabs? {
            return map[raw]
        }
    }
}
