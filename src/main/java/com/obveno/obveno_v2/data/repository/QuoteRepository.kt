/*
 * Reads cached user, service, funding-source and staff lists from the local DAO as LiveData, and
 * sends every other quote-related request through the remote service with a relative path and a
 * header map built here. Most of the code turns a PostQuoteBody into the JSON string sent to the
 * calculate, create and update endpoints. prepareForQuotePayload hands its data to
 * prepareQuoteDataPayload, which calls one builder per section (funding sources, fees, recurring
 * services, once-off items); those builders go down to calendar items, schedules and booking line
 * items. Each holder may carry an itemActual, an itemQoute, or both; every builder writes the
 * actual-side fields first and the quote-side fields second, so when both are set the quote values
 * replace the actual ones under the same keys. The builders keep no state between calls, and each
 * call creates its own date formatters.
 */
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
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.remote.body.PostQuoteDataBody
import com.obveno.obveno_v2.ui.qualification.File
import org.json.JSONArray
import org.json.JSONObject
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.Calendar
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.util.toInt
import java.util.TimeZone
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import java.util.Date
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailItemData

/**
 * Needs both collaborators injected: `remote` serves every network call below, and `local` serves
 * only the LiveData getters. The class holds no other state, so concurrent calls share nothing
 * except these two objects.
 */
