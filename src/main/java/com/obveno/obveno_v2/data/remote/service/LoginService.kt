/*
 * Declares sign-in, password recovery and the profile, organization and lookup requests the client
 * makes. Calls with a fixed path resolve it from the host root, and @Url calls use whatever URL
 * the caller built. Each returns a cold Single, so no request goes out until it is subscribed, and
 * every new subscription sends the request again. HTTP error statuses come back inside the
 * Response rather than as Single errors.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ActiveCareOrganizationUserResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationBrandingResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationLocationResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationResponse
import com.obveno.obveno_v2.data.remote.responses.CareorganizationsResponse
import com.obveno.obveno_v2.data.remote.responses.ConnectionResponse
import com.obveno.obveno_v2.data.remote.responses.FundingSourceResponse
import com.obveno.obveno_v2.data.remote.responses.MediaItemCategoryResponse
import com.obveno.obveno_v2.data.remote.responses.QualificationTypeResponse
import com.obveno.obveno_v2.data.remote.responses.RecoverReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatResponse
import com.obveno.obveno_v2.data.remote.responses.ServiceResponse
import com.obveno.obveno_v2.data.remote.responses.SkillListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.UserPatientListResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.remote.responses.UserReturnResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * signIn, signInViaEntraSSo and forgotPassword are the only methods here without a header map.
 * Their single declared header is a fixed JSON Content-Type, which Retrofit uses as the media type
 * of the String body. Every method below requires the caller to pass the header map.
 */
interface LoginService {

    /** Sign In(Login form) auth method */
    @Headers("Content-Type: application/json")
    @POST("/signin")
    fun signIn(@Body requestBody: String): Single<Response<UserReturnResponse>>

    /** Sign In via Entra SSO */
    @Headers("Content-Type: application/json")
    @POST("/oidc/provider/entra_oidc")
    fun signInViaEntraSSo(@Body requestBody: String): Single<Response<UserReturnResponse>>


    /** Recover password */
    @Headers("Content-Type: application/json")
    @POST("/recover")
    fun forgotPassword(@Body requestBody: String): Single<Response<RecoverReturnResponse>>

    /**
     * This is the same request as ProfileService.getUserProfile, with an identical URL parameter
     * and response type.
     */
    @GET
    fun getUserProfile(@Url profileUrl: String, @HeaderMap headerMap: Map<String, String>): Single<Response<UserProfileResponse>>


    /**
     * The active status filter is built into the fixed path, so this method can only ask for
     * active carer visits.
     */
    @GET("/v2/carervisit?filter[status]=active")
    fun getActiveCarerVisit(@HeaderMap headerMap: Map<String, String>): Single<Response<ActiveCarerVisitResponse>>

    /**
     * This is the same declaration as PeopleService.getConnections, so a path change here may need
     * to be mirrored there.
     */
    @GET("/connections")
    fun getConnections(@HeaderMap headerMap: Map<String, String>): Single<Response<ConnectionResponse>>

    @GET
    fun getServicesByOrganization(@Url servicesUrl: String, @HeaderMap headerMap: Map<String, String>): Single<Response<ServiceResponse>>

    @GET
    fun getUserPatientList(@Url userPatientUrl: String, @HeaderMap headerMap: Map<String, String>):
        Single<Response<UserPatientListResponse>>

    @GET
    fun getLookupSkills(@Url skillListUrl: String, @HeaderMap headerMap: Map<String, String>):
        Single<Response<SkillListReturnResponse>>

    /**
     * The organization list comes from a fixed path, while the settings, locations, user and
     * branding of one organization below are fetched from caller-built URLs.
     */
    @GET("/careorganizations")
    fun getCareorganizations(@HeaderMap headerMap: Map<String, String>):
            Single<Response<CareorganizationsResponse>>

    /**
     * This is identical to GoalService.getCareOrganizationSettings.
     */
    @GET
    fun getCareOrganizationSettings(@Url organizationsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<CareOrganizationResponse>>

    @GET
    fun getCareOrganizationLocationList(@Url organizationLocationsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<CareOrganizationLocationResponse>>

    @GET
    fun getLookupQualifications(@Url qualificationListUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<QualificationTypeResponse>>

    @GET
    fun getActiveCareOrganizationUser(@Url activeCareOrganizationUserUrl: String, @HeaderMap headerMap: Map<String, String>):
        Single<Response<ActiveCareOrganizationUserResponse>>

    @GET
    fun getCareOrganizationBranding(@Url brandingUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<CareOrganizationBrandingResponse>>

    /**
     * This fixed lookup path has no parameters, so every caller receives the same funding source
     * list for the given headers.
     */
    @GET("/lookups/funding-source-lookups")
    fun getLookupFundingSources(@HeaderMap headerMap: Map<String, String>):
            Single<Response<FundingSourceResponse>>

    /**
     * active_only=1 and include_overriden_form_formats=true are fixed in the path. Callers cannot
     * request inactive formats or change the overridden-format flag through this method.
     */
    @GET("/v2/lookups/reportformats?active_only=1&include_overriden_form_formats=true")
    fun getLookupReportFormats(@HeaderMap headerMap: Map<String, String>):
            Single<Response<ReportFormatResponse>>

    @GET("/lookups/mediaitemcategories")
    fun getLookupMediaItemCategories(@HeaderMap headerMap: Map<String, String>):
            Single<Response<MediaItemCategoryResponse>>

}
