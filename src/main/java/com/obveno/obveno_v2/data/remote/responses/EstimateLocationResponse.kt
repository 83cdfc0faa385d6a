/*
 * Wraps an EstimateLocationRemoteResponse under a return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class EstimateLocationResponse(val return_message: EstimateLocationRemoteResponse)
