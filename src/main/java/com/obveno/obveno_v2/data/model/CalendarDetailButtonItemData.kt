/*
 * Holds a button's label, which defaults to empty, and an optional specific value.
 */
package com.obveno.obveno_v2.data.model

data class CalendarDetailButtonItemData(
    val buttonLabel:String? ="",
    val buttonSpecific:String? = null
)
