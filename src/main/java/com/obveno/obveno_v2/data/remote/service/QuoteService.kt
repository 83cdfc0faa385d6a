/*
 * Declares the Retrofit endpoints for quotes and the data a quote draws on: care plans,
 * allocations, contacts, funding sources, fee items, billing categories, templates and print
 * formats. Every method takes its URL through @Url and its headers through @HeaderMap, so the
 * caller builds each path and supplies any auth headers. All but the file download return an
 * RxJava Single of a Retrofit Response, which emits for any HTTP status and fails only on
 * transport or conversion errors.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.AllocationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.BalanceFundingResponse
import com.obveno.obveno_v2.data.remote.responses.BillingCategoryListResponse
import com.obveno.obveno_v2.data.remote.responses.CareplanResponse
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.FeeItemListResponse
import com.obveno.obveno_v2.data.remote.responses.FeeTypeListResponse
import com.obveno.obveno_v2.data.remote.responses.FundingSourceTemplateListResponse
import com.obveno.obveno_v2.data.remote.responses.FundingTypeListResponse
import com.obveno.obveno_v2.data.remote.responses.FundingsourceDefualtListResponse
import com.obveno.obveno_v2.data.remote.responses.LineItemTemplateReturnResponse
import com.obveno.obveno_v2.data.remote.responses.OrgClientListResponse
import com.obveno.obveno_v2.data.remote.responses.OrgContactListResponse
import com.obveno.obveno_v2.data.remote.responses.PatientContactListResponse
import com.obveno.obveno_v2.data.remote.responses.PrintFormatResponse
import com.obveno.obveno_v2.data.remote.responses.QuoteListResponse
import com.obveno.obveno_v2.data.remote.responses.QuoteResponse
import com.obveno.obveno_v2.data.remote.responses.QuoteTypeListResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

interface QuoteService {

    /**
     * The request is made on each subscribe, so subscribing again sends a new request; on a
     * non-2xx status the parsed body is null and the payload is in errorBody().
     */
    @GET
    fun getQuotes(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<QuoteListResponse>>

    /**
     * Returns the raw ResponseBody, so success is judged from the status code alone.
     */
    @DELETE
    fun deleteQuote(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<ResponseBody>>

    @GET
    fun getClientCareplan(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<CareplanResponse>>

    @GET
    fun getAllocations(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<AllocationReturnResponse>>

    @GET
    fun getPatientContacts(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<PatientContactListResponse>>

    @GET
    fun getOrgContacts(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<OrgContactListResponse>>

    @GET
    fun getQuoteTypes(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<QuoteTypeListResponse>>

    /**
     * The String body is encoded by whichever converter the Retrofit instance was built with.
     */
    @PUT
    fun putQuote(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): Single<Response<ResponseBody>>

    @GET
    fun getFundingsourceDefaults(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<FundingsourceDefualtListResponse>>

    /**
     * Unlike postQuote, this POST parses its reply into a QuoteResponse.
     */
    @POST
    fun postCalculateQuote(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): Single<Response<QuoteResponse>>

    @GET
    fun getPatientFundingsources(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<ClientFundingSourceReturnResponse>>

    @POST
    fun postQuote(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): Single<Response<ResponseBody>>

    @GET
    fun getLineItemTemplate(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<LineItemTemplateReturnResponse>>

    @GET
    fun getPrintformat(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<PrintFormatResponse>>

    @GET
    fun getOrgClient(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<OrgClientListResponse>>

    @GET
    fun getFeeType(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<FeeTypeListResponse>>

    @GET
    fun getOrgFundingTypes(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<FundingTypeListResponse>>

    @GET
    fun getOrgBillingCategories(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<BillingCategoryListResponse>>

    @GET
    fun getOrgFeeItems(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<FeeItemListResponse>>

    @PUT
    fun putArchiveQuote(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<ResponseBody>>

    @GET
    fun getLiveCalendarSchedule(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<ResponseBody>>

    @GET
    @Streaming
    suspend fun getDownloadFileWithAuth(@Url url: String, @HeaderMap headers: Map<String, String>): ResponseBody

    @GET
    fun getFundingSourceTemplate(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<FundingSourceTemplateListResponse>>

    @GET
    fun getPatientBalanceFunding(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<BalanceFundingResponse>>

}
