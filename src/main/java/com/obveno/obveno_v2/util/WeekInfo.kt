package com.obveno.obveno_v2.util

import java.time.LocalDate

/**
 * Dates run Monday to Sunday. weekNumber follows the default locale's week rules, not necessarily
 * ISO rules.
 */
data class WeekInfo(
    val startDate: LocalDate,  // 시작 날짜 (월요일)
    val endDate: LocalDate,    // 끝 날짜 (일요일)
    val weekNumber: Int        // 현재 연도에서의 주차 번호
)
