/*
 * Inner wrapper that holds the EmergencyWork returned after a post, under its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostEmergencyWorkReturn(
    val data: EmergencyWork

)
