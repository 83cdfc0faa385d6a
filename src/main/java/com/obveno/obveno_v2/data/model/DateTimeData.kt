/*
 * Holds a date string together with its timezone type and timezone name.
 */
package com.obveno.obveno_v2.data.model

data class DateTimeData(
        val date : String? = "",
        val timezone_type : Int = 0,
        val timezone : String? = ""
)
