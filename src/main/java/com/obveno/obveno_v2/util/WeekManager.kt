package com.obveno.obveno_v2.util

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

class WeekManager {

    /**
     * Set once when constructed. It does not follow the clock afterwards, only the move calls.
     */
    private var currentDate: LocalDate = LocalDate.now() // 현재 날짜

    // 현재 주차 정보 계산
    fun getWeekInfo(): WeekInfo {
        // Adjusts within a Monday-based week, so a Sunday maps back six days to its Monday.
        val startDate = currentDate.with(DayOfWeek.MONDAY) // 이번 주 월요일
        val endDate = currentDate.with(DayOfWeek.SUNDAY)   // 이번 주 일요일
        // Weeks start on Monday so weekNumber matches the Monday–Sunday range above; the locale
        // still decides how many days the first week of the year needs.
        val weekFields = WeekFields.of(DayOfWeek.MONDAY, WeekFields.of(Locale.getDefault()).minimalDaysInFirstWeek) // 요일 정의
        val weekNumber = currentDate.get(weekFields.weekOfWeekBasedYear()) // 현재 연도에서의 주차

        return WeekInfo(startDate, endDate, weekNumber)
    }

    // 다음 주로 이동
    fun moveToNextWeek() {
        currentDate = currentDate.plusWeeks(1)
    }

    // 이전 주로 이동
    fun moveToPreviousWeek() {
        currentDate = currentDate.minusWeeks(1)
    }
}
