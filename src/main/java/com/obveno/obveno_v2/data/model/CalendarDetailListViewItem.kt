/*
 * Pairs a list of calendar detail entries with the type that tags the whole list.
 */
package com.obveno.obveno_v2.data.model

import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes

data class CalendarDetailListViewItem(
    val calendarDetailListItems:List<CalendarDetailListItem>,
    val itemListType:CalendarDetailItemListTypes)
