/*
 * Declares Retrofit calls to list task categories, task types and tasks, and to create or update a
 * task, each with caller-supplied headers.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.TaskCategoryReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskTypeReturnResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface TaskService {

    /**
     * Same path and response type as SplashService.getLookupTaskCategories, but this one sends the
     * caller's headers.
     */
    @GET("/lookups/taskcategories")
    fun getLookupTaskCategories(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<TaskCategoryReturnResponse>>

    @GET
    fun getTaskTypes(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<TaskTypeReturnResponse>>

    @GET
    fun getTasks(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<TaskListReturnResponse>>


    /**
     * Both postTask and putTask parse the reply into a TaskReturnResponse, so the caller gets a
     * parsed task back rather than a raw body.
     */
    @POST
    fun postTask(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: String
    ): Single<Response<TaskReturnResponse>>


    @PUT
    fun putTask(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: String
    ): Single<Response<TaskReturnResponse>>


}
