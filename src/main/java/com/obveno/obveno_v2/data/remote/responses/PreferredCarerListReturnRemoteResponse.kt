/*
 * Wrapper that exposes a PreferredCarerList from the data model package under its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.PreferredCarerList

data class PreferredCarerListReturnRemoteResponse(
    val data: PreferredCarerList
)
