package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.QuoteDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.FundingSource
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PostQuoteBody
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
import com.obveno.obveno_v2.data.remote.service.QuoteService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reads come in two kinds: LiveData from the local QuoteDao, and Single<Response<...>> from
 * QuoteService. Because the remote calls wrap the body in a Retrofit Response, a non-2xx status
 * arrives as a value to check, and only transport failures reach the Single's error path.
 */
class QuoteRepository @Inject constructor(
    private val remote: QuoteService,
    private val local: QuoteDao
) {

    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getServices(): LiveData<List<Service>> {
        return local.getServices()
    }

    fun getFundingsourceLookup(): LiveData<List<FundingSource>> {
        return local.getAllFundingSources()
    }

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> {
        return local.getAllActiveCareOrganizationUsers()
    }


    fun getFundingSourceTemplate(
        token: String,
        orgId: Long
    ): Single<Response<FundingSourceTemplateListResponse>> {
        return remote.getFundingSourceTemplate(getFundingSourceTemplateUrl(orgId), getHeaderMap(token))
    }

    fun getFundingSourceTemplateFilterByDepartment(
        token: String,
        orgId: Long,
        deparmentIds: List<Long>
    ): Single<Response<FundingSourceTemplateListResponse>> {
        // This uses the same service method as the unfiltered call. Only the query string differs,
        // so both return FundingSourceTemplateListResponse.
        return remote.getFundingSourceTemplate(
            getFundingSourceTemplateFilterByDepartmentUrl(orgId, deparmentIds),
            getHeaderMap(token)
        )
    }

    fun getQuoteTypes(
        token: String,
        orgId: Long
    ): Single<Response<QuoteTypeListResponse>> {
        return remote.getQuoteTypes(getQuoteTypeUrl(orgId), getHeaderMap(token))
    }

    fun getClientCareplan(
        token: String,
        patientUserId: Long
    ): Single<Response<CareplanResponse>> {
        return remote.getClientCareplan(getCareplanUrl(patientUserId), getHeaderMap(token))
    }

    fun getPatientContactList(
        token: String,
        patientUserId: Long
    ): Single<Response<PatientContactListResponse>> {
        return remote.getPatientContacts(getPatientContactUrl(patientUserId), getHeaderMap(token))
    }

    fun getOrgContact(
        token: String,
        orgId: Long
    ): Single<Response<OrgContactListResponse>> {
        return remote.getOrgContacts(getOrgContactUrl(orgId), getHeaderMap(token))
    }

    fun getOrgClients(
        token: String,
        orgId: Long
    ): Single<Response<OrgClientListResponse>> {
        return remote.getOrgClient(getOrgClientUrl(orgId), getHeaderMap(token))
    }

    fun getOrgFundingTypes(
        token: String,
        orgId: Long
    ): Single<Response<FundingTypeListResponse>>  {
        return remote.getOrgFundingTypes(
            getOrgFundingTypeUrl(orgId),
            getHeaderMap(token)
        )
    }

    fun getOrgBillingCategories(
        token: String,
        orgId: Long
    ): Single<Response<BillingCategoryListResponse>> {
        return remote.getOrgBillingCategories(
            getOrgBillingCategoryUrl(orgId),
            getHeaderMap(token)
        )
    }

    fun getOrgFeeItems(
        token: String,
        orgId: Long
    ): Single<Response<FeeItemListResponse>>  {
        return remote.getOrgFeeItems(
            getOrgFeeItemUrl(orgId),
            getHeaderMap(token)
        )
    }

    fun getFundingsourceDefaults(
        token: String,
        patientUserId: Long,
        orgId: Long,
        date: String
    ): Single<Response<FundingsourceDefualtListResponse>>  {
        return remote.getFundingsourceDefaults(
            getFundingsourceDefaultUrl(patientUserId, orgId, date),
            getHeaderMap(token)
        )
    }

    fun getPatientFundingsourceFilterByList(
        token: String,
        patientUserId: Long,
        orgId: Long
    ): Single<Response<ClientFundingSourceReturnResponse>> {
        return remote.getPatientFundingsources(getPatientFundingsourceFilterByListUrl(patientUserId, orgId), getHeaderMap(token))
    }

    fun getFeeTypes(
        token: String
    ): Single<Response<FeeTypeListResponse>>  {
        return remote.getFeeType(
            getFeeTypeListUrl(),
            getHeaderMap(token)
        )
    }

    fun getPatientBalanceFunding(
        token: String,
        patientUserId: Long,
        orgId: Long,
        date: String
    ): Single<Response<BalanceFundingResponse>> {
        return remote.getPatientBalanceFunding(
            getPatientBalanceFundingUrl(patientUserId, orgId, date),
            getHeaderMap(token)
        )
    }

    fun getQuotes(
        token: String,
        patientUserId: Long,
        orgId: Long,
        responseType: String
    ): Single<Response<QuoteListResponse>> {
        return remote.getQuotes(getQuoteListUrl(patientUserId, orgId, responseType), getHeaderMap(token))
    }

    fun getPatientFeeItems(
        token: String,
        patientUserId: Long
    ): Single<Response<FeeItemListResponse>>  {
        // The service method takes the full path, so the org fee-item call is reused with the
        // patient path. Both return FeeItemListResponse.
        return remote.getOrgFeeItems(
            getPatientFeeItemUrl(patientUserId),
            getHeaderMap(token)
        )
    }

    fun getLiveCalendarSchedule(
        token: String,
        startDate: String,
        endDate: String,
        userId: Long
    ): Single<Response<ResponseBody>>  {
        // This call and the template and allocation calls build their headers with
        // tokenToHeaderMap rather than getHeaderMap.
        return remote.getLiveCalendarSchedule(
            getCalendarEventUrl(startDate, endDate, userId),
            tokenToHeaderMap(token)
        )
    }

    fun postCalculateQuote(
        token: String,
        orgId: Long,
        body: PostQuoteBody,
        circleId: Long?
    ) : Single<Response<QuoteResponse>> {
        // The calculate call passes true to prepareForQuotePayload, while create and update pass
        // false. The body and circleId are otherwise handed over the same way.
        return remote.postCalculateQuote(
            postQuoteCalculateUrl(orgId),
            getHeaderMap(token),
            prepareForQuotePayload(body, circleId, true )
        )
    }

    fun postQuote(
        token: String,
        orgId: Long,
        body: PostQuoteBody,
        circleId: Long?
    ) :  Single<Response<ResponseBody>>  {
        return remote.postQuote(
            postQuoteUrl(orgId),
            getHeaderMap(token),
            prepareForQuotePayload(body, circleId, false)
        )
    }

    fun putQuote(
        token: String,
        id: Long,
        orgId: Long,
        body: PostQuoteBody,
        circleId: Long?
    ) :  Single<Response<ResponseBody>>  {
        // The argument order matches putQuoteUrl(orgId, quoteId): the organisation comes first and
        // the quote id second, which is the reverse of this method's parameters.
        return remote.putQuote(putQuoteUrl(orgId, id),  getHeaderMap(token), prepareForQuotePayload(body, circleId, false))
    }

    fun deleteQuote(
        token: String,
        id: Long,
        orgId: Long
    ): Single<Response<ResponseBody>>  {
        // Delete targets the same path as update. The HTTP method in QuoteService is what tells
        // the two apart.
        return remote.deleteQuote(putQuoteUrl(orgId, id),  getHeaderMap(token))
    }

    fun putArchiveQuote(
        token: String,
        id: Long,
        orgId: Long
    ): Single<Response<ResponseBody>>  {
        return remote.putArchiveQuote(putArchiveQuoteUrl(orgId, id),  getHeaderMap(token))
    }

    fun getOrgPrintFormat(
        token: String,
        orgId: Long,
        type: String
    ): Single<Response<PrintFormatResponse>>  {
        return remote.getPrintformat(getOrgPrintFormat(orgId, type),  getHeaderMap(token))
    }

    fun getLineItemTemplates(
        token: String,
        orgId: Long
    ): Single<Response<LineItemTemplateReturnResponse>>  {
        return remote.getLineItemTemplate(getLineItemTemplateUrl(orgId),  tokenToHeaderMap(token))
    }

    fun getAllocations(
        token: String,
        orgId: Long
    ): Single<Response<AllocationReturnResponse>>  {
        return remote.getAllocations(getAllocationsUrl(orgId),  tokenToHeaderMap(token))
    }


    //End Points
    private fun getFundingSourceTemplateUrl(orgId: Long): String {
        return "/careorganizations/$orgId/fundingsourcetemplates"
    }

    private fun getFundingSourceTemplateFilterByDepartmentUrl(orgId: Long, deparmentIds: List<Long>): String {
        // The ids are joined with commas and no spaces, so [3, 7] gives "departments=3,7". An
        // empty list still sends the key with an empty value, "departments=".
        return "/careorganizations/$orgId/fundingsourcetemplates?departments=${deparmentIds.joinToString(",")}"
    }

    private fun getQuoteTypeUrl(orgId: Long): String {
        return "/careorganizations/$orgId/quote-type"
    }

    private fun getCareplanUrl(id: Long): String {
        return "/patients/$id/careplan"
    }

    private fun getPatientContactUrl(id: Long): String {
        return "/patients/$id/contacts"
    }

    private fun getOrgContactUrl(id: Long): String {
        return "/careorganizations/$id/contacts"
    }

    private fun getOrgClientUrl(id: Long): String {
        return "/careorganizations/$id/patients"
    }

    private fun getOrgFundingTypeUrl(id: Long): String {
        return "/careorganizations/$id/fundingtypes"
    }

    private fun getOrgBillingCategoryUrl(id: Long): String {
        return "/billingcategories?organisation_id=$id"
    }

    private fun getOrgFeeItemUrl(id: Long): String {
        return "/careorganizations/$id/fee_item"
    }

    private fun getFundingsourceDefaultUrl(patientUserId: Long, organisationId: Long, date:String): String {
        // The date is inserted as given, with no formatting here. The caller must pass it in the
        // form the server filters on.
        return "careorganizations/$organisationId/patients/$patientUserId/fundingsourcesdefaults?filter[active_at]=$date"
    }

    private fun getPatientFundingsourceFilterByListUrl(patientUserId: Long, organisationId: Long): String {
        return "careorganizations/$organisationId/patients/$patientUserId/fund-sources?filter[list]=all"
    }

    private fun getFeeTypeListUrl(): String {
        return "lookup/fee-type"
    }

    private fun getPatientBalanceFundingUrl(patientUserId: Long, organisationId: Long, date:String): String {
        return  "careorganizations/$organisationId/patients/$patientUserId/balance-fundings?filter[active_at]=$date"
    }

    private fun getQuoteListUrl(patientUserId: Long, organisationId: Long, responseType: String): String {
        // The patient user id is sent as the circle filter. responseType is inserted unchanged.
        return "careorganizations/$organisationId/quote?filter[circle]=$patientUserId&filter[response_type]=$responseType"
    }

    private fun getPatientFeeItemUrl(id: Long): String {
        return "/patients/$id/feeitems"
    }


    private fun getCalendarEventUrl(
        startDate: String,
        endDate: String,
        patientId: Long
    ): String {
        // The patient id goes into circles. The request only covers once-off events and includes
        // externally delivered ones.
        return "/calendarv2?from=$startDate&to=$endDate&circles=${patientId}&frequencies=once-off&include_externally_delivered=1"
    }

    private fun postQuoteCalculateUrl(id: Long): String {
        return "/careorganizations/$id/quote/calculate"
    }

    private fun postQuoteUrl(id: Long): String {
        return "/careorganizations/$id/quote"
    }

    private fun putQuoteUrl(id: Long, quoteId: Long): String {
        return "/careorganizations/$id/quote/$quoteId"
    }

    private fun putArchiveQuoteUrl(id: Long, quoteId: Long): String {
        return "/careorganizations/$id/quote/$quoteId/archive"
    }

    private fun getOrgPrintFormat(id: Long, type:String): String {
        return "/careorganizations/$id/printformat?type=$type"
    }

    private fun getLineItemTemplateUrl(id: Long): String {
        // Only templates for billing category type 0 are requested.
        return "/careorganizations/$id/lineitem_templates?billingcategory_types=0"
    }

    private fun getAllocationsUrl(id: Long): String {
        return "/careorganizations/$id/allocationcategories"
    }


    /**
     * A new map is built on every call, so callers never share or mutate one another's headers.
     * For the token "abc" the result is Content-Type: application/json and Authorization: Bearer
     * abc.
     */
    private fun getHeaderMap(token: String) : Map<String,String> {
        return mutableMapOf<String,String>().also {
            it["Content-Type"] = "application/json"
            it["Authorization"] = String.format("Bearer %s", token)
        }
    }

}
