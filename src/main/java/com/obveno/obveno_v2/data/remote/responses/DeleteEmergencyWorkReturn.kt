/*
 * Holds the single EmergencyWork record carried in the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DeleteEmergencyWorkReturn(
    val data: EmergencyWork
)
