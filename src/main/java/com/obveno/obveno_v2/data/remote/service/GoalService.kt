/*
 * Declares the Retrofit requests for patient health goals, treatment reminders, care domains and
 * care organization settings, plus creating and updating a goal. Every call takes a caller-built
 * URL through @Url and a header map. Each returns an RxJava Single wrapping the Retrofit Response,
 * so an HTTP error status arrives as a Response whose isSuccessful is false. Only transport or
 * parsing failures make the Single fail.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.CareDomainsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationResponse
import com.obveno.obveno_v2.data.remote.responses.PatientHealthGoalsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TreatmentRemindersReturnResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface GoalService {
    @GET
    fun getPatientHealthGoals(@Url healthgoalsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<PatientHealthGoalsReturnResponse>>

    @GET
    fun getTreatmentReminders(@Url treatmentUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<TreatmentRemindersReturnResponse>>

    /**
     * postGoal and putGoal take the same URL, headers and String body and differ only in HTTP
     * verb. The reply is the raw ResponseBody, which Retrofit reads fully into memory and the
     * caller can consume only once.
     */
    @POST
    fun postGoal(@Url goalUpdateUrl: String, @HeaderMap headerMap: Map<String, String>, @Body patientGoalJson: String):
            Single<Response<ResponseBody>>

    @PUT
    fun putGoal(@Url goalUpdateUrl: String, @HeaderMap headerMap: Map<String, String>, @Body patientGoalJson: String):
            Single<Response<ResponseBody>>

    @GET
    fun getCareDomains(@Url careDomainsUrl: String, @HeaderMap headerMap: Map<String, String>): Single<Response<CareDomainsReturnResponse>>

    @GET
    fun getCareOrganizationSettings(@Url organizationsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<CareOrganizationResponse>>
}
