/*
 * Holds the call-to-action options for calendar events with their display text. It maps that text
 * back to its constant through a lookup table, which the companion fills once from every entry.
 */
package com.obveno.obveno_v2.data.enums.events

enum class CalendarEventCTATypes(val display: String) {

    GET_DIRECTIONS("Get Directions"),
    ACCEPT_JOB("Accept Job"),
    RSVP_NOW("RSVP Now"),
    RESCHEDULE("Reschedule"),
    AVAILABLE_FOR_EMERGENCY_WORK("Available for Emergency Work"),
    REMOVE_EMERGENCY_AVAILABILITY("Remove Emergency Availability"),
    UPDATE_WORK_AVAILABILITY("Update Work Availability"),
    MANAGE_LEAVE("Manage Leave");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, CalendarEventCTATypes>()

        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        /**
         * The match is exact and case-sensitive, and text that matches no entry returns null.
         */
        fun fromString(label: String): CalendarEventCTATypes? {
            return map[label]
        }
    }
}
