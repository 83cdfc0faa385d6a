/*
 * Holds the list of ActiveCarerVisit records carried in its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ActiveCarerVisit

data class ActiveCarerVisitRemoteResponse (
    val data: List<ActiveCarerVisit>
)
