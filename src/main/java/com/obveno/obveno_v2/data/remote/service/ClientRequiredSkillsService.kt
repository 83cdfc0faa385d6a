/*
 * Reads a client's required skills into a typed response, and creates or updates a skill with POST
 * or PUT against a URL the caller builds.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkillsReturnResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ClientRequiredSkillsService {
    @GET
    fun getClientRequiredSkills(@Url url: String,
                                @HeaderMap headers : Map<String,String>?=null ):Single<Response<ClientRequiredSkillsReturnResponse>>

    /**
     * The writes return a raw ResponseBody, so the caller must parse any returned record and close
     * the body.
     */
    @POST
    fun postRequiredSkill(@Url url: String,
                              @HeaderMap headers : Map<String,String>?=null,
                              @Body body : String?= null ):Single<Response<ResponseBody>>

    @PUT
    fun putRequiredSkill(@Url url: String,
                             @HeaderMap headers : Map<String,String>?=null,
                             @Body body : String?= null ):Single<Response<ResponseBody>>
}
