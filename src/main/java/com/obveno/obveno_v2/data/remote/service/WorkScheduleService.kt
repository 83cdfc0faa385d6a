/*
 * Declares a single Retrofit GET that loads a work schedule list from a caller-built URL with
 * caller-supplied headers.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface WorkScheduleService {

    @GET
    fun getWorkSchedule(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<WorkScheduleListResponse>>


}
