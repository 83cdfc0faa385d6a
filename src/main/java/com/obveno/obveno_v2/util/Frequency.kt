package com.obveno.obveno_v2.util

/**
 * Sealed, so a when over Frequency is exhaustive without else. Data classes compare by value, for
 * example Polyweekly(2) == Polyweekly(2). No field range is checked here.
 */
sealed class Frequency {
    object Daily : Frequency()

    /**
     * Repeats weekly
     */
    object Weekly : Frequency()

    /**
     * Repeats every 2 weeks
     */
    object Fortnightly : Frequency()

    /**
     * Repeats every [weeks] weeks
     */
    data class Polyweekly(val weeks: Int) : Frequency()

    /**
     * Repeats monthly, based on the date number
     */
    data class MonthlyDateBased(val day: Int) : Frequency()

    /**
     * Repeats monthly, based on week number and weekday (e.g. second friday)
     */
    data class MonthlyWeekBased(
            val weekOfMonth: Int,
            val weekday: Int,
    ) : Frequency()

    /**
     * Repeats annually, based on month and day
     */
    data class AnnuallyDateBased(
            val month: Int,
            val day: Int,
    ) : Frequency()
}
