/*
 * Replaces the value of cachedLocalApiFilterViaObjectId with the given LocalApiCall list.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.LocalApiCall

internal fun CalendarViewModel.cacheLocalApiCallList(localApiCallList: List<LocalApiCall>) {
    cachedLocalApiFilterViaObjectId.value = localApiCallList
}
