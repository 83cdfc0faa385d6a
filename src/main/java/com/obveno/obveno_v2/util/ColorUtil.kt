/*
 * Holds colour values as hex strings, plus a logo URL and a logo flag, in a companion object so
 * they are shared without an instance. Every entry is a var, so any code may overwrite it at
 * runtime and every later reader sees the new value; nothing here restores the defaults.
 */
package com.obveno.obveno_v2.util

class ColorUtil {

    companion object {

        var PRIMARY_COLOR = "#D51769"
        var SECONDARY_COLOR = "#E64791"
        var TERTIARY_COLOR = "#E37dAC"

        var BACKGROUND_COLOR_1 = "#D51769"
        var BACKGROUND_COLOR_2 = "#E64791"
        var BACKGROUND_COLOR_3 = "#ffffff"

        var HOME_BUTTON_COLOR = "#17D3C9"
        var FAB_COLOR = "#22BEBB"
        var CTA_BUTTON_COLOR = "#22BEBB"
        var MISC_BUTTON_COLOR = "#22BEBB"
        var SERVICE_BOOKING_COLOR = "#22BEBB"
        var JOB_OFFER_COLOR = "#76CF99"
        var REMINDER_COLOR = "#6a3a83"
        var SOCIAL_GROUP_COLOR = "#B057D1"
        var FAMILY_EVENT = "#642BD8"
        var THINGS_AND_PLACES_COLOR = ""
        var TASK_REMINDER_COLOR = "#38A3E5"
        var REPORT_COLOR = "#38A3E5"


        var ON_LEAVE_COLOR = "#7B7BFF"
        var AWAITING_SCHEDULE_COLOR = "#E3642A"
        var NO_BOOKING_COLOR = "#D92865"


        var HEADER_FONT_COLOR = "#FFFFFF"
        var SUB_HEADING_COLOR = "#FFFFFF"
        var NORMAL_FONT_COLOR = "#FFFFFF"

        var SLEEPOVER = "#021e78"
        var SCHEDULED_BREAK_COLOR = "#6A3A83"

        var SHIFT_BOOKING_COLOR  = "#ffc310"

        var MAIN_MENU_LOGO_URL = ""

        var CARER_LOG_COLOR = "#d82b99"
        var GENERAL_FALLBACK_COLOR = "#cc4545"

        var SERVICE_BOOKING_ADHOC_TIMELOG_BILLABLE = "#00B563"
        var SERVICE_BOOKING_ADHOC_TIMELOG_NON_BILLABLE = "#FE646F"


        /**
         * Starts false and is a separate flag, not derived from MAIN_MENU_LOGO_URL, so updating
         * one does not change the other.
         */
        var HAS_MAIN_MENU_LOGO = false


    }
}
