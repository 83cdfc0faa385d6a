/*
 * Creates, updates and deletes allergy records at caller-built URLs. Create and update send a
 * String body and parse the reply into PostAllergyReturnResponse; delete returns the raw body.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.PostAllergyReturnResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AllergyService {

    @POST
    fun postAllergy(@Url url : String,
                    @HeaderMap headers : Map<String,String>?=null,
                    @Body body : String?= null ):Single<Response<PostAllergyReturnResponse>>

    @PUT
    fun putAllergy(@Url url : String,
                   @HeaderMap headers : Map<String,String>?=null,
                   @Body body : String?= null ):Single<Response<PostAllergyReturnResponse>>

    /**
     * The caller must read and close the raw ResponseBody itself.
     */
    @DELETE
    fun deleteAllergy(@Url url : String,
                      @HeaderMap headers : Map<String, String>?=null):Single<Response<ResponseBody>>

}
