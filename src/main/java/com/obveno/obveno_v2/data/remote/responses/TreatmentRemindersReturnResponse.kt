/*
 * Outer envelope for treatment reminders, where return_message itself may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TreatmentRemindersReturnResponse(
    val return_message: TreatmentRemindersReturnMessage?
)
