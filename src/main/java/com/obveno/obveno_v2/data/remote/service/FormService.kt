/*
 * Reads report-format associations and report lists from caller-built URLs. Both signatures also
 * appear in CalendarService, so either interface can serve these reads.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface FormService {
    @GET
    fun getReportFormat(@Url url: String,
                        @HeaderMap headers: Map<String, String>? = null): Single<Response<ReportFormatAssociationResponse>>

    @GET
    fun getReports(@Url url: String,
                   @HeaderMap headers: Map<String, String>? = null): Single<Response<ReportListResponse>>

}
