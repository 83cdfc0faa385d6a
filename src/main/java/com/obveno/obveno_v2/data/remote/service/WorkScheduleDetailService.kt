/*
 * Declares Retrofit calls for carer schedules: leave types and staff pay details, creating a
 * schedule at a fixed path, updating one and cancelling a booking.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.LeaveTypeResponse
import com.obveno.obveno_v2.data.remote.responses.StaffPayDetailResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface WorkScheduleDetailService {

    @GET
    fun getLeaveTypes(
        @Url leaveTypesUrl: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<Response<LeaveTypeResponse>>


    @GET
    fun getStaffPayDetails(
        @Url leaveTypesUrl: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<Response<StaffPayDetailResponse>>


    /**
     * Creation uses the fixed host-root path /carerschedules and returns a raw body, whereas
     * updateWorkSchedule parses its reply into a WorkScheduleResponse.
     */
    @POST("/carerschedules")
    fun postWorkSchedule(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: String
    ): Single<Response<ResponseBody>>


    @PUT
    fun updateWorkSchedule(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body request: String
    ): Single<Response<WorkScheduleResponse>>


    /**
     * Cancelling is a POST with a body, not a DELETE, so the server receives the request content
     * along with the URL.
     */
    @POST
    fun cancelBooking(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body request: String
    ): Single<Response<ResponseBody>>


}
