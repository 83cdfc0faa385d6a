/*
 * Carries a nullable list of treatment reminders, which stays null when absent.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TreatmentRemindersReturnMessage(
    val data: List<TreatmentReminder>?
)
