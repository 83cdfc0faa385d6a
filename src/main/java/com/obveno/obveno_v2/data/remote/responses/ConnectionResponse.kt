/*
 * Models a response whose single field return_message holds a ConnectionRemoteResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConnectionResponse(val return_message: ConnectionRemoteResponse)
