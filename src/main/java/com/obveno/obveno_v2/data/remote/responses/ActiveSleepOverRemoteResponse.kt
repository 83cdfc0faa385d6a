/*
 * Holds a single ActiveSleepOver record, not a list, in data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ActiveSleepOver

data class ActiveSleepOverRemoteResponse (
    val data: ActiveSleepOver
)
