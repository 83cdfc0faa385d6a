/*
 * Makes one GET to a caller-built URL and returns the reply as a raw ResponseBody, which the
 * caller parses and closes.
 */
package com.obveno.obveno_v2.data.remote.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface CalendarNotificationService {
    @GET
    fun getCalendarRelativeUrl(@Url url: String,
                               @HeaderMap headers : Map<String, String>?=null ): Single<Response<ResponseBody>>

}
