/*
 * Declares the Retrofit calls used to load a user's profile, care organizations, connections,
 * patients and the app's lookup lists. Several lookups take no @HeaderMap and carry only a static
 * Content-Type header, so they send no per-call credentials; the rest take headers from the
 * caller. Fixed paths begin with a slash and so resolve from the host root of the base URL, while
 * methods with a bare @GET take the whole path through @Url. Each returns a cold RxJava Single of
 * a Retrofit Response that emits for any HTTP status.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ActiveCareOrganizationUserResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.CalendarCategoryResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationBrandingResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationLocationResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationResponse
import com.obveno.obveno_v2.data.remote.responses.CareorganizationsResponse
import com.obveno.obveno_v2.data.remote.responses.ConditionTypeReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ConnectionResponse
import com.obveno.obveno_v2.data.remote.responses.CountryResponse
import com.obveno.obveno_v2.data.remote.responses.FundingSourceResponse
import com.obveno.obveno_v2.data.remote.responses.GoalResponse
import com.obveno.obveno_v2.data.remote.responses.LanguageResponse
import com.obveno.obveno_v2.data.remote.responses.MediaItemCategoryResponse
import com.obveno.obveno_v2.data.remote.responses.MessageCategoryResponse
import com.obveno.obveno_v2.data.remote.responses.QualificationTypeResponse
import com.obveno.obveno_v2.data.remote.responses.RelationshipTypeResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatResponse
import com.obveno.obveno_v2.data.remote.responses.SalutationsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SchoolResponse
import com.obveno.obveno_v2.data.remote.responses.ServiceResponse
import com.obveno.obveno_v2.data.remote.responses.SkillListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskCategoryReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TreatmentTypeResponse
import com.obveno.obveno_v2.data.remote.responses.UserPatientListResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.repository.OidcProviderResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Url

interface SplashService {

    //user profile api
    @GET
    fun getUserProfile(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<UserProfileResponse>>


    @GET
    fun getActiveCareOrganizationUser(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<ActiveCareOrganizationUserResponse>>

    //get OidcProviders without token on header
    @GET("/oidc/provider")
    @Headers("Content-Type: application/json")
    fun getOidcProviders(
    ): Single<Response<OidcProviderResponse>>

    //get LookupTaskCategories without token on header
    @GET("/lookups/taskcategories")
    @Headers("Content-Type: application/json")
    fun getLookupTaskCategories(
    ): Single<Response<TaskCategoryReturnResponse>>

    //get LookupMediaItemCategories
    @GET("/lookups/mediaitemcategories")
    fun getLookupMediaItemCategories(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<MediaItemCategoryResponse>>


    //get salutation without token on header
    @GET("/lookups/salutations")
    @Headers("Content-Type: application/json")
    fun getSalutation(
    ): Single<Response<SalutationsReturnResponse>>


    //get LookupMessageCategories without token on header
    @GET("/lookups/messagecategories")
    @Headers("Content-Type: application/json")
    fun getLookupMessageCategories(
    ): Single<Response<MessageCategoryResponse>>


    //get LookupSchools without token on header
    @GET("/lookups/schools")
    @Headers("Content-Type: application/json")
    fun getLookupSchools(
    ): Single<Response<SchoolResponse>>


    //get LookupCalendarCategories without token on header
    @GET("/lookups/calendarcategories")
    @Headers("Content-Type: application/json")
    fun getLookupCalendarCategories(
    ): Single<Response<CalendarCategoryResponse>>


    //get LookupTreatmentTypes without token on header
    @GET("/lookups/patienttreatmenttypes")
    @Headers("Content-Type: application/json")
    fun getLookupTreatmentTypes(
    ): Single<Response<TreatmentTypeResponse>>


    //get LookupConditionTypes without token on header
    @GET("/lookups/patientconditiontypes")
    @Headers("Content-Type: application/json")
    fun getLookupConditionTypes(
    ): Single<Response<ConditionTypeReturnResponse>>


    //get LookupRelationshipTypes without token on header
    @GET("/lookups/relationshiptypes")
    @Headers("Content-Type: application/json")
    fun getLookupRelationshipTypes(
    ): Single<Response<RelationshipTypeResponse>>


    //get LookupLanguages without token on header
    @GET("/lookups/languages")
    @Headers("Content-Type: application/json")
    fun getLookupLanguages(
    ): Single<Response<LanguageResponse>>


    //get LookupCountries without token on header
    @GET("/lookups/countries")
    @Headers("Content-Type: application/json")
    fun getLookupCountries(
    ): Single<Response<CountryResponse>>


    //get LookupGoals without token on header
    @GET("/lookups/goaltypes")
    @Headers("Content-Type: application/json")
    fun getLookupGoals(
    ): Single<Response<GoalResponse>>


    //get FundingSource lookups
    @GET("/lookups/funding-source-lookups")
    fun getLookupFundingSources(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<FundingSourceResponse>>


    //get active ReportFormats
    @GET("/v2/lookups/reportformats?active_only=1&include_overriden_form_formats=true")
    fun getLookupReportFormats(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<ReportFormatResponse>>


    //get ReportFormats via CareOrgID
    @GET
    fun getLookupReportFormatsViaCareOrgId(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<ReportFormatResponse>>


    //get CareOrganizationBranding by CareOrgID
    @GET
    fun getCareOrganizationBranding(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<CareOrganizationBrandingResponse>>


    //get CareOrganization settings by CareOrgID
    @GET
    fun getCareOrganizationSettings(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<CareOrganizationResponse>>


    //get OrganizationList
    @GET("/careorganizations")
    fun getCareorganizations(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<CareorganizationsResponse>>


    //get OrganizationLocationList
    @GET
    fun getCareOrganizationLocationList(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<CareOrganizationLocationResponse>>


    //get Connections
    @GET("/connections")
    fun getConnections(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<ConnectionResponse>>


    //get UserPatientList
    @GET
    fun getUserPatientList(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<UserPatientListResponse>>


    //get ServicesByOrganization
    @GET
    fun getServicesByOrganization(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<ServiceResponse>>


    //get SkillList
    @GET
    fun getLookupSkills(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<SkillListReturnResponse>>


    //get QualificationList
    @GET
    fun getLookupQualifications(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<QualificationTypeResponse>>


    /**
     * The status filter is fixed in the annotation, so this call can only request active carer
     * visits; any other filter needs a different method. Headers come from the caller, unlike the
     * lookups above that send only Content-Type.
     */
    @GET("/v2/carervisit?filter[status]=active")
    fun getActiveCarerVisit(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<ActiveCarerVisitResponse>>


    /**
     * Returns the same ConnectionResponse as getConnections, but the caller supplies the URL. Any
     * care organization the result is scoped to is therefore carried in that URL rather than in a
     * fixed path.
     */
    @GET
    fun getConnectionsViaCareOrgId(
        @Url url: String, @HeaderMap headers: Map<String, String>
    ): Single<Response<ConnectionResponse>>

}
