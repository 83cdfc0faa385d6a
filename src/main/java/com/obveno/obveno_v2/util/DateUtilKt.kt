/*
 * Provides Kotlin extensions that turn date strings, Date values and millisecond counts into
 * display text. Most of the string helpers go through parseToDate, which tries a fixed series of
 * DateUtil patterns on cloned formatters and returns null when none of them fit. formatTo and
 * toRelativeDate then render that result, giving empty text when parsing fails. toDatePlus works
 * differently: it parses with the caller's pattern directly and lets any parse failure propagate.
 */
@file:JvmName("DateUtilKt")

package com.obveno.obveno_v2.util

import android.text.format.DateUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Left-pads a one-character number with a zero, so 7 becomes "07" and 12 stays "12". Negative
 * numbers such as -5 already have two characters and come back unchanged.
 */
fun Int.toSingleDate(): String {
    return when {
        this.toString().length <= 1 -> {
            String.format("0%d", this)
        }
        else ->
            { this.toString() }
    }
}

const val TIMEZONE_UTC = "UTC"

/**
 * With isUTC set, the fields are read as UTC; otherwise they are read in the device zone, unless
 * the text carries its own offset.
 */
fun String.parseToDate(isUTC: Boolean = false): Date? {
    var rawDate: Date? = null
    try {
        // Each attempt works on a clone, so setting the zone never changes the shared formatter.
        // The else branch returns from apply before the assignment, which leaves the clone's zone
        // as it was.
        rawDate = (DateUtil.DATE_FORMAT_RAW_Z.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }
    // The first four patterns stop at the first success, so text with an offset is read by the Z
    // pattern, which honours that offset, before the plain pattern gets a chance.
    if (rawDate != null) return rawDate

    try {
        rawDate = (DateUtil.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }
    if (rawDate != null) return rawDate

    try {
        rawDate = (DateUtil.DATE_FORMAT_RAW_TZ.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }
    if (rawDate != null) return rawDate

    try {
        rawDate = (DateUtil.DATE_FORMAT_RAW_T.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }
    if (rawDate != null) return rawDate

    try {
        // A date-only string gives midnight of that day in the chosen zone.
        rawDate = (DateUtil.DATE_FORMAT_YYYY_MM_DD.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }

    try {
        // Time-only patterns give a Date on the epoch day at that time of day.
        rawDate = (DateUtil.TIME_FORMAT_HH_MM_24HR.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }

    try {
        rawDate = (DateUtil.TIME_FORMAT_H_MM_AA.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }

    try {
        rawDate = (DateUtil.DATE_FORMAT_DD_MM_YYYY_BACKSLASH.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }

    try {
        rawDate = (DateUtil.DATE_FORMAT_HH_MM_AAA.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }

    try {
        rawDate = (DateUtil.DATE_FORMAT_DD_MM_YYYY_SSSSS.clone() as SimpleDateFormat).apply {
            timeZone = when {
                isUTC -> TimeZone.getTimeZone(TIMEZONE_UTC)
                else -> return@apply
            }
        }.parse(this)
    } catch (e: Exception) {
    }

    if (rawDate != null) return rawDate

    return null
}

fun Date.formatTo(targetPattern: SimpleDateFormat): String {
    return targetPattern.format(this)
}

fun String.formatTo(targetPattern: SimpleDateFormat, isUTC: Boolean = false): String {
    // Returns empty text when no pattern in parseToDate matches.
    return parseToDate(isUTC)?.let { targetPattern.format(it) } ?: ""
}

fun String.formatTo(rawPattern: SimpleDateFormat, targetPattern: SimpleDateFormat): String {
    val date = try {
        // If the caller's pattern fails, this falls back to parseToDate, which always reads in the
        // device zone because isUTC is left false.
        rawPattern.parse(this)
    } catch (e: Exception) {
        parseToDate()
    }

    return if (date != null) targetPattern.format(date)
    else ""
}

fun String.toDatePlus(
    hours: Int? = 0,
    minutes: Int? = 0,
    seconds: Int? = 0,
    rawPattern: SimpleDateFormat,
    targetPattern: SimpleDateFormat
): String {
    // Unlike the other helpers, a string that does not fit rawPattern throws ParseException here.
    val date = rawPattern.parse(this)

    return if (date != null) {
        val calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        // Calendar.add carries over into the next field, so with rawPattern HH:mm, "23:50" plus 20
        // minutes gives 00:10 on the next day. Null amounts count as zero.
        calendar.add(Calendar.HOUR_OF_DAY, hours ?: 0)
        calendar.add(Calendar.MINUTE, minutes ?: 0)
        calendar.add(Calendar.SECOND, seconds ?: 0)

        targetPattern.format(calendar.time)
    } else ""
}

/**
 * Returns the string presentation of relative days.
 * @param stringDate to perform comparison with.
 * @sample Today, or Yesterday, or Tomorrow
 */
fun String.toRelativeDate(stringDate: String): String {
    val date = stringDate.parseToDate()

    // The checks run in the order today, yesterday, tomorrow. A null parse result matches none of
    // them and falls through to the full format.
    val relativeDay = when {
        DateUtil.isToday(date) ->
            "Today, "
        DateUtil.isYesterday(date) ->
            "Yesterday, "
        DateUtil.isTomorrow(date) ->
            "Tomorrow, "
        else -> ""
    }

    // Relative days drop the year, giving "Today, " followed by the month and day. Other dates
    // keep the year, and text that cannot be parsed gives empty output.
    return if (relativeDay.isNotEmpty())
        relativeDay + stringDate.formatTo(targetPattern = DateUtil.DATE_FORMAT_MMM_D)
    else
        stringDate.formatTo(targetPattern = DateUtil.DATE_FORMAT_MMM_D_YYYY)
}

/**
 * @return [System.currentTimeMillis] with the correct offset.
 */
fun getCurrentTime(): Long {
    // With a raw offset of one hour and dstSavings of one hour, 7,200,000 ms are taken off the
    // current time while daylight time is in effect.
    val offset = TimeZone
        .getDefault()
        .rawOffset +
            TimeZone
                .getDefault()
                .let { if (it.inDaylightTime(Date())) it.dstSavings else 0 }

    return System.currentTimeMillis() - offset
}

/**
 * @param now is [System.currentTimeMillis] with the correct offset
 * @sample "X minutes ago", "X hours ago", "X days ago" etc.
 */
fun Date?.getRelativeTimeSpan(now: Long): String {
    // With a null receiver, let returns null, and calling toString on that gives the text "null"
    // rather than an empty string.
    return this?.let {
        DateUtils.getRelativeTimeSpanString(
            this.time,
            now,
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        )
    }.toString()
}

/**
 * Returns the relative time to now of every given date.
 */
fun String.getRelativeTimeSpan(): String {
    // This measures against the real System.currentTimeMillis, not getCurrentTime. Text that
    // cannot be parsed likewise ends up as "null".
    val relativeDate = this.parseToDate()?.let {
        DateUtils.getRelativeTimeSpanString(
            it.time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        )
    }

    return relativeDate.toString()
}

fun Long.millisToDatePattern(dateFormat: SimpleDateFormat): String = Date(this).formatTo(dateFormat)

fun Long.millisToHoursRoundedDown(): Float {
    val twoDecimalPlacesFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    twoDecimalPlacesFormat.roundingMode = RoundingMode.DOWN
    // Dividing by 3,600,000 gives hours, and rounding DOWN to two places truncates, so 1,000,000
    // ms is 0.2777… hours and is formatted as "0.27". Locale.US symbols keep the dot that toFloat
    // needs.
    return twoDecimalPlacesFormat.format((this / (60 * 60 * 1000f))).toFloat()
}
