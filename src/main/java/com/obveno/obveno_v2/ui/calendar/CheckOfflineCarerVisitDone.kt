/*
 * Marks on the view model that the offline carer visit check-out is done.
 */
package com.obveno.obveno_v2.ui.calendar

class CheckOfflineCarerVisitDone(private val model: CalendarDetailViewModel) {

    fun execute(){
        model.doneOfflineCheckOut.value = true
    }

}
