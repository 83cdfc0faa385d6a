/*
 * Carries a list of Long values under a single data property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class UserPatientListRemoteResponse (
    val data : List<Long>
        )
