/*
 * Declares the Retrofit endpoints for posting an ad hoc booking, reading line-item templates,
 * patient goals and funding sources, and posting preferred shift and carer lists. Each method
 * returns an RxJava Single that wraps a Retrofit Response. The request runs on every subscription,
 * and an HTTP error status comes back as an unsuccessful Response rather than as an error signal.
 * Callers supply the headers, and for posts they pass the body as a String they have built.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.GoalReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LineItemTemplateReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PreferredCarerListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PreferredShiftListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface AdHocService {
    /**
     * The leading slash makes this path resolve from the host root of the base URL, which replaces
     * any path the base URL has.
     */
    @POST("/adhocbookings")
    fun postAdhoc(@HeaderMap headers : Map<String, String>? = null,
                  @Body request : String? = null): Single<Response<SuccessReturnResponse>>

    @GET
    fun getLineItemTemplate(@Url url: String,
                            @HeaderMap headers : Map<String,String>?=null):Single<Response<LineItemTemplateReturnResponse>>

    @GET
    fun getPatientGoals(@Url url: String,
                        @HeaderMap headers: Map<String, String>? = null): Single<Response<GoalReturnResponse>>

    @GET
    fun getPatientFundingSources(@Url url: String,
                                 @HeaderMap headers: Map<String, String>? = null): Single<Response<ClientFundingSourceReturnResponse>>

    @POST
    fun postPreferredShiftList(@Url url: String,
                               @HeaderMap headers : Map<String,String>?=null,
                                @Body request : String? = null ):Single<Response<PreferredShiftListReturnResponse>>
    @POST
    fun postPreferredCarerList(@Url url: String,
                               @HeaderMap headers : Map<String,String>?=null,
                               @Body request : String? = null ):Single<Response<PreferredCarerListReturnResponse>>

}
