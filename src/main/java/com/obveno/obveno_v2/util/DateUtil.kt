/*
 * Holds one shared set of Locale.UK SimpleDateFormat patterns, plus helpers for the current zoned
 * time and for checking whether a date falls on a given day. The extension functions in DateUtilKt
 * clone these patterns or pass them around. getDateTime builds on getZonedDateNow. The isToday,
 * isYesterday and isTomorrow checks all rely on Android's DateUtils.isToday, after shifting the
 * timestamp by a whole day where needed.
 */
package com.obveno.obveno_v2.util

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {

    companion object {

        /**
         * This is a java.time pattern used by getDateTime; the trailing Z prints the zone offset
         * without a colon, such as +0100.
         */
        private const val DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ssZ"

    	/**
    	 * Locale.UK keeps month names and AM/PM text in English whatever the device locale. These
    	 * instances are shared, so parseToDate clones them before setting a time zone, and the
    	 * shared copy keeps its own zone.
    	 */
    	val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)

        val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)

        val DATE_FORMAT_DD_MM_YYYY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
        val DATE_FORMAT_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        val DATE_FORMAT_MMMM_D_YYYY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)
        val DATE_FORMAT_MMM = SimpleDateFormat("MMM", Locale.UK)
        val DATE_FORMAT_MMM_D = SimpleDateFormat("MMM d", Locale.UK)
        val DATE_FORMAT_MMM_D_YYYY = SimpleDateFormat("MMM d, yyyy", Locale.UK)
        val DATE_FORMAT_MM_D_YYYY = SimpleDateFormat("MM/dd/yyyy", Locale.UK)
        val TIME_FORMAT_H_MM_AA = SimpleDateFormat("hh:mm aa", Locale.UK)
        val TIME_FORMAT_HH_MM_SS_12HR = SimpleDateFormat("hh:mm:ss", Locale.UK)
        val TIME_FORMAT_HH_MM_SS_24HR = SimpleDateFormat("HH:mm:ss", Locale.UK)
        val TIME_FORMAT_HH_MM_24HR = SimpleDateFormat("HH:mm", Locale.UK)
        val DATE_FORMAT_DD_MMMM_YYYY = SimpleDateFormat("dd MMMM yyyy", Locale.UK)
        val DATE_FORMAT_YYYY_MM = SimpleDateFormat("yyyy-MM", Locale.UK)
        val DATE_FORMAT_MM_YYYY = SimpleDateFormat("MM-yyyy", Locale.UK)
        val DATE_FORMAT_YYYY_MM_DD_HH_MM_AA = SimpleDateFormat("MMMM dd, yyyy hh:mm aa", Locale.UK)
        val DATE_FORMAT_HH_MM_AAA = SimpleDateFormat("hh:mm aaa", Locale.UK)
        val DATE_FORMAT_DD_MM_YYYY_BACKSLASH = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
        val DATE_FORMAT_DD_MM_YYYY_SSSSS = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSSSSS",
            Locale.UK
        )

        /**
         * Returns the current time in the given zone as text that follows DATETIME_PATTERN, for
         * example ending in +0000 for UTC.
         */
        fun getDateTime(timezone: String): String {
            val formatter = DateTimeFormatter.ofPattern(DATETIME_PATTERN)
            return getZonedDateNow(timezone).format(formatter)
        }

        fun getZonedDateNow(timezone: String): ZonedDateTime {
            // An empty ID falls back to the system default zone, while a non-empty ID that is not
            // a known zone makes ZoneId.of throw.
            return if (timezone.isEmpty()) {
                ZonedDateTime.now()
            } else {
                ZonedDateTime.now(ZoneId.of(timezone))
            }
        }

        private fun getDateNow(): Date {
            return Calendar.getInstance().time
        }

        /**
         * A null date is never counted as today, and the same holds for yesterday and tomorrow
         * below.
         */
        fun isToday(date: Date?): Boolean {
            if (date != null) {
                return DateUtils.isToday(date.time)
            }
            return false
        }

        fun isYesterday(date: Date?): Boolean {
            if (date != null) {
                // Adding one day moves a date from yesterday into today, so isToday on the shifted
                // time tells whether the original was yesterday.
                return DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
            }
            return false
        }

        fun isTomorrow(date: Date?): Boolean {
            if (date != null) {
                // Subtracting one day does the reverse: only a date that falls tomorrow lands in
                // today.
                return DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)
            }
            return false
        }

    }

}
