/*
 * Posts a new video conversation and then its result, both with caller-supplied headers and String
 * bodies. PeopleService declares these same two requests, so a change to either path may need to
 * be made in both places.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.PostConversationResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface IncomingCallService {
    /**
     * The leading slash makes this path resolve from the host root of the base URL, dropping any
     * path segment the base URL carries.
     */
    @POST("/conversations")
    fun postVideoConversation(@HeaderMap headerMap: Map<String, String>, @Body postConversationJson: String):
            Single<Response<PostConversationResponse>>

    @POST
    fun postVideoConversationResult(@Url resultUrl: String, @HeaderMap headerMap: Map<String, String>, @Body messageJson: String):
            Single<Response<PostVideoMessageResponse>>
}
