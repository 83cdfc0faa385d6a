/*
 * Publishes a new mutable copy of the given call list as the view model's cached report filter.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.LocalApiCall

class GetAllLocalApiViaList(
    private val model: CalendarDetailViewModel,
    private val localApiCallList: List<LocalApiCall>
) {
    fun execute(){
        model.cachedLocalApiFilterViaReports.value = localApiCallList.toMutableList()
    }
}
