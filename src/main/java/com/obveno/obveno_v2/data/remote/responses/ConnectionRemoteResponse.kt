/*
 * Wraps a non-null list of connection entries.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConnectionRemoteResponse(val data:List<ConnectionDataResponse>)
