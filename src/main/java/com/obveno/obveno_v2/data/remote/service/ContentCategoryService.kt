/*
 * Fetches content categories, report-format associations, carers' choice items and
 * care-organisation media items, each into its own response type.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.CareOrganizationMediaItemsResponse
import com.obveno.obveno_v2.data.remote.responses.CarerChoiceResponse
import com.obveno.obveno_v2.data.remote.responses.ContentCategoryResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ContentCategoryService {

    @GET
    fun getContentCategories(@Url url: String,
                             @HeaderMap headers : Map<String,String>?=null):Single<Response<ContentCategoryResponse>>

    /**
     * Has the same signature as getReportFormat in FormService and CalendarService.
     */
    @GET
    fun getReportFormat(@Url url: String,
                        @HeaderMap headers: Map<String, String>? = null): Single<Response<ReportFormatAssociationResponse>>

    /**
     * Both fixed paths start with a slash, so they resolve from the host root, and this one always
     * requests the published status.
     */
    @GET("/carerschoice?status=published")
    fun getCarerChoice( @HeaderMap headers : Map<String,String>?=null): Single<Response<CarerChoiceResponse>>

    @GET("/careorganizationmediaitems")
    fun getCareOrgMediaItems( @HeaderMap headers : Map<String,String>?=null): Single<Response<CareOrganizationMediaItemsResponse>>

}
