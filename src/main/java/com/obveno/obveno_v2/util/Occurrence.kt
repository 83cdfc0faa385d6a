package com.obveno.obveno_v2.util

import java.util.Date

/**
 * One occurrence of a frequency: its first and last day.
 */
data class Occurrence(
    var startDate: Date,
    var endDate: Date
)
