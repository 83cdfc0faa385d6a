// Stand-in for the Zoho Answer Bot SDK's network access (not served by any registry).
package com.zoho.answerbot.network

import retrofit2.Response

interface RemoteDataHandler {
    suspend fun postMessage(
        sessionId: String,
        params: HashMap<String, String>,
        payload: HashMap<String, String>,
        headers: HashMap<String, String?>
    ): Response<*>
}
