/*
 * Creates, updates and deletes emergency plans at caller-built URLs with POST, PUT and DELETE.
 * Every reply is a raw ResponseBody inside a Response, so callers check the status and read or
 * close the body themselves.
 */
package com.obveno.obveno_v2.data.remote.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface EmergencyPlanService {

    @POST
    fun postEmergencyPlan(@Url url : String,
                          @HeaderMap headers : Map<String,String>?=null,
                          @Body body : String?= null ):Single<Response<ResponseBody>>

    @PUT
    fun putEmergencyPlan(@Url url : String,
                         @HeaderMap headers : Map<String,String>?=null,
                         @Body body : String?= null ):Single<Response<ResponseBody>>

    @DELETE
    fun deleteEmergencyPlan(@Url url : String,
                            @HeaderMap headers : Map<String, String>?=null):Single<Response<ResponseBody>>
}
