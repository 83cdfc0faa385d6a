/*
 * Works out the span of days, an Occurrence with a start and an inclusive end, that holds a
 * reference date for each Frequency kind, and steps to the next or previous span. getOccurrence
 * dispatches to one private calculator per kind, and getNextOccurrence and getPreviousOccurrence
 * move the reference into a neighbouring span before calling getOccurrence again. Week-based kinds
 * count whole local days from the series start via daysBetween, while monthly and annual kinds
 * anchor on calendar fields of the reference's month or year. Every span keeps the reference's
 * time of day.
 */
package com.obveno.obveno_v2.util

import java.util.Calendar
import java.util.Date

/**
 * The injected calendar is only ever cloned, so its time zone and first day of week steer results
 * without it being changed; the monthly date-based calculation and the add helpers use
 * Calendar.getInstance() instead.
 */
class OccurrenceManager(private val calendar: Calendar = Calendar.getInstance()) {

    fun getOccurrence(frequency: Frequency, startDate: Date, referenceDate: Date): Occurrence {
        return when (frequency) {
            is Frequency.Daily -> Occurrence(referenceDate, referenceDate)
            is Frequency.Weekly -> getWeeklyOccurrence(referenceDate)
            is Frequency.Fortnightly -> getFortnightlyOccurrence(startDate, referenceDate)
            is Frequency.Polyweekly -> getPolyweeklyOccurrence(startDate, referenceDate, frequency.weeks)
            is Frequency.MonthlyDateBased -> getMonthlyDateBasedOccurrence(referenceDate, frequency.day)
            is Frequency.MonthlyWeekBased -> getMonthlyWeekBasedOccurrence(referenceDate, frequency.weekOfMonth, frequency.weekday)
            is Frequency.AnnuallyDateBased -> getAnnuallyDateBasedOccurrence(referenceDate, frequency.month, frequency.day)
        }
    }

    private fun getWeeklyOccurrence(referenceDate: Date): Occurrence {
        val cal = calendar.clone() as Calendar
        cal.time = referenceDate
        // Which day starts the week comes from the calendar's firstDayOfWeek, so the same
        // reference can give spans starting on different days under different calendars.
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        val startDate = cal.time
        cal.add(Calendar.DAY_OF_YEAR, 6)
        val endDate = cal.time
        return Occurrence(startDate, endDate)
    }

    private fun getFortnightlyOccurrence(startDate: Date, referenceDate: Date): Occurrence {
        val days = daysBetween(startDate, referenceDate)
        // With the start on the 1st and the reference on the 20th, days is 19 and the remainder is
        // 5. The occurrence then runs from the 15th to the 28th. Three days before the start,
        // days is -3 and the remainder 11.
        val remainder = Math.floorMod(days, 14)
        val cal = calendar.clone() as Calendar
        cal.time = referenceDate
        cal.add(Calendar.DAY_OF_YEAR, -remainder)
        val occurrenceStart = cal.time
        cal.add(Calendar.DAY_OF_YEAR, 13)
        val occurrenceEnd = cal.time
        return Occurrence(occurrenceStart, occurrenceEnd)
    }

    private fun getPolyweeklyOccurrence(startDate: Date, referenceDate: Date, weeks: Int): Occurrence {
        val days = daysBetween(startDate, referenceDate)
        // A zero weeks value makes period zero, and floorMod then throws ArithmeticException. With
        // 3 weeks, a start on the 1st and a reference on the 25th, days is 24 and the remainder 3,
        // so the span runs 21 days from the 22nd.
        val period = weeks * 7
        val remainder = Math.floorMod(days, period)
        val cal = calendar.clone() as Calendar
        cal.time = referenceDate
        cal.add(Calendar.DAY_OF_YEAR, -remainder)
        val occurrenceStart = cal.time
        cal.add(Calendar.DAY_OF_YEAR, period - 1)
        val occurrenceEnd = cal.time
        return Occurrence(occurrenceStart, occurrenceEnd)
    }

    fun getMonthlyDateBasedOccurrence(referenceDate: Date, day: Int): Occurrence {
        val now = Calendar.getInstance()
        val thisMonth = Calendar.getInstance()
        thisMonth.time = referenceDate
        thisMonth.set(Calendar.DAY_OF_MONTH, day)

        // With day 15 and a reference on the 10th, the 15th of this month lies ahead, so the span
        // starts on the 15th of last month and ends on the 14th of this one. A reference on the
        // 15th itself stays in this month, since both carry the same time of day.
        if (referenceDate.before(thisMonth.time)) {
            thisMonth.add(Calendar.MONTH, -1) // shift to previous month if before the day
        }

        val occurrenceStart = thisMonth.time
        thisMonth.add(Calendar.MONTH, 1)
        val occurrenceEnd = thisMonth.time

        // Move occurrenceEnd back by one day to make it inclusive
        val cal = Calendar.getInstance()
        cal.time = occurrenceEnd
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val inclusiveEnd = cal.time

        return Occurrence(occurrenceStart, inclusiveEnd)
    }

