/*
 * Declares the connections list and the two video conversation requests. All three repeat
 * declarations in LoginService and IncomingCallService, with the same paths, bodies and response
 * types, so a path change in one may need to be mirrored in the others.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ConnectionResponse
import com.obveno.obveno_v2.data.remote.responses.PostConversationResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PeopleService {
    @GET("/connections")
    fun getConnections(@HeaderMap headerMap: Map<String, String>): Single<Response<ConnectionResponse>>

    @POST("/conversations")
    fun postVideoConversation(@HeaderMap headerMap: Map<String, String>, @Body postConversationJson: String):
            Single<Response<PostConversationResponse>>

    @POST
    fun postVideoConversationResult(@Url resultUrl: String, @HeaderMap headerMap: Map<String, String>, @Body messageJson: String):
            Single<Response<PostVideoMessageResponse>>
}
