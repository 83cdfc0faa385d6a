/*
 * Raises the view model's checkout-conflict flag so observers can react to it.
 */
package com.obveno.obveno_v2.ui.calendar

class CheckOutConflictOnSuccess(private val model: CalendarDetailViewModel) {

    fun execute(){
        model.checkoutConflict.value = true
    }

}