    private fun getMonthlyWeekBasedOccurrence(referenceDate: Date, weekOfMonth: Int, weekday: Int): Occurrence {
        val cal = calendar.clone() as Calendar
        cal.time = referenceDate

        // If the reference falls before this month's nth weekday, the span belongs to last month's
        // one.
        var thisMonth = getNthWeekdayOfMonth(cal, weekOfMonth, weekday)
        if (referenceDate.before(thisMonth.time)) {
            cal.add(Calendar.MONTH, -1)
            thisMonth = getNthWeekdayOfMonth(cal, weekOfMonth, weekday)
        }
        val occurrenceStart = thisMonth.time
        thisMonth.add(Calendar.MONTH, 1)
        // The end is the start of the following month's span, not the day before it as in the
        // other kinds.
        val endCal = getNthWeekdayOfMonth(thisMonth, weekOfMonth, weekday)
        val occurrenceEnd = endCal.time
        return Occurrence(occurrenceStart, occurrenceEnd)
    }

    private fun getAnnuallyDateBasedOccurrence(referenceDate: Date, month: Int, day: Int): Occurrence {
        val cal = calendar.clone() as Calendar
        cal.time = referenceDate
        val year = cal.get(Calendar.YEAR)

        // Calendar months count from 0, so a month of 3 is set as 2. With month 3 and day 10, a
        // reference on 1 February goes to last year's 10 March, and the span ends on 9 March of
        // this year.
        cal.set(year, month - 1, day)
        val occurrenceStart = if (referenceDate.before(cal.time)) {
            cal.set(Calendar.YEAR, year - 1) // If before date this year, go to last year
            cal.time
        } else {
            cal.time // Use this year
        }

        cal.time = occurrenceStart
        cal.add(Calendar.YEAR, 1)
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val occurrenceEnd = cal.time

        return Occurrence(occurrenceStart, occurrenceEnd)
    }

    /**
     * Monthly kinds step from the current occurrence's bounds rather than from the reference, and
     * every kind is then recomputed through getOccurrence.
     */
    fun getNextOccurrence(frequency: Frequency, startDate: Date, referenceDate: Date): Occurrence {
        val nextReference = when (frequency) {
            is Frequency.Daily -> addDays(referenceDate, 1)
            is Frequency.Weekly -> addDays(referenceDate, 7)
            is Frequency.Fortnightly -> addDays(referenceDate, 14)
            is Frequency.Polyweekly -> addDays(referenceDate, frequency.weeks * 7)
            is Frequency.MonthlyDateBased -> {
                val occ = getMonthlyDateBasedOccurrence(referenceDate, frequency.day)
                addMonths(occ.startDate, 1)
            }
            is Frequency.MonthlyWeekBased -> {
                val occ = getMonthlyWeekBasedOccurrence(referenceDate, frequency.weekOfMonth, frequency.weekday)
                // This end is the start of the next span, so feeding it back lands in that span.
                occ.endDate
            }
            is Frequency.AnnuallyDateBased -> addYears(referenceDate, 1)
        }

        return getOccurrence(frequency, startDate, nextReference)
    }

    fun getPreviousOccurrence(frequency: Frequency, startDate: Date, referenceDate: Date): Occurrence {
        val previousReference = when (frequency) {
            is Frequency.Daily -> addDays(referenceDate, -1)
            is Frequency.Weekly -> addDays(referenceDate, -7)
            is Frequency.Fortnightly -> addDays(referenceDate, -14)
            is Frequency.Polyweekly -> addDays(referenceDate, -frequency.weeks * 7)
            is Frequency.MonthlyDateBased -> {
                val occ = getMonthlyDateBasedOccurrence(referenceDate, frequency.day)
                addMonths(occ.startDate, -1)
            }
            is Frequency.MonthlyWeekBased -> {
                val occ = getMonthlyWeekBasedOccurrence(referenceDate, frequency.weekOfMonth, frequency.weekday)
                // The day before the start lies in the previous month's span.
                addDays(occ.startDate, -1)
            }
            is Frequency.AnnuallyDateBased -> addYears(referenceDate, -1)
        }

        return getOccurrence(frequency, startDate, previousReference)
    }

    private fun getNthWeekdayOfMonth(cal: Calendar, weekOfMonth: Int, weekday: Int): Calendar {
        val result = cal.clone() as Calendar
        // Calendar resolves fields lazily and prefers those set last, so DAY_OF_WEEK_IN_MONTH with
        // DAY_OF_WEEK wins: weekOfMonth 2 with Calendar.TUESDAY gives the month's second Tuesday.
        // The input calendar is left untouched.
        result.set(Calendar.DAY_OF_WEEK, weekday)
        result.set(Calendar.WEEK_OF_MONTH, weekOfMonth)
        result.set(Calendar.DAY_OF_WEEK_IN_MONTH, weekOfMonth)
        result.set(Calendar.DAY_OF_WEEK, weekday)
        return result
    }

    private fun daysBetween(start: Date, end: Date): Int {
        val tz = calendar.timeZone
        // Adding each instant's own zone offset measures the gap on the local clock, so a
        // daylight-saving shift of an hour does not cost or add a day.
        val diffMillis = (end.time + tz.getOffset(end.time)) - (start.time + tz.getOffset(start.time))
        // Rounds towards minus infinity, so 23 hours counts as 0 days and 23 hours back as -1.
        return Math.floorDiv(diffMillis, 1000L * 60 * 60 * 24).toInt()
    }

    private fun addDays(date: Date, days: Int): Date {
        // Steps are taken in the default time zone, not the injected calendar's.
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DAY_OF_YEAR, days)
        return cal.time
    }

    private fun addMonths(date: Date, months: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MONTH, months)
        return cal.time
    }

    private fun addYears(date: Date, years: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.YEAR, years)
        return cal.time
    }
}
