package com.obveno.obveno_v2.data.remote.responses

// Main response class
data class EmergencyWorksResponse(
    val return_message: EmergencyWorksRemoteResponse
)
