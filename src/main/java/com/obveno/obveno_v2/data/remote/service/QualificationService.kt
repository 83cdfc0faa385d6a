/*
 * Reads a carer's qualification list and creates or updates a qualification through caller-built
 * URLs. The GET parses a QualificationListResponse, while the POST and PUT send a String body and
 * return the raw, undecoded reply. All three take the caller's header map.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.QualificationListResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface QualificationService {
    @GET
    fun getCarerSkillSet(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<Response<QualificationListResponse>>
    @POST
    fun postQualification(@Url url: String, @HeaderMap headerMap: Map<String, String>, @Body body: String): Single<Response<ResponseBody>>
    @PUT
    fun putQualification(@Url url: String, @HeaderMap headerMap: Map<String, String>, @Body body: String): Single<Response<ResponseBody>>

}
