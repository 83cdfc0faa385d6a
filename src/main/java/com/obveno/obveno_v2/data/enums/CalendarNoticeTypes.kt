/*
 * Defines calendar notices, each bundling a title, a message, action text and a drawable resource.
 * A companion map offers a lookup from a title back to a notice.
 */
package com.obveno.obveno_v2.data.enums

import com.obveno.obveno_v2.R

public enum class CalendarNoticeTypes(val title:String, val label:String, val cta: String, val drawable: Int) {

    WAITING("Awaiting Schedule", "Please be patient, bookings will appear soon.",
        "Update Work Availability", R.drawable.ic_awaiting),
    LEAVE("On Leave", "You are currently on leave.",
        "Manage Leave", R.drawable.ic_on_leave),
    NO_BOOKING("No Bookings", "Enjoy your day off!",
        "Available for Emergency Work", R.drawable.ic_no_bookings),
    NO_BOOKING_CLIENT("No Bookings", "No Schedules for today.",
        "Available for Emergency Work", R.drawable.ic_no_bookings),
    /**
     * Shares its title with WAITING, so fromString("Awaiting Schedule") yields EMERGENCY, because
     * EMERGENCY is added to the map after WAITING and replaces it.
     */
    EMERGENCY("Awaiting Schedule", "Please be patient, bookings will appear soon.",
        "Remove Emergency Availability", R.drawable.ic_awaiting);

    companion object {
        /**
         * Filled once when the companion initializes and keyed by title. A later entry with the
         * same title replaces an earlier one, so "No Bookings" maps to NO_BOOKING_CLIENT rather
         * than NO_BOOKING.
         */
        private val map = HashMap<String, CalendarNoticeTypes>()
        init {
            CalendarNoticeTypes.values().forEach {
                currentValue ->
                map.put(currentValue.title, currentValue)
            }
        }

        /**
         * Exact, case-sensitive match on the title; returns null for any title that is not among
         * the entries.
         */
        fun fromString(title:String) : CalendarNoticeTypes? {
            return map.get(title)
        }
    }
}
