package com.obveno.obveno_v2.data.model

import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes

/**
 * CalendarDetailButtonItem is a data class that contains the details of CalendarDetailButtonItem data
 */

data class CalendarDetailButtonItem(
    val buttonData: CalendarDetailButtonItemData,
    val buttonType: CalendarDetailButtonTypes
)
