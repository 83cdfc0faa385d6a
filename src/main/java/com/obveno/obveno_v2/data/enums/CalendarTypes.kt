/*
 * Calendar variants by audience; the entries carry no extra data.
 */
package com.obveno.obveno_v2.data.enums

public enum class CalendarTypes {

    FIELD_STAFF_CALENDAR,
    CLIENT_CALENDAR,
    ADMIN_CALENDAR,
    FAMILY_CALENDAR

}
