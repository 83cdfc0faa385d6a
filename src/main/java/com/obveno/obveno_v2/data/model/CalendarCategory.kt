package com.obveno.obveno_v2.data.model

/**
 * CalendarCategory is a data class that contains the details of a calendar category
 */
data class CalendarCategory(
    var id: Long = 0L,
    var type: String = "",
    var icon: String = "",
    var mobileicon: String = ""
)
