/*
 * Declares Retrofit calls behind the user profile: reading and updating it, its lookup lists, the
 * work schedule, the header photo, and likes and dislikes. Every method takes its URL and headers
 * from the caller.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.DepartmentsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LeadSourcesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LikeDislikePostReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LikeDislikeReturnResponse
import com.obveno.obveno_v2.data.remote.responses.RegionsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SalutationsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse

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

interface UserProfileService {

    @GET
    fun getUserProfile(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<UserProfileResponse>>


    /**
     * Returns the same WorkScheduleListResponse type as WorkScheduleService.getWorkSchedule.
     */
    @GET
    fun getWorkSchedule(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<WorkScheduleListResponse>>


    /**
     * No updated profile comes back, only a raw ResponseBody, so the caller reads success from the
     * status code.
     */
    @PUT
    fun putUserProfile(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String
    ): Single<Response<ResponseBody>>


    @GET
    fun getRegions(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<RegionsReturnResponse>>


    @GET
    fun getLookupsSalutations(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<SalutationsReturnResponse>>


    @GET
    fun getDepartments(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<DepartmentsReturnResponse>>


    @GET
    fun getLeadSources(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<LeadSourcesReturnResponse>>


    /**
     * Whatever identifies or carries the photo must fit in the String body, and the reply is left
     * unparsed.
     */
    @POST
    fun postHeaderPhoto(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String
    ): Single<Response<ResponseBody>>


    @GET
    fun getLikesAndDislikes(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<LikeDislikeReturnResponse>>


    /**
     * Adding a like or dislike returns a parsed LikeDislikePostReturnResponse. deleteLikeDislike
     * below takes no body and returns only a raw body, so the item to remove is identified by the
     * URL alone.
     */
    @POST
    fun postLikeDisLike(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String
    ): Single<Response<LikeDislikePostReturnResponse>>


    @DELETE
    fun deleteLikeDislike(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<ResponseBody>>


}
