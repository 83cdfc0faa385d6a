/*
 * Sets the same checkout-conflict flag that CheckOutConflictOnSuccess sets.
 */
package com.obveno.obveno_v2.ui.calendar

class CheckOutConflictShiftOnSuccess(private val model: CalendarDetailViewModel) {

    fun execute(){
        model.checkoutConflict.value = true
    }

}
