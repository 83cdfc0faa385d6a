/*
 * Kinds of entries in a calendar detail item list; entries carry no data.
 */
package com.obveno.obveno_v2.data.enums

public enum class CalendarDetailItemListTypes {

    ATTENDEES_COLLAPSED,
    ATTENDEES_EXPANDED,
    STRING,
    FIELD_DETAIL,
    FORM,
    HEALTH_GOAL,
    CLIENTS,
    CLIENT_FORMS

}
