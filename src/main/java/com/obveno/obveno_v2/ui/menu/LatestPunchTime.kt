/*
 * Wraps a nullable PunchTime in one of three cases, Get, ClockIn or ClockOut.
 */
package com.obveno.obveno_v2.ui.menu

import com.obveno.obveno_v2.data.remote.responses.PunchTime

sealed class LatestPunchTime {
    /**
     * Every subclass overrides this with its constructor value.
     */
    open val punchTime: PunchTime? = null

    data class Get(override val punchTime: PunchTime?) : LatestPunchTime()
    data class ClockIn(override val punchTime: PunchTime?) : LatestPunchTime()
    data class ClockOut(override val punchTime: PunchTime?) : LatestPunchTime()
}
