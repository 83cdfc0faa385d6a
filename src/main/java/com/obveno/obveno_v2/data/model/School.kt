/*
 * Plain holder for a school's id, title, details and sub-heading.
 */
package com.obveno.obveno_v2.data.model

data class School(
        var id: Long = 0,
        var title: String = "",
        var details: String = "",
        var sub_heading: String = ""
)
