/*
 * Lists the seven tabs of a service booking and resolves display text back to a tab through a map
 * the companion builds once.
 */
package com.obveno.obveno_v2.data.enums.events

/**
 * Identifiers for the tabs displayed for a service booking.
 */
enum class ServiceBookingTabs(val display: String) {

    DETAILS("Details"),
    LOCATION("Location"),
    CLIENT("Client"),
    FORMS("Forms"),
    HEALTH_GOALS("Health Goals"),
    OTHERS("Others"),
    TIME_SHEET("Time Sheet");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, ServiceBookingTabs>()

        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        /**
         * The match is case-sensitive, and text that matches no tab returns null.
         */
        fun fromString(raw: String): ServiceBookingTabs? {
            return map[raw]
        }
    }
}