class QuoteRepository @Inject constructor(
    private val remote: QuoteService,
    private val local: QuoteDao
) {

    /**
     * The five getters from here down pass the DAO's LiveData straight through, so observers are
     * updated whenever the local tables change. The repository adds no filtering or mapping of its
     * own.
     */
    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getServices(): LiveData<List<Service>> {
        return local.getServices()
    }

    /**
     * The name differs from the DAO method it calls: the funding-source lookup is the full
     * getAllFundingSources list, with nothing filtered here.
     */
    fun getFundingsourceLookup(): LiveData<List<FundingSource>> {
        return local.getAllFundingSources()
    }

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> {
        return local.getAllActiveCareOrganizationUsers()
    }


    /**
     * Loads every funding-source template of the organisation, with the JSON content type and
     * bearer-token headers from getHeaderMap.
     */
    fun getFundingSourceTemplate(
        token: String,
        orgId: Long
    ): Single<Response<FundingSourceTemplateListResponse>> {
        return remote.getFundingSourceTemplate(getFundingSourceTemplateUrl(orgId), getHeaderMap(token))
    }

    /**
     * Calls the same remote method as getFundingSourceTemplate and changes only the path, which
     * adds a departments query built from the ids. For example, ids [3, 7] give "departments=3,7".
     */
    fun getFundingSourceTemplateFilterByDepartment(
        token: String,
        orgId: Long,
        deparmentIds: List<Long>
    ): Single<Response<FundingSourceTemplateListResponse>> {
        return remote.getFundingSourceTemplate(
            getFundingSourceTemplateFilterByDepartmentUrl(orgId, deparmentIds),
            getHeaderMap(token)
        )
    }

    /**
     * Each of the GET wrappers below pairs one path builder with getHeaderMap(token). The id
     * argument is either the care organisation or the patient user, depending on the path it
     * fills.
     */
    fun getQuoteTypes(
        token: String,
        orgId: Long
    ): Single<Response<QuoteTypeListResponse>> {
        return remote.getQuoteTypes(getQuoteTypeUrl(orgId), getHeaderMap(token))
    }

    /**
     * The patient user id is the path segment of the care-plan resource, so the plan returned
     * belongs to that patient.
     */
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

    /**
     * Returns the organisation's contacts. getPatientContactList returns the contacts of a single
     * patient.
     */
    fun getOrgContact(
        token: String,
        orgId: Long
    ): Single<Response<OrgContactListResponse>> {
        return remote.getOrgContacts(getOrgContactUrl(orgId), getHeaderMap(token))
    }

    /**
     * The organisation's patients come back as OrgClientListResponse.
     */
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

    /**
     * Billing categories are selected with the organisation_id query parameter rather than a
     * careorganizations path segment.
     */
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

    /**
     * The date string goes into the filter[active_at] query unchanged, so it must already be in
     * the form the server expects.
     */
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

    /**
     * The path always asks for filter[list]=all, so the caller cannot narrow the list here.
     */
    fun getPatientFundingsourceFilterByList(
        token: String,
        patientUserId: Long,
        orgId: Long
    ): Single<Response<ClientFundingSourceReturnResponse>> {
        return remote.getPatientFundingsources(getPatientFundingsourceFilterByListUrl(patientUserId, orgId), getHeaderMap(token))
    }

    /**
     * A plain lookup that takes no organisation or patient id; only the token changes the request.
     */
    fun getFeeTypes(
        token: String
    ): Single<Response<FeeTypeListResponse>>  {
        return remote.getFeeType(
            getFeeTypeListUrl(),
            getHeaderMap(token)
        )
    }

    /**
     * Like getFundingsourceDefaults, the caller's date string goes unchanged into
     * filter[active_at].
     */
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

    /**
     * The patient user id is sent as filter[circle], and responseType is sent as
     * filter[response_type] with no checking.
     */
    fun getQuotes(
        token: String,
        patientUserId: Long,
        orgId: Long,
        responseType: String
    ): Single<Response<QuoteListResponse>> {
        return remote.getQuotes(getQuoteListUrl(patientUserId, orgId, responseType), getHeaderMap(token))
    }

    /**
     * Calls the remote getOrgFeeItems with a patient path, so the patient's fee items are parsed
     * as the same FeeItemListResponse type used for organisation fee items.
     */
    fun getPatientFeeItems(
        token: String,
        patientUserId: Long
    ): Single<Response<FeeItemListResponse>>  {
        return remote.getOrgFeeItems(
            getPatientFeeItemUrl(patientUserId),
            getHeaderMap(token)
        )
    }

    /**
     * Returns the raw ResponseBody, so the caller must parse it. Unlike getHeaderMap, the headers
     * come from the token's tokenToHeaderMap extension.
     */
    fun getLiveCalendarSchedule(
        token: String,
        startDate: String,
        endDate: String,
        userId: Long
    ): Single<Response<ResponseBody>>  {
        return remote.getLiveCalendarSchedule(
            getCalendarEventUrl(startDate, endDate, userId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Passes isCalculate = true, so the body carries the quote fields and data sections but no
     * attachments or attachmentsForDeletion arrays.
     */
    fun postCalculateQuote(
        token: String,
        orgId: Long,
        body: PostQuoteBody,
        circleId: Long?
    ) : Single<Response<QuoteResponse>> {
        return remote.postCalculateQuote(
            postQuoteCalculateUrl(orgId),
            getHeaderMap(token),
            prepareForQuotePayload(body, circleId, true )
        )
    }

    /**
     * Creates a quote. With isCalculate = false the serialised body also carries both attachment
     * arrays.
     */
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

    /**
     * Updates quote `id` in the organisation with the same full payload as postQuote, attachments
     * included.
     */
    fun putQuote(
        token: String,
        id: Long,
        orgId: Long,
        body: PostQuoteBody,
        circleId: Long?
    ) :  Single<Response<ResponseBody>>  {
        return remote.putQuote(putQuoteUrl(orgId, id),  getHeaderMap(token), prepareForQuotePayload(body, circleId, false))
    }

    /**
     * Uses the same path builder as putQuote, so update and delete target the same quote resource
     * and differ only in the remote method called.
     */
    fun deleteQuote(
        token: String,
        id: Long,
        orgId: Long
    ): Single<Response<ResponseBody>>  {
        return remote.deleteQuote(putQuoteUrl(orgId, id),  getHeaderMap(token))
    }

    /**
     * Archive has its own path, which ends in /archive under the quote.
     */
    fun putArchiveQuote(
        token: String,
        id: Long,
        orgId: Long
    ): Single<Response<ResponseBody>>  {
        return remote.putArchiveQuote(putArchiveQuoteUrl(orgId, id),  getHeaderMap(token))
    }

    /**
     * The `type` string is added to the path as a query parameter by getOrgPrintFormat.
     */
    fun getOrgPrintFormat(
        token: String,
        orgId: Long,
        type: String
    ): Single<Response<PrintFormatResponse>>  {
        return remote.getPrintformat(getOrgPrintFormat(orgId, type),  getHeaderMap(token))
    }

    /**
     * This call and getAllocations build headers with tokenToHeaderMap instead of getHeaderMap.
     */
    fun getLineItemTemplates(
        token: String,
        orgId: Long
    ): Single<Response<LineItemTemplateReturnResponse>>  {
        return remote.getLineItemTemplate(getLineItemTemplateUrl(orgId),  token.tokenToHeaderMap())
    }

    fun getAllocations(
        token: String,
        orgId: Long
    ): Single<Response<AllocationReturnResponse>>  {
        return remote.getAllocations(getAllocationsUrl(orgId),  token.tokenToHeaderMap())
    }


    //End Points
    private fun getFundingSourceTemplateUrl(orgId: Long): String {
        // Each path builder only interpolates ids and strings into a relative path. The remote
        // service resolves these paths and sends the request.
        return "/careorganizations/$orgId/fundingsourcetemplates"
    }

    private fun getFundingSourceTemplateFilterByDepartmentUrl(orgId: Long, deparmentIds: List<Long>): String {
        // joinToString with "," and no prefix or suffix, so an empty list gives "departments="
        // with no value.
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
        // The only path here that passes the organisation as a query parameter rather than a path
        // segment.
        return "/billingcategories?organisation_id=$id"
    }

    private fun getOrgFeeItemUrl(id: Long): String {
        return "/careorganizations/$id/fee_item"
    }

    private fun getFundingsourceDefaultUrl(patientUserId: Long, organisationId: Long, date:String): String {
        // The date is inserted as given, inside the bracketed filter[active_at] query key.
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
        // The patient user id is matched as a circle filter, alongside the response type.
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
        // Asks only for once-off items between the two given date strings for one circle, and
        // includes externally delivered ones.
        return "/calendarv2?from=$startDate&to=$endDate&circles=${patientId}&frequencies=once-off&include_externally_delivered=1"
    }

    private fun postQuoteCalculateUrl(id: Long): String {
        return "/careorganizations/$id/quote/calculate"
    }

    private fun postQuoteUrl(id: Long): String {
        return "/careorganizations/$id/quote"
    }

    private fun putQuoteUrl(id: Long, quoteId: Long): String {
        // Shared by putQuote and deleteQuote. `id` is the organisation and quoteId the quote.
        return "/careorganizations/$id/quote/$quoteId"
    }

    private fun putArchiveQuoteUrl(id: Long, quoteId: Long): String {
        return "/careorganizations/$id/quote/$quoteId/archive"
    }

    private fun getOrgPrintFormat(id: Long, type:String): String {
        return "/careorganizations/$id/printformat?type=$type"
    }

    private fun getLineItemTemplateUrl(id: Long): String {
        // The billingcategory_types filter is fixed at 0 in the path, so callers cannot choose
        // another type.
        return "/careorganizations/$id/lineitem_templates?billingcategory_types=0"
    }

    private fun getAllocationsUrl(id: Long): String {
        return "/careorganizations/$id/allocationcategories"
    }


    /**
     * Builds a new mutable map on each call with a JSON content type and a "Bearer <token>"
     * Authorization value, returned as a read-only Map.
     */
    private fun getHeaderMap(token: String) : Map<String,String> {
        return mutableMapOf<String,String>().also {
            it["Content-Type"] = "application/json"
            it["Authorization"] = String.format("Bearer %s", token)
        }
    }


    /**
     * Serialises the body to a JSON string. Top-level quote fields come first, then the optional
     * data section, then attachments only when isCalculate is false.
     */
    private fun prepareForQuotePayload(
        postQuoteBody: PostQuoteBody,
        circleId: Long?,
        isCalculate: Boolean
    ): String {
        // Android's org.json JSONObject.put removes the key when the value is null, so any null
        // PostQuoteBody field is left out of the body rather than sent as JSON null.
        val json = JSONObject()
        //Add QuoteData
        json.put("status", postQuoteBody.status)
        json.put("careorganization_id", postQuoteBody.careorganization_id)
        json.put("careorganization_quote_type_id", postQuoteBody.careorganization_quote_type_id)
        json.put("active_at", postQuoteBody.active_at)
        json.put("expires_at", postQuoteBody.expires_at)
        json.put("default_expires_at", postQuoteBody.default_expires_at)
        json.put("user_id", postQuoteBody.user_id)
        json.put("reference_id", postQuoteBody.reference_id)
        json.put("comments", postQuoteBody.comments)
        json.put("balance_as_of", postQuoteBody.balance_as_of)
        json.put("quote_start_date", postQuoteBody.quote_start_date)
        json.put("quote_end_date", postQuoteBody.quote_end_date)

        //Add Quote and quote Data payload
        postQuoteBody.data?.let {
            // The data section is added only when postQuoteBody.data is non-null. circleId is
            // passed down because once-off items need it.
            val quoteDataPayload = prepareQuoteDataPayload(it, circleId = circleId)
            json.put("data", quoteDataPayload)
        }

        // Calculation requests skip all of this, so attachment content never goes to the calculate
        // endpoint.
        if (!isCalculate) {

            //Quote attached file payload
            val file = JSONArray()
            val attachmentsForDeletionArray = JSONArray()
            postQuoteBody.attachments?.forEach {

                // An already-stored file is sent as a reference by id, with its extension repeated
                // under both file_type and type. An uploaded file carries its base64 content and
                // loaded = true instead of an id. Entries of any other File subtype are skipped.
                if (it is File.DownloadFile) {
                    val downloadedFileJsonBody = JSONObject()
                    downloadedFileJsonBody.put("id", it.downloadFile.id)
                    downloadedFileJsonBody.put("file_type", it.downloadFile.extension)
                    downloadedFileJsonBody.put("title", it.downloadFile.fileName)
                    downloadedFileJsonBody.put("description", it.downloadFile.description)
                    downloadedFileJsonBody.put(
                        "type", it.downloadFile.extension
                    )
                    downloadedFileJsonBody.put("name", it.downloadFile.fileName)
                    file.put(downloadedFileJsonBody)
                } else if (it is File.UploadFile) {
                    val uploadFileBody = JSONObject()
                    uploadFileBody.put("file", it.uploadFile.base64String)
                    uploadFileBody.put("file_type", it.uploadFile.fileExtension)
                    uploadFileBody.put("title", it.uploadFile.fileName)
                    uploadFileBody.put("description", it.uploadFile.description)
                    uploadFileBody.put("name", it.uploadFile.fileName)
                    uploadFileBody.put("type", it.uploadFile.fileExtension)
                    uploadFileBody.put("loaded", true)
                    file.put(uploadFileBody)
                }
            }

            // Only DownloadFile entries can be marked for deletion, because uploaded files have no
            // server id. Each entry gets status "active", its URL, and a nested "file" object that
            // repeats id, title and description.
            postQuoteBody.attachments_for_deletion?.forEach {
                if (it is File.DownloadFile) {
                    val downloadedFileJsonBody = JSONObject()
                    downloadedFileJsonBody.put("id", it.downloadFile.id)
                    downloadedFileJsonBody.put("file_type", it.downloadFile.extension)
                    downloadedFileJsonBody.put("title", it.downloadFile.fileName)
                    downloadedFileJsonBody.put("description", it.downloadFile.description)
                    downloadedFileJsonBody.put("status", "active")
                    downloadedFileJsonBody.put("url", it.downloadFile.imageUrl)


                    val fileBody = JSONObject()
                    fileBody.put("id", it.downloadFile.id)
                    fileBody.put("title", it.downloadFile.fileName)
                    fileBody.put("description", it.downloadFile.description)

                    downloadedFileJsonBody.put("file", fileBody)
                    attachmentsForDeletionArray.put(downloadedFileJsonBody)
                }
            }

            // Both arrays are always written in create and update bodies, empty when the source
            // lists are null or hold no matching files.
            json.put("attachments", file)
            json.put("attachmentsForDeletion", attachmentsForDeletionArray)
        }
        // The caller gets the compact JSON text, not the JSONObject, and the remote service sends
        // that string as the request body.
        return json.toString()
    }

    /**
     * Builds the "data" object, which has balance_funds and four arrays, one per section. Each
     * array is always present even when its source list is null, and total_amount is fixed at 0.
     */
    private fun prepareQuoteDataPayload(postQuoteDataBody: PostQuoteDataBody,circleId: Long?): JSONObject {
        val json = JSONObject()

        val balanceFunds = JSONObject()

        val listObject = JSONArray()
        // Only the last balance-funding entry is sent. With three entries in the list, "list"
        // holds one object built from the third, and an empty or missing list gives "list": [].
        if (postQuoteDataBody.balanceFunding!=null && postQuoteDataBody.balanceFunding?.list?.isNotEmpty() == true){
            val bfiObject = JSONObject()
            val bfi: BalanceFunding.BalanceFundingListItem =
                postQuoteDataBody.balanceFunding?.list?.last()!!
            bfiObject.put(
                "actual_total_funds_available", bfi.actual_total_funds_available
            )
            bfiObject.put("balance_date", bfi.balance_date)
            bfiObject.put(
                "careorganization_balance_source_id", bfi.careorganization_balance_source_id
            )
            bfiObject.put("careorganization_id", bfi.careorganization_id)
            bfiObject.put("funding_type_id", bfi.funding_type_id)
            bfiObject.put("source", bfi.source)
            listObject.put(bfiObject)
        }
        balanceFunds.put("list", listObject)

        // A missing balanceFunding or total falls back to 0.00, so total_actual_funds is always
        // present as a number.
        balanceFunds.put(
            "total_actual_funds",
            postQuoteDataBody.balanceFunding?.total_actual_funds ?: 0.00
        )

        json.put("balance_funds", balanceFunds)

        //Convert Fund source list
        val fundingSourcesArray = JSONArray()
        // Each funding source holder becomes one element in list order, built by
        // getFundingSourcePayload.
        postQuoteDataBody.fundingSourceList?.forEach {
            fundingSourcesArray.put(getFundingSourcePayload(it))
        }
        json.put("funding_sources", fundingSourcesArray)

        //Convert Fees
        val feesArray = JSONArray()

        // Fee holders are turned into entries by getFeePayload, in list order.
        postQuoteDataBody.feeItemList?.forEach {
            feesArray.put(getFeePayload(it))
        }

        json.put("fees_and_charges", feesArray)

        //Convert Recurring service
        val recurringArray = JSONArray()

        // One entry per recurring service; getRecurringServicePayload adds the nested calendar
        // item and schedules.
        postQuoteDataBody.recurringServiceList?.forEach {
            recurringArray.put(getRecurringServicePayload(it))
        }

        json.put("recurring_services", recurringArray)

        //Convert Once off item
        val onceOffArray = JSONArray()

        postQuoteDataBody.onceOffItemList?.forEach {
            // circleId is written into every once-off item, even when it is null, in which case
            // put drops the key.
            onceOffArray.put(generateOnceOffPayload(it,circleId))
        }
        json.put("once_off_items", onceOffArray)

        // total_amount is always sent as 0 whatever the items add up to.
        json.put("total_amount", 0)

        return json
    }
    // Builds the JSON payload for one quote funding source holder,
    // from either its client funding source or its quote funding source data.

    private fun getFundingSourcePayload(item: QuoteFundingsouceItemHolder): JSONObject {
        val fs = JSONObject()
        val fsd = JSONObject()
        // A new holder is identified by its actual item's template_id and flagged isAdded = true.
        // An existing holder gets isAdded = false and takes its id from the quote data's
        // template_id, replaced by the actual item's own id when itemActual is also set.
        if (item.isNewData == true) {
            fs.put("id", item.itemActual?.template_id)
            fsd.put("isAdded", true)
        } else {
            fsd.put("isAdded", false)
            item.itemQoute?.let {
                fs.put("id", it.data?.template_id)
                fsd.put("record_id", it.id)
            }
            item.itemActual?.let {
                fs.put("id", it.id)
            }
        }
        // is_default_sf comes from item.dfs, and isTouched is always true on every funding source
        // this builder produces.
        fs.put("is_default_sf", item.dfs)
        fs.put("isTouched", true)

        // record_id is written several times, and the last write wins. It ends up as
        // itemQoute.data.id when a quote item exists, otherwise itemActual.id, and is absent when
        // neither holds one, because put(null) removes it.
        fsd.put("record_id", item.itemQoute?.data?.record_id)
        // total and daily_value default to 0. The quote branch below replaces them with the stored
        // values, or removes them if those are null.
        fsd.put("total", 0)
        fsd.put("daily_value", 0)

        // Both formatters use the device's default locale and time zone. The first writes full
        // timestamps and the second writes day-first dates for funding periods.
        val postFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val postFormatEnd = SimpleDateFormat("dd-MM-yyyy")

        // Copies the live funding source. Ids are flattened out of nested objects, and coded
        // fields send only their code_value.
        if (item.itemActual != null) {
            fsd.put("record_id", item.itemActual?.id)
            fsd.put("funding_amount", item.itemActual?.funding_amount)
            fsd.put("renewal_period", item.itemActual?.renewal_period?.lowercase())
            fsd.put("funding_type", item.itemActual?.funding_type)
            val feeItems = JSONArray()
            // Fee items without a fee_item_id are skipped, so the array can be shorter than the
            // source list.
            item.itemActual?.fee_items?.forEach { fi ->
                fi.fee_item_id?.let { feeItems.put(it) }
            }
            fsd.put("fee_items", feeItems)
            fsd.put("outlet_id", item.itemActual?.outlet_id)
            val bcsId = JSONArray()
            item.itemActual?.billing_categories?.forEach { bc ->
                if (bc.billingcategory_id > 0) {
                    bcsId.put(bc.billingcategory_id)
                } else {
                    bcsId.put(bc.id)
                }
            }
            fsd.put("fundingsource_templates_billing_categories", bcsId)
            val serItems = JSONArray()
            item.itemActual?.services?.forEach { ser ->
                serItems.put(ser.id)
            }
            fsd.put("fundingsource_templates_services", serItems)
            val lineItems = JSONArray()
            item.itemActual?.line_items?.forEach { lin ->
                lineItems.put(lin.id)
            }
            fsd.put("line_items", lineItems)
            fsd.put("reference_code", item.itemActual?.reference_code)

            // The start date is parsed, reset to midnight and formatted as a full timestamp. If
            // parsing gives null, start_date stays out of the payload.
            item.itemActual?.start_date?.let { strStart ->
                strStart.parseToDate(true)
            }?.let { dateStart ->
                val calender = Calendar.getInstance()
                calender.time = dateStart
                calender.set(Calendar.HOUR_OF_DAY, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("start_date", postFormat.format(calender.time))
            }
            item.itemActual?.end_date?.let { endStart ->
                endStart.parseToDate(true)
            }?.let { dateEnd ->
                val calender = Calendar.getInstance()
                calender.time = dateEnd
                calender.set(Calendar.HOUR_OF_DAY, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("end_date", postFormat.format(calender.time))
            }

            // Funding-period bounds are parsed with parseToDate(false) and written only as
            // day-first dates, so the time of day never reaches the payload.
            item.itemActual?.start_of_funding_period?.let { strStart ->
                strStart.parseToDate(false)
            }?.let { dateStart ->
                val calender = Calendar.getInstance()
                calender.time = dateStart
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("start_of_funding_period", postFormatEnd.format(calender.time))
            }
            item.itemActual?.end_of_funding_period?.let { endStart ->
                endStart.parseToDate(false)
            }?.let { dateEnd ->
                val calender = Calendar.getInstance()
                calender.time = dateEnd
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("end_of_funding_period", postFormatEnd.format(calender.time))
            }
            fsd.put("referral_code", item.itemActual?.referral_code)
            fsd.put("participation_type", item.itemActual?.participation_type?.code_value)
            item.itemActual?.reason_for_assistance?.let { list ->
                if (list.isNotEmpty()) {
                    // Only the first reason for assistance is sent, as its code_value. An empty
                    // list adds no key.
                    fsd.put("reason_for_assistance", list[0].code_value)
                }
            }
            fsd.put("referral_source", item.itemActual?.referral_source?.code_value)
            fsd.put("management_type", item.itemActual?.management_type)
            fsd.put("debtor_reference", item.itemActual?.debtor_reference)
            fsd.put("advanced_mode", item.itemActual?.advanced_mode)
            fsd.put("frequency_of_funding_periods", item.itemActual?.frequency_of_funding_periods)
            fsd.put("debtor_for_co_contributions", item.itemActual?.debtor_for_co_contributions)
            fsd.put("options_for_billing_when_funding_expires", item.itemActual?.options_for_billing_when_funding_expires)
            fsd.put("total_funding_amount_per_period", item.itemActual?.total_funding_amount_per_period)
            fsd.put("allocation_for_care_management_percent", item.itemActual?.allocation_for_care_management_percent)
            fsd.put("allocation_for_care_management_amount", item.itemActual?.allocation_for_care_management_amount)
            fsd.put("amount_rolled_over_from_last_period", item.itemActual?.amount_rolled_over_from_last_period)
            fsd.put("total_funding_for_this_period", item.itemActual?.total_funding_for_this_period)
            fsd.put("total_funding_amount_per_period_available_for_service_delivery",
                item.itemActual?.total_funding_amount_per_period_available_for_service_delivery)
            fsd.put("forecasted_amount_to_be_rolled_over_from_last_period",
                item.itemActual?.forecasted_amount_to_be_rolled_over_from_last_period)
            fsd.put("maximum_rollover_amount_per_period", item.itemActual?.maximum_rollover_amount_per_period)
            fsd.put("maximum_co_contribution_amount_in_period", item.itemActual?.maximum_co_contribution_amount_in_period)
            fsd.put("total_co_contributions_charged_for_services_in_period_so_far",
                item.itemActual?.total_co_contributions_charged_for_services_in_period_so_far)
            fsd.put("remaining_funding_for_services_in_period_so_far",
                item.itemActual?.remaining_funding_for_services_in_period_so_far)
            fsd.put("rollover_sa_balance", item.itemActual?.rollover_sa_balance)
            fsd.put("rollover_unspent_govt_held_by_provider", item.itemActual?.rollover_unspent_govt_held_by_provider)
            fsd.put("rollover_unspent_client_held_by_provider", item.itemActual?.rollover_unspent_client_held_by_provider)
            fsd.put("total_rollover", item.itemActual?.total_rollover)
            fsd.put("template_id", item.itemActual?.template_id)
            // The same template id is written under both template_id and
            // fundingsource_template_id.
            fsd.put("fundingsource_template_id", item.itemActual?.template_id)

            val fundingFeeItems = JSONArray()
            // Each funding fee item and allocation is expanded through the shared builders, so
            // both branches send these entries in the same shape.
            item.itemActual?.funding_fee_items?.forEach { fi ->
                fundingFeeItems.put(getFundingFeePayload(fi))
            }
            fsd.put("funding_fee_items", fundingFeeItems)

            val fundingAllocationItems = JSONArray()
            item.itemActual?.funding_allocations?.forEach { fi ->
                fundingAllocationItems.put(getFundingAllocationPayload(fi))
            }
            fsd.put("funding_allocations", fundingAllocationItems)
        }

        // This branch runs after the itemActual branch, so for a holder with both items every
        // shared key ends up with the quote value.
        if (item.itemQoute != null) {
            fsd.put("record_id", item.itemQoute?.data?.id)
            // The quote stores funding_amount as text and it is sent as a number: "1200.50"
            // becomes 1200.5, and text that does not parse removes the key.
            fsd.put("funding_amount", item.itemQoute?.data?.funding_amount?.toDoubleOrNull())
            fsd.put("renewal_period", item.itemQoute?.data?.renewal_period?.lowercase())
            fsd.put("funding_type", item.itemQoute?.data?.funding_type)
            val feeItems = JSONArray()
            // On the quote side these lists already hold plain ids, so they are copied as they
            // are, with no null check and no fallback.
            item.itemQoute?.data?.fee_items?.forEach { fi ->
                feeItems.put(fi)
            }
            fsd.put("fee_items", feeItems)
            fsd.put("outlet_id", item.itemQoute?.data?.outlet_id)
            val bcsId = JSONArray()
            item.itemQoute?.data?.fundingsource_templates_billing_categories?.forEach { bc ->
                bcsId.put(bc)
            }
            fsd.put("fundingsource_templates_billing_categories", bcsId)
            val serItems = JSONArray()
            item.itemQoute?.data?.fundingsource_templates_services?.forEach { ser ->
                serItems.put(ser)
            }
            fsd.put("fundingsource_templates_services", serItems)
            val lineItems = JSONArray()
            item.itemQoute?.data?.line_items?.forEach { lin ->
                lineItems.put(lin)
            }
            fsd.put("line_items", lineItems)
            fsd.put("reference_code", item.itemQoute?.data?.reference_code)
            item.itemQoute?.data?.start_date?.let { strStart ->
                strStart.parseToDate(true)
            }?.let { dateStart ->
                val calender = Calendar.getInstance()
                calender.time = dateStart
                calender.set(Calendar.HOUR_OF_DAY, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("start_date", postFormat.format(calender.time))
            }
            item.itemQoute?.data?.end_date?.let { endStart ->
                endStart.parseToDate(true)
            }?.let { dateEnd ->
                val calender = Calendar.getInstance()
                calender.time = dateEnd
                calender.set(Calendar.HOUR_OF_DAY, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("end_date", postFormat.format(calender.time))
            }
            // Unlike the actual branch, funding-period bounds here are passed through as stored,
            // with no parsing or reformatting.
            fsd.put("start_of_funding_period", item.itemQoute?.data?.start_of_funding_period)
            fsd.put("end_of_funding_period", item.itemQoute?.data?.end_of_funding_period)
            fsd.put("referral_code", item.itemQoute?.data?.referral_code)
            fsd.put("participation_type", item.itemQoute?.data?.participation_type)
            fsd.put("reason_for_assistance", item.itemQoute?.data?.reason_for_assistance)
            fsd.put("referral_source", item.itemQoute?.data?.referral_source)
            fsd.put("daily_value", item.itemQoute?.data?.daily_value)
            fsd.put("quote_funding_source_id", item.itemQoute?.quote_funding_source_id)
            fsd.put("total", item.itemQoute?.data?.total)
            fsd.put("management_type", item.itemQoute?.data?.management_type)
            fsd.put("debtor_reference", item.itemQoute?.data?.debtor_reference)
            fsd.put("advanced_mode", item.itemQoute?.data?.advanced_mode)
            fsd.put("frequency_of_funding_periods", item.itemQoute?.data?.frequency_of_funding_periods)
            fsd.put("debtor_for_co_contributions", item.itemQoute?.data?.debtor_for_co_contributions)
            fsd.put("options_for_billing_when_funding_expires", item.itemQoute?.data?.options_for_billing_when_funding_expires)
            fsd.put("total_funding_amount_per_period", item.itemQoute?.data?.total_funding_amount_per_period)
            fsd.put("allocation_for_care_management_percent", item.itemQoute?.data?.allocation_for_care_management_percent)
            fsd.put("allocation_for_care_management_amount", item.itemQoute?.data?.allocation_for_care_management_amount)
            fsd.put("amount_rolled_over_from_last_period", item.itemQoute?.data?.amount_rolled_over_from_last_period)
            fsd.put("total_funding_for_this_period", item.itemQoute?.data?.total_funding_for_this_period)
            fsd.put("total_funding_amount_per_period_available_for_service_delivery",
                item.itemQoute?.data?.total_funding_amount_per_period_available_for_service_delivery)
            fsd.put("forecasted_amount_to_be_rolled_over_from_last_period",
                item.itemQoute?.data?.forecasted_amount_to_be_rolled_over_from_last_period)
            fsd.put("maximum_rollover_amount_per_period", item.itemQoute?.data?.maximum_rollover_amount_per_period)
            fsd.put("maximum_co_contribution_amount_in_period", item.itemQoute?.data?.maximum_co_contribution_amount_in_period)
            fsd.put("total_co_contributions_charged_for_services_in_period_so_far",
                item.itemQoute?.data?.total_co_contributions_charged_for_services_in_period_so_far)
            fsd.put("remaining_funding_for_services_in_period_so_far",
                item.itemQoute?.data?.remaining_funding_for_services_in_period_so_far)
            fsd.put("rollover_sa_balance", item.itemQoute?.data?.rollover_sa_balance)
            fsd.put("rollover_unspent_govt_held_by_provider", item.itemQoute?.data?.rollover_unspent_govt_held_by_provider)
            fsd.put("rollover_unspent_client_held_by_provider", item.itemQoute?.data?.rollover_unspent_client_held_by_provider)
            fsd.put("total_rollover", item.itemQoute?.data?.total_rollover)
            // These totals, through total_actual_service_budget, exist only on quote data and are
            // never sent for a holder that has only an itemActual.
            fsd.put("total_funding_per_period", item.itemQoute?.data?.total_funding_per_period)
            fsd.put("total_co_contributions", item.itemQoute?.data?.total_co_contributions)
            fsd.put("total_primary_subsidies", item.itemQoute?.data?.total_primary_subsidies)
            fsd.put("total_supplements", item.itemQoute?.data?.total_supplements)
            fsd.put("total_primary_subsidies_supplements", item.itemQoute?.data?.total_primary_subsidies_supplements)
            fsd.put("total_others", item.itemQoute?.data?.total_others)
            fsd.put("total_daily_rate", item.itemQoute?.data?.total_daily_rate)
            fsd.put("total_service_budget", item.itemQoute?.data?.total_service_budget)
            fsd.put("total_actual_service_budget", item.itemQoute?.data?.total_actual_service_budget)
            fsd.put("template_id", item.itemQoute?.data?.template_id)
            fsd.put("fundingsource_template_id", item.itemQoute?.data?.template_id)

            val fundingFeeItems = JSONArray()
            item.itemQoute?.data?.funding_fee_items?.forEach { fi ->
                fundingFeeItems.put(getFundingFeePayload(fi))
            }
            fsd.put("funding_fee_items", fundingFeeItems)

            val fundingAllocationItems = JSONArray()
            item.itemQoute?.data?.funding_allocations?.forEach { fi ->
                fundingAllocationItems.put(getFundingAllocationPayload(fi))
            }
            fsd.put("funding_allocations", fundingAllocationItems)
        }

        fs.put("data", fsd)

        return fs
    }


    /**
     * Copies one funding fee item field by field. Null fields are dropped by put, so the set of
     * keys varies from item to item.
     */
    private fun getFundingFeePayload(item: ClientFundingSource.FundingFeeItem): JSONObject {
        val fi = JSONObject()
        fi.put("fee_item_id", item.fee_item_id)
        fi.put("funding_fee_category", item.funding_fee_category)
        fi.put("funding_fee_rate", item.funding_fee_rate)
        fi.put("name", item.name)
        fi.put("description", item.description)
        fi.put("start_date", item.start_date)
        fi.put("end_date", item.end_date)
        fi.put("subtotal", item.subtotal)
        fi.put("frequency", item.frequency)
        fi.put("frequency_display", item.frequency_display)
        fi.put("unit", item.unit)
        fi.put("unit_display", item.unit_display)
        fi.put("daily_rate", item.daily_rate)
        fi.put("is_locked", item.is_locked)
        fi.put("is_default", item.is_default)
        fi.put("rate", item.rate)
        fi.put("subsidy_type", item.subsidy_type)
        fi.put("start_date_minutes", item.start_date_minutes)
        fi.put("end_date_minutes", item.end_date_minutes)
        fi.put("suffix", item.suffix)
        fi.put("rate_override", item.rate_override)
        return fi;
    }

    /**
     * Copies an allocation as stored, except that a missing co-contribution percent is sent as 0
     * rather than left out.
     */
    private fun getFundingAllocationPayload(item: ClientFundingSource.FundingAllocation): JSONObject{
        val fi = JSONObject()
        fi.put("id", item.id)
        fi.put("allocation_category_id", item.allocation_category_id)
        fi.put("allocation_category_name", item.allocation_category_name)
        fi.put("is_locked", item.is_locked)
        fi.put("allocated_budget_percent", item.allocated_budget_percent)

        val allocated_co_contribution_percent = item.allocated_co_contribution_percent

        fi.put("allocated_co_contribution_percent", allocated_co_contribution_percent ?: 0)
        fi.put("budget_inclusions", item.budget_inclusions)
        fi.put("allocated_budget_amount", item.allocated_budget_amount)
        fi.put("service_allocated_budget_amount", item.service_allocated_budget_amount)
        fi.put("service_allocated_budget_percent", item.service_allocated_budget_percent)
        fi.put("service_allocated_co_contribution_amount", item.service_allocated_co_contribution_amount)
        fi.put("actual_co_contribution_amount", item.actual_co_contribution_amount)
        fi.put("is_locked_from_template", item.is_locked_from_template)
        fi.put("allocated_co_contribution_amount", item.allocated_co_contribution_amount)
        return fi
    }

    /**
     * Builds one fees_and_charges entry: "data" holds the item details, isTouched is always true,
     * and a default_end_date one year ahead is always added.
     */
    private fun getFeePayload(item: QuoteFeeItemHolder): JSONObject {
        val fi = JSONObject()
        val fid = JSONObject()

        // Uses the device's default time zone, unlike the UTC formatter used for default_end_date
        // further down.
        val outputFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        fi.put("isTouched", true)

        // A new fee is sent only as its catalogue fee_item_id. An existing fee also gets id and
        // record_id, with the actual item's id replacing the quote id when both are present.
        if (item.isNewData == true) {
            fi.put("fee_item_id", item.itemActual?.id)
        } else {
            if (item.itemQoute != null) {
                fi.put("id", item.itemQoute?.id)
                fid.put("record_id", item.itemQoute?.id)
                fi.put("fee_item_id", item.itemQoute?.fee_item_id)
            }
            if (item.itemActual != null) {
                fi.put("id", item.itemActual?.id)
                fid.put("record_id", item.itemActual?.id)
            }

            // is_existing is set only on this branch, so new fees never carry the flag.
            fid.put("is_existing", true)

        }


        if (item.itemActual != null) {

            // funding_type_id is stored as text and sent as an integer. A value that does not
            // parse removes the key.
            fid.put("funding_type_id", item.itemActual?.funding_type_id?.toIntOrNull())
            fid.put("name", item.itemActual?.name)
            item.itemActual?.start_date?.let { startDate ->
                startDate.parseToDate(true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("start_date", outputFmt.format(cal.time))
                }
            }
            item.itemActual?.end_date?.let { endDate ->
                endDate.parseToDate(true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("end_date", outputFmt.format(cal.time))
                }
            }

            // A single billing category id is wrapped in a one-element array and also sent as the
            // selected category.
            item.itemActual?.let { feeItem ->
                feeItem.billing_category_id?.let { bcId ->
                    val bcIds = JSONArray()
                    bcIds.put(bcId.toLong())
                    fid.put("billingcategories", bcIds)
                    fid.put("selectedbillingcategory",  bcId.toLongOrNull())
                }
            }

            fid.put("unit", item.itemActual?.unit)
            fid.put("renewal_period", item.itemActual?.renewal_period?.lowercase())
            fid.put("value", item.itemActual?.value)
            fid.put("rate_override", item.itemActual?.rate_override)
            val refItems = JSONArray()
            // References keep their list position: two references give index 0 and index 1 next to
            // their id and value.
            item?.let {
                it.itemActual?.reference_code?.forEachIndexed() { index, it ->
                    val refItem = JSONObject()
                    refItem.put("index", index)
                    refItem.put("id", it.id)
                    refItem.put("value", it.value)
                    refItems.put(refItem)

                }
            }
            fid.put("references", refItems)
            fid.put("fee_type", item.itemActual?.fee_type)
            fid.put("waived_payment", item.itemActual?.waived_payment?.toInt())
        }



        // Like the funding-source builder, the quote branch runs second and overwrites every key
        // the actual branch wrote.
        if (item.itemQoute != null) {
            fid.put("funding_type_id",item.itemQoute?.data?.funding_type_id?.toIntOrNull())
            fid.put("name",item.itemQoute?.data?.name)
            item.itemQoute?.data?.start_date?.let { startDate ->
                startDate.parseToDate(true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("start_date", outputFmt.format(cal.time))
                }
            }
            item.itemQoute?.data?.end_date?.let { endDate ->
                endDate.parseToDate(true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("end_date", outputFmt.format(cal.time))
                }
            }

            // Every stored category id goes into the array, and the first one becomes the selected
            // category. An empty list sends [] and no selection.
            item.itemQoute?.let { feeItem ->
                feeItem.data?.billingcategories?.let { bcId ->
                    val bcIds = JSONArray()
                    bcId.forEach {
                        bcIds.put(it.toLong())
                    }
                    fid.put("billingcategories", bcIds)
                    if (bcId.isNotEmpty()) {
                        fid.put("selectedbillingcategory",  bcId[0].toLong())
                    }
                }
            }

            fid.put("unit",item.itemQoute?.data?.unit)
            fid.put("renewal_period",item.itemQoute?.data?.renewal_period?.lowercase())
            fid.put("value",item.itemQoute?.data?.value)
            fid.put("rate_override",item.itemQoute?.data?.rate_override)
            val refItems = JSONArray()
            item.itemQoute?.data?.references?.forEachIndexed() { index, it ->
                val refItem = JSONObject()
                refItem.put("index", index)
                refItem.put("id", it.id)
                refItem.put("value", it.value)
                refItems.put(refItem)
            }

            fid.put("references", refItems)
            fid.put("fee_type", item.itemQoute?.data?.fee_type)
            fid.put("waived_payment", item.itemQoute?.data?.waived_payment)
            }
        // Local midnight one year from today, written in UTC. On a device at UTC+10 that midnight
        // is written with time 14:00:00.000Z on the previous day.
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, 1)

        // Change the time to 00:00:00
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")

        fid.put("default_end_date", format.format(cal.time))

        // Existing-fee flags, ids and details all end up nested under "data", while id,
        // fee_item_id and isTouched stay at the top level.
        fi.put("data", fid)

        return fi
    }
    // Builds the JSON payloads for a recurring service and its calendar item, including the schedules of each.

    private fun getRecurringServicePayload(item: QuoteRecurringServiceHolder): JSONObject {
        val rs = JSONObject()
        val ser = JSONObject()
        // The actual branch reads careplan_* fields, keeps only skills that have a skill_id, and
        // uses careplan_item_id as record_id.
        item.itemActual?.let {
            ser.put("id", it.service?.id)
            rs.put("service", ser)
            val rfItems = JSONArray()
            it.careplan_reportformats?.forEach { id -> rfItems.put(id) }
            rs.put("reportformats", rfItems)
            rs.put("notes", it.notes)
            rs.put("government_budget_allocation", it.government_budget_allocation)
            rs.put("individual_contribution", it.individual_contribution)
            rs.put("allocateto_preferredstaff_only", it.allocateto_preferredstaff_only)
            rs.put("other_budget", it.other_budget)
            val sItems = JSONArray()
            it.careplan_skills?.forEach { skill ->
                skill.skill_id?.let { id -> sItems.put(id) }
            }
            rs.put("skills", sItems)
            rs.put("record_id", it.careplan_item_id)
            // The calendar item is built from the whole holder, so when both items are present it
            // is built twice and the second build replaces the first.
            rs.put("calendar_item", generateCalendarItemPayload(item))
        }
        // The quote branch reads lists that already hold plain ids and its own record_id, and
        // overwrites the same keys as the actual branch.
        item.itemQoute?.let {
            ser.put("id", it.service?.id)
            rs.put("service", ser)
            val rfItems = JSONArray()
            it.reportformats?.forEach { id -> rfItems.put(id) }
            rs.put("reportformats", rfItems)
            rs.put("notes", it.notes)
            rs.put("government_budget_allocation", it.government_budget_allocation)
            rs.put("individual_contribution", it.individual_contribution)
            rs.put("allocateto_preferredstaff_only", it.allocateto_preferredstaff_only)
            rs.put("other_budget", it.other_budget)
            val sItems = JSONArray()
            it.skills?.forEach { id -> sItems.put(id) }
            rs.put("skills", sItems)
            rs.put("record_id", it.record_id)
            rs.put("calendar_item", generateCalendarItemPayload(item))
        }
        return rs
    }

    /**
     * Calendar items from the actual side get fixed zeros for the leave and duplicate flags, while
     * quote items send their stored values. Both always use the "fixed" careplan schedule type.
     */
    private fun generateCalendarItemPayload(item: QuoteRecurringServiceHolder): JSONObject {
        val ci = JSONObject()
        val outputFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        item.itemActual?.let {
            ci.put("type", it.calendar_item?.type)
            ci.put("frequency", it.calendar_item?.frequency)
            ci.put("tz_name", it.calendar_item?.tz_name)
            ci.put("unallocated_due_to_staff_leave", 0)
            ci.put("is_duplicate", 0)
            // The location's name is sent under select_address. The other address fields keep
            // their own names.
            it.calendar_item?.start_location?.let { sl ->
                val sld = JSONObject()
                sld.put("display_address", sl.display_address)
                sld.put("unit_number", sl.unit_number)
                sld.put("street_number", sl.street_number)
                sld.put("street_name", sl.street_name)
                sld.put("suburb", sl.suburb)
                sld.put("state", sl.state)
                sld.put("postal_code", sl.postal_code)
                sld.put("country_id", sl.country_id)
                sld.put("select_address", sl.name)
                ci.put("start_location", sld)
            }
            // The parsed valid_from is kept as a Date and passed on to getSchedulesPayload, where
            // daily schedules use it as their date.
            val startDate = it.calendar_item?.valid_from?.parseToDate(true)
            if (startDate != null) {
                val cal = Calendar.getInstance()
                cal.time = startDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_from", outputFmt.format(cal.time))
            }
            val endDate = it.calendar_item?.valid_to?.parseToDate(true)
            if (endDate != null) {
                val cal = Calendar.getInstance()
                cal.time = endDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_to", outputFmt.format(cal.time))
            }
            ci.put("object_type", it.calendar_item?.object_type)
            ci.put("careplan_schedule_type", "fixed")
            val scheds = arrayListOf<QuoteScheduleHolder>()
            // Each actual-side schedule is wrapped positionally in a QuoteScheduleHolder before
            // the shared schedule builder runs.
            it.calendar_item?.schedules?.forEach { sched -> scheds.add(QuoteScheduleHolder(sched)) }
            ci.put("schedules", getSchedulesPayload(scheds, startDate))
        }
        item.itemQoute?.let {
            ci.put("type", it.calendar_item?.type)
            ci.put("frequency", it.calendar_item?.frequency)
            ci.put("tz_name", it.calendar_item?.tz_name)
            ci.put("unallocated_due_to_staff_leave", it.calendar_item?.unallocated_due_to_staff_leave)
            ci.put("is_duplicate", it.calendar_item?.is_duplicate)
            it.calendar_item?.start_location?.let { sl ->
                val sld = JSONObject()
                sld.put("display_address", sl.display_address)
                sld.put("unit_number", sl.unit_number)
                sld.put("street_number", sl.street_number)
                sld.put("street_name", sl.street_name)
                sld.put("suburb", sl.suburb)
                sld.put("state", sl.state)
                sld.put("postal_code", sl.postal_code)
                sld.put("country_id", sl.country_id)
                sld.put("select_address", sl.name)
                ci.put("start_location", sld)
            }
            val startDate = it.calendar_item?.valid_from?.parseToDate(true)
            if (startDate != null) {
                val cal = Calendar.getInstance()
                cal.time = startDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_from", outputFmt.format(cal.time))
            }
            val endDate = it.calendar_item?.valid_to?.parseToDate(true)
            if (endDate != null) {
                val cal = Calendar.getInstance()
                cal.time = endDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_to", outputFmt.format(cal.time))
            }
            ci.put("object_type", it.calendar_item?.object_type)
            ci.put("careplan_schedule_type", "fixed")
            val scheds = arrayListOf<QuoteScheduleHolder>()
            // Quote-side schedules are wrapped by naming the quoteSchedule parameter, so the
            // shared builder reads them through item.quoteSchedule.
            it.calendar_item?.schedules?.forEach { sched ->
                scheds.add(QuoteScheduleHolder(quoteSchedule = sched))
            }
            ci.put("schedules", getSchedulesPayload(scheds, startDate))
        }
        return ci
    }

    /**
     * Convert a QuoteScheduleHolder list to the JSONArray schedules payload.
     */
    private fun getSchedulesPayload(items: List<QuoteScheduleHolder>, validFrom: Date?): JSONArray {
        // Dates are written as year-month-day and times as 24-hour HH:mm:ss, both in the device's
        // default time zone.
        val csList = JSONArray()
        val outputFmt = SimpleDateFormat("yyyy-MM-dd")
        val outputTimeFmt = SimpleDateFormat("HH:mm:ss")

        items.forEach { item ->
            val cs = JSONObject()
            val schedule = item.eventScheduleItem

            // An event schedule adds a JSON entry only when the holder has one. Its numeric fields
            // are copied as they are.
            if (schedule != null) {
                // Date
                val scheduleDate = schedule.date?.parseToDate(true)
                if (scheduleDate != null) {
                    val cal = Calendar.getInstance().apply {
                        time = scheduleDate
                        this[Calendar.HOUR] = 0
                        this[Calendar.MINUTE] = 0
                        this[Calendar.SECOND] = 0
                    }
                    // Only the day part is formatted, so the time fields reset just before have no
                    // effect on the output.
                    cs.put("date", outputFmt.format(cal.time))
                }

                // Start time
                val startTime = schedule.start_time?.parseToDate()
                // The same parsed time is sent under both start_time and start_time_formatted.
                if (startTime != null) {
                    cs.put("start_time", outputTimeFmt.format(startTime))
                    cs.put("start_time_formatted", outputTimeFmt.format(startTime))
                }

                // Booleans and nullable fields
                cs.put("is_daily", schedule.is_daily)
                // Every schedule is sent as not deleted, with no patient response and empty
                // preferred and active staff arrays.
                cs.put("is_deleted", 0)
                cs.put("patient_response", 0)
                cs.put("preferred_staff", JSONArray())
                cs.put("active_staff", JSONArray())
                cs.put("duration_minutes", schedule.duration_minutes)
                cs.put("continue_service_when_client_on_leave", schedule.continue_service_when_client_on_leave)
                cs.put("deliver_on_public_holiday", schedule.deliver_on_public_holiday)
                cs.put("day", schedule.day)
                cs.put("number_of_weeks", schedule.number_of_weeks)
                cs.put("day_of_month", schedule.day_of_month)
                cs.put("month", schedule.month)

                // Daily: use validFrom date
                if (schedule.is_daily == 1) {
                    if (validFrom != null) {
                        cs.put("date", outputFmt.format(validFrom))
                    } else {
                        val cal = Calendar.getInstance().apply {
                            this[Calendar.HOUR] = 0
                            this[Calendar.MINUTE] = 0
                            this[Calendar.SECOND] = 0
                        }
                        cs.put("date", outputFmt.format(cal.time))
                    }
                }

                // Booking details
                if (schedule.booking_details != null) {
                    val bd = JSONObject()
                    bd.put("booking_type", "careplan")
                    bd.put("version_notes", "N/A")
                    bd.put("is_external", schedule.booking_details!!.is_external)
                    bd.put("is_sleepover", schedule.booking_details!!.is_sleepover)
                    bd.put("bill_if_cancelled", schedule.booking_details!!.bill_if_cancelled)
                    bd.put("pay_if_cancelled", schedule.booking_details!!.pay_if_cancelled)
                    bd.put("use_default_funding_source", schedule.booking_details!!.use_default_funding_source)
                    bd.put("funding_source_id", schedule.booking_details!!.funding_source_id)

                    // Sleep period
                    if (schedule.booking_details!!.is_sleepover == true) {
                        val sleepStart = schedule.booking_details!!.sleepperiod_starttime?.parseToDate()
                        if (sleepStart != null) {
                            bd.put("sleepperiod_starttime", outputTimeFmt.format(sleepStart))
                            bd.put("sleepperiod_duration", schedule.booking_details!!.sleepperiod_duration)
                        }
                    }

                    // Service billing category IDs (positive IDs only)
                    val billingIds = JSONArray()
                    schedule.booking_details!!.booking_details_version_service_billing_categories?.forEach { bdbc ->
                        val id = bdbc.service_billing_category_id
                        if (id != null && id > 0L) {
                            billingIds.put(id)
                        }
                    }
                    bd.put("booking_details_version_service_billing_categories", billingIds)

                    // Line items
                    if (schedule.booking_details!!.items != null) {
                        bd.put("items", getLineItemPayload(schedule.booking_details!!.items!!))
                    }

                    cs.put("booking_details", bd)
                }

                csList.put(cs)
            }

            // Draft schedules from quotes store numbers as text, and each one is parsed before
            // sending.
            val draftSchedule = item.quoteSchedule
            if (draftSchedule != null) {

                val scheduleDate = draftSchedule.date?.parseToDate(true)
                if (scheduleDate != null) {
                    val cal = Calendar.getInstance().apply {
                        time = scheduleDate
                        this[Calendar.HOUR] = 0
                        this[Calendar.MINUTE] = 0
                        this[Calendar.SECOND] = 0
                    }
                    cs.put("date", outputFmt.format(cal.time))
                }

                val startTime = draftSchedule.start_time?.parseToDate()
                if (startTime != null) {
                    cs.put("start_time", outputTimeFmt.format(startTime))
                    cs.put("start_time_formatted", outputTimeFmt.format(startTime))
                }

                cs.put("is_daily", draftSchedule.is_daily)
                cs.put("is_deleted", 0)
                cs.put("patient_response", 0)
                cs.put("preferred_staff", JSONArray())
                cs.put("active_staff", JSONArray())
                // "45" is sent as 45. A value that does not parse, such as "abc", becomes null and
                // its key is removed.
                cs.put("duration_minutes", draftSchedule.duration_minutes?.toLongOrNull())
                cs.put("continue_service_when_client_on_leave", draftSchedule.continue_service_when_client_on_leave)
                cs.put("deliver_on_public_holiday", draftSchedule.deliver_on_public_holiday)
                cs.put("day", draftSchedule.day?.toIntOrNull())
                cs.put("number_of_weeks", draftSchedule.number_of_weeks?.toIntOrNull())
                cs.put("day_of_month", draftSchedule.day_of_month?.toIntOrNull())
                cs.put("month", draftSchedule.month?.toIntOrNull())

                if (draftSchedule.is_daily == 1) {
                    if (validFrom != null) {
                        cs.put("date", outputFmt.format(validFrom))
                    } else {
                        val cal = Calendar.getInstance().apply {
                            this[Calendar.HOUR] = 0
                            this[Calendar.MINUTE] = 0
                            this[Calendar.SECOND] = 0
                        }
                        cs.put("date", outputFmt.format(cal.time))
                    }
                }

                if (draftSchedule.booking_details != null) {
                    val bd = JSONObject()
                    bd.put("booking_type", "careplan")
                    bd.put("version_notes", "N/A")
                    bd.put("is_external", draftSchedule.booking_details!!.is_external)
                    bd.put("is_sleepover", draftSchedule.booking_details!!.is_sleepover)
                    bd.put("bill_if_cancelled", draftSchedule.booking_details!!.bill_if_cancelled)
                    bd.put("pay_if_cancelled", draftSchedule.booking_details!!.pay_if_cancelled)
                    bd.put("use_default_funding_source", draftSchedule.booking_details!!.use_default_funding_source)
                    bd.put("funding_source_id", draftSchedule.booking_details!!.funding_source_id)
                    // Only draft booking details carry quote_funding_source_id, which links the
                    // booking to a quote funding source.
                    bd.put("quote_funding_source_id", draftSchedule.booking_details!!.quote_funding_source_id)

                    if (draftSchedule.booking_details!!.is_sleepover == true) {
                        val sleepStart = draftSchedule.booking_details!!.sleepperiod_starttime?.parseToDate()
                        if (sleepStart != null) {
                            bd.put("sleepperiod_starttime", outputTimeFmt.format(sleepStart))
                            bd.put("sleepperiod_duration", draftSchedule.booking_details!!.sleepperiod_duration)
                        }
                    }

                    // Service billing category IDs (raw Long list)
                    val billingIds = JSONArray()
                    // The draft list already holds plain ids, so all of them are copied, with no
                    // positive-id filter.
                    draftSchedule.booking_details!!.booking_details_version_service_billing_categories?.forEach { id ->
                        billingIds.put(id)
                    }
                    bd.put("booking_details_version_service_billing_categories", billingIds)

                    if (draftSchedule.booking_details!!.items != null) {
                        bd.put("items", getLineItemPayload(draftSchedule.booking_details!!.items!!))
                    }

                    cs.put("booking_details", bd)
                }

                csList.put(cs)
            }
        }

        return csList
    }
    // Builds the JSON payloads for booking line items and their detail data.

    private fun getLineItemPayload(items: List<BookingDetailItem>): JSONArray {
        val liItems = JSONArray()
        items.forEach { lineItem ->
            val payloadItem = JSONObject()
            // Each field is written only when present, so line items from different sources can
            // produce objects with different keys.
            lineItem.id?.let {
                payloadItem.put("id", it.toLong())
            }
            lineItem.billingcategory_type_id?.let {
                payloadItem.put("billingcategory_type_id", it.toLong())
            }
            lineItem.rate_override?.let {
                payloadItem.put("rate_override", it)
            }
            lineItem.description?.let {
                payloadItem.put("description", it)
            }
            lineItem.data?.let {
                payloadItem.put("data", getLineItemDataPayload(it))
            }
            lineItem.service_id?.let {
                payloadItem.put("service_id", it.toLong())
            }

            liItems.put(payloadItem)
        }
        return liItems

    }

    /**
     * Copies only the fields that are set. Quantities, manual times, KMs and durations are sent as
     * Double, and the other fields keep their own type.
     */
    private fun getLineItemDataPayload(data: BookingDetailItemData): JSONObject {
        val payload = JSONObject()
        data.billUsing?.let {
            payload.put("billUsing", it)
        }
        data.payUsing?.let {
            payload.put("payUsing", it)
        }
        data.expectedTax?.let {
            payload.put("expectedTax", it)
        }
        data.actualTax?.let {
            payload.put("actualTax", it)
        }
        data.expectedQuantity?.let {
            payload.put("expectedQuantity", it.toDouble())
        }
        data.expectedRate?.let {
            payload.put("expectedRate", it)
        }
        data.expectedUnit?.let {
            payload.put("expectedUnit", it)
        }
        data.actualQuantity?.let {
            payload.put("actualQuantity", it.toDouble())
        }
        data.actualRate?.let {
            payload.put("actualRate", it)
        }
        data.actualUnit?.let {
            payload.put("actualUnit", it)
        }

        //pay
        data.payFrom?.let {
            payload.put("payFrom", it)
        }
        data.payTo?.let {
            payload.put("payTo", it)
        }
        data.billManualTime?.let {
            payload.put("billManualTime", it.toDouble())
        }
        data.payManualKMs?.let {
            payload.put("payManualKMs", it.toDouble())
        }
        data.payCustomDuration?.let {
            payload.put("payCustomDuration", it.toDouble())
        }
        data.billManualStart?.let {
            payload.put("billManualStart", it)
        }
        data.billManualEnd?.let {
            payload.put("billManualEnd", it)
        }
        data.payManualStart?.let {
            payload.put("payManualStart", it)
        }
        data.payManualEnd?.let {
            payload.put("payManualEnd", it)
        }
        data.billManualKMs?.let {
            payload.put("billManualKMs", it.toDouble())
        }
        data.payFromAndPayTo?.let {
            payload.put("payFromAndPayTo", it)
        }
        data.billManualDuration?.let {
            payload.put("billManualDuration", it.toDouble())
        }

        data.claimType?.let {
            payload.put("claimType", it)
        }

        return payload
    }


/**
 * Builds one once_off_items entry from the actual booking event, the quote record, or both. skills
 * is always an empty array, and the calendar item comes from
 * generateCalendarItemForOnceOffPayload.
 */
private fun generateOnceOffPayload(item: QuoteOnceOffItemHolder, circleId: Long?): JSONObject {
    val ooi = JSONObject()
    val outputTimeFmt = java.text.SimpleDateFormat("HH:mm:ss")

    item.itemActual?.let { x ->
        if (item.isNewData == false) {
            ooi.put("adhoc_booking_id", item.itemActual?.event?.adhoc_bookings?.id)
        }
        ooi.put("record_id", item.itemActual?.event?.id)
        ooi.put("circle_id", circleId)
        val bd = JSONObject()

        bd.put("service_id", item.itemActual?.event?.adhoc_bookings?.booking_details?.service_id)
        // version_notes "1", approved 0 and the four empty arrays are sent as fixed values for
        // every once-off booking.
        bd.put("version_notes", "1")
        bd.put("approved", 0)
        bd.put("related_tasks", JSONArray())
        bd.put("goals", JSONArray())
        bd.put("reportformats", JSONArray())
        bd.put("attachments", JSONArray())
        bd.put("is_external", item.itemActual?.event?.adhoc_bookings?.booking_details?.is_external)
        bd.put(
            "is_sleepover",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.is_sleepover
        )
        bd.put(
            "bill_if_cancelled",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.bill_if_cancelled
        )
        bd.put(
            "pay_if_cancelled",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.pay_if_cancelled
        )
        bd.put(
            "use_default_funding_source",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.use_default_funding_source
        )
        bd.put(
            "external_invoice_date",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.external_invoice_date
        )
        bd.put(
            "external_invoice_received",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.external_invoice_received
        )

        // Sleep period fields need is_sleepover true and a start time that parses, the same rule
        // as for schedules.
        if (item.itemActual?.event?.adhoc_bookings?.booking_details?.is_sleepover == true) {
            val soTime =
                item.itemActual?.event?.adhoc_bookings?.booking_details?.sleepperiod_starttime?.let { soPeriod ->
                    soPeriod.parseToDate()
                }
            if (soTime != null) {
                bd.put("sleepperiod_starttime", outputTimeFmt.format(soTime))
                bd.put(
                    "sleepperiod_duration",
                    item.itemActual?.event?.adhoc_bookings?.booking_details?.sleepperiod_duration
                )
            }
        }

        val bcServiceIds = JSONArray()
        // Only positive service billing category ids are kept, as in the recurring schedules.
        item.itemActual?.event?.adhoc_bookings?.booking_details?.booking_details_version_service_billing_categories?.forEach { bdbc ->
            if ( bdbc.service_billing_category_id != null && bdbc.service_billing_category_id > 0L ) {  bcServiceIds.put(
                bdbc.service_billing_category_id) }
        }
        bd.put("booking_details_version_service_billing_categories", bcServiceIds)
        item.itemActual?.event?.adhoc_bookings?.booking_details?.items?.let { itm ->
            bd.put("items", getLineItemPayload(itm))
        }
        ooi.put("booking_details", bd)
    }

    // The quote branch always writes adhoc_booking_id, and its booking_details replaces any object
    // the actual branch built.
    item.itemQoute?.let { x ->
        ooi.put("adhoc_booking_id", item.itemQoute?.adhoc_booking_id)
        ooi.put("record_id", item.itemQoute?.record_id)
        ooi.put("circle_id", circleId)
        val bd = JSONObject()
        bd.put("service_id", item.itemQoute?.booking_details?.service_id)
        bd.put("version_notes", "1")
        bd.put("approved", 0)
        bd.put("related_tasks", JSONArray())
        bd.put("goals", JSONArray())
        bd.put("reportformats", JSONArray())
        bd.put("attachments", JSONArray())
        bd.put("is_external", item.itemQoute?.booking_details?.is_external)
        bd.put("is_sleepover", item.itemQoute?.booking_details?.is_sleepover)
        bd.put("bill_if_cancelled", item.itemQoute?.booking_details?.bill_if_cancelled)
        bd.put("pay_if_cancelled", item.itemQoute?.booking_details?.pay_if_cancelled)
        bd.put(
            "use_default_funding_source",
            item.itemQoute?.booking_details?.use_default_funding_source
        )
        bd.put("external_invoice_date", item.itemQoute?.booking_details?.external_invoice_date)
        bd.put(
            "external_invoice_received",
            item.itemQoute?.booking_details?.external_invoice_received
        )

        if (item.itemQoute?.booking_details?.is_sleepover == true) {
            val soTime =
                item.itemQoute?.booking_details?.sleepperiod_starttime?.let { soPeriod ->
                    soPeriod.parseToDate()
                }
            if (soTime != null) {
                bd.put("sleepperiod_starttime", outputTimeFmt.format(soTime))
                bd.put(
                    "sleepperiod_duration",
                    item.itemQoute?.booking_details?.sleepperiod_duration
                )
            }
        }

        val bcServiceIds = JSONArray()
        // Quote-side category ids are copied without filtering.
        item.itemQoute?.booking_details?.booking_details_version_service_billing_categories?.forEach { bdbc ->
            bcServiceIds.put( bdbc )
        }
        bd.put("booking_details_version_service_billing_categories", bcServiceIds)
        item.itemQoute?.booking_details?.items?.let { itm ->
            bd.put("items", getLineItemPayload(itm))
        }
        ooi.put("booking_details", bd)
    }

    ooi.put("skills", JSONArray())
    // The calendar item is added after booking_details, and it is present even when neither item
    // is set, as an object with no keys.
    ooi.put("calendar_item", generateCalendarItemForOnceOffPayload(item))

    return ooi
}


    /**
     * Builds the once-off calendar item: name, details, time zone, optional start and end
     * locations, and schedules. Dates are not normalised here.
     */
    private fun generateCalendarItemForOnceOffPayload(item: QuoteOnceOffItemHolder): JSONObject {
        val ci = JSONObject()

        if (item.itemActual != null) {
            ci.put("name", item.itemActual?.event?.name)
            ci.put("details", item.itemActual?.event?.details)
            ci.put("tz_name", item.itemActual?.event?.tz_name)
            if (item.itemActual?.event?.start_location != null) {
                // The non-null check above is what makes these two !! assertions hold for
                // start_location.
                val start = item.itemActual!!.event!!.start_location
                val startLocation = JSONObject()
                startLocation.put("display_address", start?.display_address)
                startLocation.put("unit_number", start?.unit_number)
                startLocation.put("street_number", start?.street_number)
                startLocation.put("street_name", start?.street_name)
                startLocation.put("suburb", start?.suburb)
                startLocation.put("state", start?.state)
                startLocation.put("postal_code", start?.postal_code)
                startLocation.put("country_id", start?.country_id)
                startLocation.put("select_address", start?.name)

                ci.put("start_location", startLocation)
            }

            if (item.itemActual?.event?.end_location != null) {
                val end = item.itemActual!!.event!!.end_location
                val endLocation = JSONObject()
                endLocation.put("display_address", end?.display_address)
                endLocation.put("unit_number", end?.unit_number)
                endLocation.put("street_number", end?.street_number)
                endLocation.put("street_name", end?.street_name)
                endLocation.put("suburb", end?.suburb)
                endLocation.put("state", end?.state)
                endLocation.put("postal_code", end?.postal_code)
                endLocation.put("country_id", end?.country_id)
                endLocation.put("select_address", end?.name)

                ci.put("end_location", endLocation)
            }

            val scheds = ArrayList<QuoteScheduleHolder>()
            item.itemActual?.event?.schedules?.let { schedules ->
                for (sched in schedules) {
                    scheds.add(QuoteScheduleHolder(sched))
                }
            }

            // Once-off schedules have no valid_from, so daily ones are given today's date by
            // getSchedulesPayload.
            ci.put("schedules", getSchedulesPayload(scheds, null))
        }

        // Runs after the actual branch, so for a holder with both items the quote calendar item's
        // values replace the event's under the same keys.
        if (item.itemQoute != null) {
            ci.put("name", item.itemQoute?.calendar_item?.name)
            ci.put("details", item.itemQoute?.calendar_item?.details)
            ci.put("tz_name", item.itemQoute?.calendar_item?.tz_name)
            if (item.itemQoute?.calendar_item?.start_location != null) {
                val start = item.itemQoute!!.calendar_item!!.start_location
                val startLocation = JSONObject()
                startLocation.put("display_address", start?.display_address)
                startLocation.put("unit_number", start?.unit_number)
                startLocation.put("street_number", start?.street_number)
                startLocation.put("street_name", start?.street_name)
                startLocation.put("suburb", start?.suburb)
                startLocation.put("state", start?.state)
                startLocation.put("postal_code", start?.postal_code)
                startLocation.put("country_id", start?.country_id)
                startLocation.put("select_address", start?.name)

                ci.put("start_location", startLocation)
            }

            if (item.itemQoute?.calendar_item?.end_location != null) {
                val end = item.itemQoute!!.calendar_item!!.end_location
                val endLocation = JSONObject()
                endLocation.put("display_address", end?.display_address)
                endLocation.put("unit_number", end?.unit_number)
                endLocation.put("street_number", end?.street_number)
                endLocation.put("street_name", end?.street_name)
                endLocation.put("suburb", end?.suburb)
                endLocation.put("state", end?.state)
                endLocation.put("postal_code", end?.postal_code)
                endLocation.put("country_id", end?.country_id)
                endLocation.put("select_address", end?.name)

                ci.put("end_location", endLocation)
            }

            val scheds = ArrayList<QuoteScheduleHolder>()
            item.itemQoute?.calendar_item?.schedules?.let { schedules ->
                for (sched in schedules) {
                    // The quote-side schedules are wrapped with an explicit second null argument
                    // before going through the same schedule builder.
                    scheds.add(QuoteScheduleHolder(sched, null))
                }
            }

            ci.put("schedules", getSchedulesPayload(scheds, null))
        }

        return ci
    }
}
