/*
 * Declares the calls for client leave records and related lookups: cancellation reasons, care-plan
 * reasons and a published calendar item, along with deleting or cancelling a booking. Every
 * endpoint takes a caller-built URL and an optional header map. Reads that parse into typed
 * responses return a Single of Response. The writes and the calendar item return a raw
 * ResponseBody, which the caller inspects and closes.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CarePlanReasonsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientLeavesReturnResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ClientLeaveService {

    @GET
    fun getClientLeaves(@Url url : String,
                        @HeaderMap headers : Map<String,String>?=null):Single<Response<ClientLeavesReturnResponse>>

    @GET
    fun getCancellationReasons(@Url url: String,
                               @HeaderMap headers : Map<String,String>?=null):Single<Response<CancellationReasonResponse>>

    @GET
    fun getCarePlanReasons(@Url url: String,
                           @HeaderMap headers : Map<String,String>?=null):Single<Response<CarePlanReasonsReturnResponse>>

    @GET
    fun getPublishedCalendarItem(@Url url: String,
                                 @HeaderMap headers : Map<String,String>?=null):Single<Response<ResponseBody>>

    /**
     * Leave is created with POST and changed with PUT, and both carry a String body.
     */
    @POST
    fun postClientLeave(@Url url : String,
                        @HeaderMap headers : Map<String,String>?=null,
                        @Body body : String?= null ):Single<Response<ResponseBody>>


    @PUT
    fun putClientLeave(@Url url : String,
                       @HeaderMap headers : Map<String,String>?=null,
                       @Body body : String?= null ):Single<Response<ResponseBody>>

    @DELETE
    fun deleteClientLeave(@Url url : String,
                          @HeaderMap headers : Map<String, String>?=null):Single<Response<ResponseBody>>

    /**
     * A booking can be removed here with DELETE, or cancelled with the POST below, which carries a
     * body.
     */
    @DELETE
    fun deleteBooking(@Url url : String,
                      @HeaderMap headers : Map<String, String>?=null):Single<Response<ResponseBody>>

    @POST
    fun cancelBooking(@Url url: String,
                      @HeaderMap headers : Map<String,String>?=null,
                      @Body request: String? = null): Single<Response<ResponseBody>>


}
