// Stand-in for the Zoho Guided Conversations SDK's chat service client (not served by any registry).
package com.zoho.gc.network

import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** Messages are posted to the chat endpoint the base URL names; the query carries the session. */
interface ChatService {
    @POST(".")
    suspend fun sendChat(
        @QueryMap query: HashMap<String, Any?>,
        @Body body: MutableMap<String, Any?>?,
        @HeaderMap headers: HashMap<String, Any>?
    ): Response<LinkedTreeMap<String, Any>>
}

class ChatApiClient(network: Retrofit) {
    val chatService: ChatService = network.create(ChatService::class.java)
}
