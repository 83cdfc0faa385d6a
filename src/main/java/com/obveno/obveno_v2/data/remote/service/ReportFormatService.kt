/*
 * Declares Retrofit calls to fetch, create and update reports, each with caller-built headers and
 * a String body or URL.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ReportValueReturnResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ReportFormatService {

    @GET
    fun getReport(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Single<Response<ReportValueReturnResponse>>

    /**
     * The leading slash makes /reports resolve from the host root of the base URL, dropping any
     * path the base URL has.
     */
    @POST("/reports")
    fun postReport(
        @HeaderMap headers: Map<String, String>,
        @Body request: String
    ): Single<Response<ResponseBody>>

    @PUT
    fun updateReport(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: String
    ): Single<Response<ResponseBody>>


}
