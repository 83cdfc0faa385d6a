/*
 * Row kinds for calendar detail; entries carry no fields, so only their name and ordinal identify
 * each one.
 */
package com.obveno.obveno_v2.data.enums

public enum class CalendarDetailViewTypes {
    CONTENT_ITEM,
    ITEM_LIST,
    MAP,
    END_MAP,
    CONTENT_ITEM_PHOTO,
    CHECKBOX,
    DETAIL_LIST,
    CONTENT_ITEM_LIST,
    MANUAL_LINE_ITEM,
    FORMS,
    BUTTON,
    MEDIA_LIST,
    DOWNLOAD_LIST,
    TIME_SHEET,
    HEALTH_GOALS,
    CLIENT_FORMS
}
