/*
 * Groups a visit log with its lists of sleep interruptions, sleep periods and trips, plus an
 * approval value.
 */
package com.obveno.obveno_v2.data.model

data class TimeSheet(
        val carervisitlogs: CarerVisitLog? = null,
        val carervisitlog_sleepinterruptions: List<SleepInterruption>? = null,
        val carervisitlog_sleepperiods: List<SleepOver>? = null,
        val trips: List<TravelTracked>? = null,
        val approved: Int = 0
)
