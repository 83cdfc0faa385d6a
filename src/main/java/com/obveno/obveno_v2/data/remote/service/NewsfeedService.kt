/*
 * Reads the newsfeed from a fixed path and acknowledges, likes or unlikes a single item through
 * caller-built URLs. All calls take the caller's header map and return a Single of Response.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.NewsfeedListResponse
import com.obveno.obveno_v2.data.remote.responses.NewsfeedResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface NewsfeedService {
    @GET("/v2/newsfeed")
    fun getNewsfeed(@HeaderMap headerMap: Map<String, String>):
            Single<Response<NewsfeedListResponse>>

    /**
     * The acknowledgement is a PUT carrying a String body, and its reply is parsed as a single
     * NewsfeedResponse rather than a list.
     */
    @PUT
    fun acknowledge(@Url acknowledgeUrl: String, @HeaderMap headerMap: Map<String, String>, @Body requestBody: String):
            Single<Response<NewsfeedResponse>>

    /**
     * like and dislike use the same kind of URL with POST and DELETE. Neither declares a body, so
     * Retrofit sends like with an empty POST body and dislike with none.
     */
    @POST
    fun like(@Url likeUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<SuccessReturnResponse>>

    @DELETE
    fun dislike(@Url likeUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<SuccessReturnResponse>>
}
