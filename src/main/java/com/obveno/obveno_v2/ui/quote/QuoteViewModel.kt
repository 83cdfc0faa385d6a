/*
 * Backs the quote screens. It loads the lookup data a quote form uses: funding source templates,
 * quote types, contacts, clients, funding and fee types, billing categories, fee items, line item
 * templates, allocations and print formats. It also loads the patient's careplan, balance, fee
 * items and quotes, and the live calendar schedule. It then calculates, saves, archives or deletes
 * quotes and downloads quote PDFs. Each call is an Rx Single from QuoteRepository subscribed on
 * the IO scheduler with no observeOn, so results reach LiveData through viewModelScope.launch on
 * the main thread. Most lookup loads raise updateCount once per call whatever the outcome, while
 * quote list, calculate and write calls clear loading through updateLoading(false) instead.
 */
package com.obveno.obveno_v2.ui.quote

import android.content.ContentResolver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.PrintFormat
import com.obveno.obveno_v2.data.model.Quote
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
import com.obveno.obveno_v2.data.repository.QuoteRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.base.Download
import com.google.gson.Gson
import com.google.gson.JsonParser

import valmerel.obveno.com.valmerel.CalendarInstance
import valmerel.obveno.com.valmerel.CalendarItem

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * ViewModel built by injection from the repository, a QuoteService and a ContentResolver; the
 * resolver is also passed up to AttachFileBaseViewModel. The response callbacks below run on an IO
 * scheduler thread, so every result write and counter change is posted to the main thread with
 * viewModelScope.launch rather than assigned directly in the callback.
 */
class QuoteViewModel @Inject constructor(private val repo: QuoteRepository, val remote: QuoteService, val contentResolver: ContentResolver) : AttachFileBaseViewModel(contentResolver) {

    /**
     * Completion counter for lookup loads. It starts at -1 and goes up by one each time a counted
     * call ends, whether it succeeds, gets an error body or fails on the network. Example: after
     * three counted loads have ended it reads 2, so an observer that started n loads can treat n -
     * 1 as all done.
     */
    var updateCount = MutableLiveData<Int>(-1)
    /**
     * Separate counter for the refresh calls (getRefreshBalanceFunding and
     * getRefreshLiveCalendarSchedule), also starting at -1, so a refresh never shifts the value
     * observers compare against on updateCount.
     */
    var updateRefreshCount = MutableLiveData<Int>(-1)

    /**
     * Filled by getActiveQuotes and replaced wholesale on each successful load; archived quotes go
     * to archiveQuoteList instead.
     */
    var activeQuoteList = MutableLiveData<List<Quote>>()
    var archiveQuoteList = MutableLiveData<List<Quote>>()
    var careplan = MutableLiveData<Careplan>()

    /**
     * Written by getBalanceFunding and set to null when that call fails on the network, so
     * observers must accept a null value.
     */
    var balanceFunding = MutableLiveData<BalanceFunding>()
    /**
     * Refresh counterpart of balanceFunding, written only by getRefreshBalanceFunding and likewise
     * set to null on a network failure.
     */
    var refreshBalanceFunding = MutableLiveData<BalanceFunding>()

    /**
     * Holds the patient's fee items exactly as the server returns them, with no sorting or
     * merging.
     */
    var patientFeeItems = MutableLiveData<List<FeeItem>>()

    /**
     * Written by both calendar loads; each successful parse replaces the whole list, and the
     * refresh variant also writes an empty list when the response cannot be parsed.
     */
    var calendarInstanceList = MutableLiveData<List<CalendarItemEvent>>()
    /**
     * Server-computed quote from postCalculateQuote; nothing in this class saves it.
     */
    var calculateQuote = MutableLiveData<Quote>()

    /**
     * Outcome of the last postQuote, putQuote, deleteQuote or putArchiveQuote. It starts false,
     * becomes true on success and false on an error body. All four share it, so an observer cannot
     * tell which operation produced a value.
     */
    var didSave = MutableLiveData<Boolean>(false)

    /**
     * Download state for quote PDFs: set to Download.Started(0) when a download begins and updated
     * later through updateDownloadingFiles.
     */
    var downloadLiveData = MutableLiveData<Download>()

    var printFormats = MutableLiveData<List<PrintFormat>>()

    /**
     * Hands back the repository's LiveData as is; this and the next three accessors start no
     * network call in this class.
     */
    fun getCurrentUser(): LiveData<User> = repo.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = repo.getCurrentUserProfile()

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> = repo.getAllActiveCareOrganizationUsers()

    fun getServices(): LiveData<List<Service>> = repo.getServices()

    /**
     * Loads the organisation's funding source templates and passes the list to
     * setFundingSourceTemplate. This method is the template for most loaders below: set loading,
     * subscribe on IO, and on an error body or a network failure show a message. It raises
     * updateCount exactly once on every path, so a caller waiting on the count is released
     * whatever happens.
     */
    fun getFundingSourceTemplate(token: String, orgId: Long) {
        isLoading.value = true

        repo.getFundingSourceTemplate(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingSourceTemplateListResponse>>() {
                override fun onSuccess(response: Response<FundingSourceTemplateListResponse>) {

                    // Retrofit fills errorBody only for a non-2xx status. The count is raised
                    // before the message so the path still counts as finished. string() consumes
                    // the OkHttp body, so it can be read only once.
                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // A missing body, return_message or data skips the store without a message;
                    // the count below is still raised.
                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            setFundingSourceTemplate(list)
                        }

                    }
                    // Both launches are posted in order from this same IO thread, so on the main
                    // thread the store starts before the count moves.
                    incrementCount()
                }

                // Network or conversion failure: counted like a success so waiting screens are not
                // left pending, and a generic network message is shown.
                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Calls the same repository endpoint as getFundingSourceTemplate. Only the consumer differs:
     * the list goes to addParentFundingSourceTemplates, so the orgId passed decides which
     * organisation's templates are added.
     */
    fun getParentFundingSourceTemplate(token: String, orgId: Long) {
        isLoading.value = true

        repo.getFundingSourceTemplate(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingSourceTemplateListResponse>>() {
                override fun onSuccess(response: Response<FundingSourceTemplateListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            addParentFundingSourceTemplates(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Same flow as getFundingSourceTemplate, but the repository call also takes the department
     * ids, passed unchanged, and the result goes to setFundingSourceTemplateFilterByDepartments.
     */
    fun getFundingSourceTemplateFilterByDepartments(token: String, orgId: Long, departments: List<Long>) {
        isLoading.value = true

        repo.getFundingSourceTemplateFilterByDepartment(token, orgId, departments)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingSourceTemplateListResponse>>() {
                override fun onSuccess(response: Response<FundingSourceTemplateListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            setFundingSourceTemplateFilterByDepartments(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads quote types and passes them to sortQuoteTypes; counted on every path like the other
     * lookups.
     */
    fun getQuoteTypes(token: String, orgId: Long) {
        isLoading.value = true

        repo.getQuoteTypes(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<QuoteTypeListResponse>>() {
                override fun onSuccess(response: Response<QuoteTypeListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            sortQuoteTypes(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the client's careplan into careplan. Unlike the other lookups, a network failure only
     * raises the count and shows no message, and careplan keeps whatever value it had before.
     */
    fun getClientCareplan(token: String, userId: Long) {
        isLoading.value = true

        repo.getClientCareplan(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CareplanResponse>>() {
                override fun onSuccess(response: Response<CareplanResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { data ->

                        viewModelScope.launch {
                            careplan.value = data
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                }
            })

    }

    /**
     * Loads the patient's contacts for userId and passes them to sortPatientContactList; counted
     * on every path.
     */
    fun getPatientContactList(token: String, userId: Long) {
        isLoading.value = true

        repo.getPatientContactList(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientContactListResponse>>() {
                override fun onSuccess(response: Response<PatientContactListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            sortPatientContactList(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the organisation's contacts and passes them to storeOrgContacts; counted on every
     * path.
     */
    fun getOrgContacts(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgContact(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<OrgContactListResponse>>() {
                override fun onSuccess(response: Response<OrgContactListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            storeOrgContacts(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the organisation's clients and passes them to storeOrgClients; counted on every path.
     */
    fun getOrgClients(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgClients(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<OrgClientListResponse>>() {
                override fun onSuccess(response: Response<OrgClientListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            storeOrgClients(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads funding types for orgId and passes them to storeOrgFundingTypes.
     */
    fun getOrgFundingTypes(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgFundingTypes(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingTypeListResponse>>() {
                override fun onSuccess(response: Response<FundingTypeListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            storeOrgFundingTypes(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Same endpoint as getOrgFundingTypes; the list goes to sortParentOrgFundingTypes instead, so
     * the orgId passed decides whose funding types are used there.
     */
    fun getParentOrgFundingTypes(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgFundingTypes(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingTypeListResponse>>() {
                override fun onSuccess(response: Response<FundingTypeListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            sortParentOrgFundingTypes(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads billing categories and passes them to setOrgBillingCategories.
     */
    fun getOrgBillingCategories(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgBillingCategories(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<BillingCategoryListResponse>>() {
                override fun onSuccess(response: Response<BillingCategoryListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            setOrgBillingCategories(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Same endpoint as getOrgBillingCategories; the result goes to addParentOrgBillingCategories
     * instead.
     */
    fun getParentOrgBillingCategories(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgBillingCategories(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<BillingCategoryListResponse>>() {
                override fun onSuccess(response: Response<BillingCategoryListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            addParentOrgBillingCategories(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the organisation's fee items and passes them to storeOrgFeeItems.
     */
    fun getOrgFeeItems(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgFeeItems(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FeeItemListResponse>>() {
                override fun onSuccess(response: Response<FeeItemListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            storeOrgFeeItems(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Same endpoint as getOrgFeeItems; the result goes to sortParentOrgFeeItems instead.
     */
    fun getParentOrgFeeItems(token: String, orgId: Long) {
        isLoading.value = true

        repo.getOrgFeeItems(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FeeItemListResponse>>() {
                override fun onSuccess(response: Response<FeeItemListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            sortParentOrgFeeItems(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads funding source defaults for a patient, organisation and date. The date string is
     * passed to the repository unchanged, so its format is whatever the server expects and is not
     * checked here.
     */
    fun getFundingsourceDefaults(token: String, patientUserId: Long, orgId: Long, date: String) {
        isLoading.value = true

        repo.getFundingsourceDefaults(token, patientUserId, orgId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingsourceDefualtListResponse>>() {
                override fun onSuccess(response: Response<FundingsourceDefualtListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            setFundingsourceDefaults(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the patient's funding sources for the organisation and passes them to
     * setPatientFundingsourceFilterByList; counted on every path.
     */
    fun getPatientFundingsourceFilterByList(token: String, patientUserId: Long, orgId: Long) {
        isLoading.value = true

        repo.getPatientFundingsourceFilterByList(token, patientUserId, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ClientFundingSourceReturnResponse>>() {
                override fun onSuccess(response: Response<ClientFundingSourceReturnResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            setPatientFundingsourceFilterByList(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads fee types, which need only the token, and passes them to setFeeTypes.
     */
    fun getFeeTypes(token: String) {
        isLoading.value = true

        repo.getFeeTypes(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FeeTypeListResponse>>() {
                override fun onSuccess(response: Response<FeeTypeListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            setFeeTypes(list)
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the patient's balance for the given date into balanceFunding. An error body shows a
     * message and leaves the previous value. A network failure clears the value to null and shows
     * no message; both paths raise the count.
     */
    fun getBalanceFunding(token: String, patientUserId: Long, orgId: Long, date: String) {
        isLoading.value = true

        repo.getPatientBalanceFunding(token, patientUserId, orgId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<BalanceFundingResponse>>() {
                override fun onSuccess(response: Response<BalanceFundingResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { data ->

                        viewModelScope.launch {
                            balanceFunding.value = data
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    // The null is posted through the main-thread launch like the success value, so
                    // observers see it in order with other writes.
                    viewModelScope.launch {
                        balanceFunding.value = null
                    }
                    incrementCount()
                }
            })

    }

    fun getPatientFeeItems(token: String, patientUserId: Long) {
        isLoading.value = true

        repo.getPatientFeeItems(token, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FeeItemListResponse>>() {
                override fun onSuccess(response: Response<FeeItemListResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            patientFeeItems.value = list
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Refresh form of getBalanceFunding. It does not set isLoading, raises updateRefreshCount
     * instead of updateCount, and writes refreshBalanceFunding, so it can run beside the main load
     * without disturbing either.
     */
    fun getRefreshBalanceFunding(token: String, patientUserId: Long, orgId: Long, date: String) {

        repo.getPatientBalanceFunding(token, patientUserId, orgId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<BalanceFundingResponse>>() {
                override fun onSuccess(response: Response<BalanceFundingResponse>) {

                    if (response.errorBody() != null) {
                        incrementRefreshCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { data ->

                        viewModelScope.launch {
                            refreshBalanceFunding.value = data
                        }

                    }
                    incrementRefreshCount()
                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        refreshBalanceFunding.value = null
                    }
                    incrementRefreshCount()
                }
            })

    }


    /**
     * Loads quotes with the "active_only" filter into activeQuoteList. It is not counted: loading
     * is cleared at the start of onSuccess, before the error check, so it is off on both success
     * and error body.
     */
    fun getActiveQuotes(token: String, patientUserId: Long, orgId: Long) {
        isLoading.value = true

        // The last argument is a filter string sent to the repository; getArchiveQuotes uses
        // "archive_only" on the same call.
        repo.getQuotes(token, patientUserId, orgId, "active_only")
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<QuoteListResponse>>() {
                override fun onSuccess(response: Response<QuoteListResponse>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            activeQuoteList.value = list
                        }
                    }
                }

                // A network failure only shows a message; activeQuoteList keeps its previous value
                // and the count does not move.
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Archive counterpart of getActiveQuotes: same flow and same uncounted handling, with the
     * "archive_only" filter and archiveQuoteList as the target.
     */
    fun getArchiveQuotes(token: String, patientUserId: Long, orgId: Long) {
        isLoading.value = true

        repo.getQuotes(token, patientUserId, orgId, "archive_only")
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<QuoteListResponse>>() {
                override fun onSuccess(response: Response<QuoteListResponse>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->
                        viewModelScope.launch {
                            archiveQuoteList.value = list
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Fetches raw calendar items for userId between startDate and endDate. It expands them into
     * individual occurrences over whole days and publishes one CalendarItemEvent per occurrence in
     * calendarInstanceList. The body is parsed by hand rather than by a response model, and every
     * outcome raises updateCount exactly once.
     */
    fun getLiveCalendarSchedule(token: String, startDate: String, endDate: String, userId: Long) {
        isLoading.value = true

        repo.getLiveCalendarSchedule(token, startDate, endDate, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    // This branch tests isSuccessful rather than errorBody; a non-2xx reply only
                    // raises the count, with no message and no list change.
                    if (response.isSuccessful) {
                        val rawData = response.body()?.string()

                        try {
                            // Any missing key or wrong JSON type here throws and lands in the
                            // outer catch, which only raises the count and leaves
                            // calendarInstanceList unchanged.
                            val data = JsonParser.parseString(rawData).asJsonObject.getAsJsonObject("return_message").getAsJsonArray("data")

                            // Each Gson element is re-serialised and parsed as an org.json
                            // JSONObject because CalendarItem.getItemsFromArray takes a JSONArray.
                            val array = JSONArray()

                            for (item in data) {
                                array.put(JSONObject(item.toString()))
                            }

                            // SimpleDateFormat keeps mutable state and this callback runs on an IO
                            // thread, so each response works on its own copies instead of the
                            // shared companion instances.
                            val dateFormat = DATE_FORMAT.clone() as SimpleDateFormat
                            val timeFormat = TIME_FORMAT.clone() as SimpleDateFormat

                            // Widen the range to cover the whole start and end days
                            val startDateObj = dateFormat.parse(startDate)
                            // parse throws ParseException on a malformed date string instead of
                            // returning null, so a bad startDate or endDate ends in the outer
                            // catch.
                            var calendar = Calendar.getInstance().clone() as Calendar

                            startDateObj?.let {
                                calendar.time = it
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                            }
                            // Calendar.getTime returns a new Date, so newStartDate keeps its
                            // midnight value after the same calendar is reused for the end date.
                            // Example: equal start and end dates give 00:00:00 to 23:59:59 of that
                            // one day, covering every event on it.
                            var newStartDate = calendar.time

                            val endDateObj = dateFormat.parse(endDate)

                            endDateObj?.let {
                                calendar.time = it
                                calendar.set(Calendar.HOUR_OF_DAY, 23)
                                calendar.set(Calendar.MINUTE, 59)
                                calendar.set(Calendar.SECOND, 59)
                            }

                            var newEndDate = calendar.time

                            var valmeRelList = arrayListOf<CalendarInstance>()

                            try {

                                val list = CalendarItem.getItemsFromArray(array)
                                // If expansion throws, the inner catch leaves valmeRelList empty,
                                // so the call still publishes a list (an empty one) and raises the
                                // count as a success.
                                valmeRelList = CalendarItem.getInstancesFromItems(list, newStartDate, null, newEndDate, 0, null, null)

                            } catch (ex: Exception) {


                            }

                            val calendarItemEventList = arrayListOf<CalendarItemEvent>()


                            val gson = Gson()

                            for (instance in valmeRelList) {
                                // Each occurrence's properties JSON is converted into a fresh
                                // Event, so changing its schedules below does not touch other
                                // occurrences of the same item.
                                val objEvent = gson.fromJson(instance.item.properties.toString(), Event::class.java)

                                // These are copies of the companion formats, so setting the zone
                                // here affects only this response. Times render in
                                // the device zone with the offset from Z appended, for example
                                // 09:30:00+0100.
                                timeFormat.timeZone = TimeZone.getDefault()
                                dateFormat.timeZone = TimeZone.getDefault()

                                objEvent.schedules?.let { schedules ->
                                    if (schedules.isNotEmpty()) {
                                        // Only the first schedule is rewritten, with this
                                        // occurrence's own start, end and date. Example: the third
                                        // week of a weekly item gets that week's date, not the
                                        // date stored on the item. Later schedule entries keep the
                                        // values from the JSON.
                                        schedules[0].start_time = timeFormat.format(instance.from)
                                        schedules[0].end_time = timeFormat.format(instance.to)
                                        schedules[0].date = dateFormat.format(instance.from)
                                    }
                                }

                                // Cleared on every event before wrapping, so no CalendarItemEvent
                                // published here carries a job offer.
                                objEvent.careorganization_joboffer = null

                                val calendarUser = CalendarItemEvent(objEvent)
                                calendarItemEventList.add(calendarUser)

                            }

                            // Published once after the loop, replacing the previous list as a
                            // whole.
                            viewModelScope.launch {
                                calendarInstanceList.value = calendarItemEventList
                            }
                            // Raised after the publish is posted, so on the main thread the list
                            // is set before the count moves.
                            incrementCount()


                        } catch (ex: Exception) {

                            incrementCount()

                        }


                    } else {
                        incrementCount()
                    }
                }

                // On a network failure, loading is cleared and a message is shown as well as
                // raising the count.
                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                    incrementCount()
                }
            })

    }

    /**
     * Refresh twin of getLiveCalendarSchedule with the same parsing and expansion. It raises
     * updateRefreshCount instead of updateCount, and on a parse failure publishes an empty list,
     * so observers of calendarInstanceList are not left holding the previous range's events.
     */
    fun getRefreshLiveCalendarSchedule(token: String, startDate: String, endDate: String, userId: Long) {
        isLoading.value = true

        repo.getLiveCalendarSchedule(token, startDate, endDate, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    if (response.isSuccessful) {
                        val rawData = response.body()?.string()

                        try {
                            val data = JsonParser.parseString(rawData).asJsonObject.getAsJsonObject("return_message").getAsJsonArray("data")

                            val array = JSONArray()

                            for (item in data) {
                                array.put(JSONObject(item.toString()))
                            }

                            // Cloned for the same reason as in getLiveCalendarSchedule: the shared
                            // formats must not be used from this IO thread.
                            val dateFormat = DATE_FORMAT.clone() as SimpleDateFormat
                            val timeFormat = TIME_FORMAT.clone() as SimpleDateFormat

                            // Widen the range to cover the whole start and end days
                            val startDateObj = dateFormat.parse(startDate)
                            var calendar = Calendar.getInstance().clone() as Calendar

                            startDateObj?.let {
                                calendar.time = it
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                            }
                            // As in the first calendar load, newStartDate is a separate Date, so
                            // moving calendar to the end date below does not change it.
                            var newStartDate = calendar.time

                            val endDateObj = dateFormat.parse(endDate)

                            endDateObj?.let {
                                calendar.time = it
                                calendar.set(Calendar.HOUR_OF_DAY, 23)
                                calendar.set(Calendar.MINUTE, 59)
                                calendar.set(Calendar.SECOND, 59)
                            }

                            var newEndDate = calendar.time

                            var valmeRelList = arrayListOf<CalendarInstance>()

                            try {

                                val list = CalendarItem.getItemsFromArray(array)
                                // A failure while expanding leaves the list empty, which is then
                                // published as if the range had no events.
                                valmeRelList = CalendarItem.getInstancesFromItems(list, newStartDate, null, newEndDate, 0, null, null)

                            } catch (ex: Exception) {


                            }

                            val calendarItemEventList = arrayListOf<CalendarItemEvent>()


                            val gson = Gson()

                            for (instance in valmeRelList) {
                                val objEvent = gson.fromJson(instance.item.properties.toString(), Event::class.java)

                                timeFormat.timeZone = TimeZone.getDefault()
                                dateFormat.timeZone = TimeZone.getDefault()

                                objEvent.schedules?.let { schedules ->
                                    if (schedules.isNotEmpty()) {
                                        // Only the first schedule takes the occurrence's own times
                                        // and date; the others keep what the item's JSON held.
                                        schedules[0].start_time = timeFormat.format(instance.from)
                                        schedules[0].end_time = timeFormat.format(instance.to)
                                        schedules[0].date = dateFormat.format(instance.from)
                                    }
                                }

                                objEvent.careorganization_joboffer = null

                                val calendarUser = CalendarItemEvent(objEvent)
                                calendarItemEventList.add(calendarUser)

                            }

                            viewModelScope.launch {
                                calendarInstanceList.value = calendarItemEventList
                            }
                            // Counted on the refresh counter, after the publish has been posted.
                            incrementRefreshCount()


                        } catch (ex: Exception) {

                            // A fresh empty list replaces whatever calendarInstanceList held, so
                            // the screen shows no events instead of stale ones when parsing fails.
                            val calendarItemEventList = arrayListOf<CalendarItemEvent>()

                            viewModelScope.launch {
                                calendarInstanceList.value = calendarItemEventList
                            }
                            incrementRefreshCount()

                        }


                    } else {
                        // A non-2xx reply raises only the refresh count; no message is shown and
                        // the list keeps its previous value.
                        incrementRefreshCount()
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                    incrementRefreshCount()
                }
            })

    }

    /**
     * The !! holds because updateCount starts at -1 and this class never assigns it null. Reading
     * and writing inside a main-thread launch puts increments from concurrent IO callbacks in a
     * sequence, so two loads ending together still add two.
     */
    fun incrementCount() {
        viewModelScope.launch {
            updateCount.value = updateCount.value!!.plus(1)
        }
    }

    /**
     * Same rule as incrementCount, applied to updateRefreshCount.
     */
    fun incrementRefreshCount() {
        viewModelScope.launch {
            updateRefreshCount.value = updateRefreshCount.value!!.plus(1)
        }
    }

    /**
     * Asks the server to price a quote without saving it; the result goes to calculateQuote. The
     * repository takes orgId before body and patientUserId last. Both ids are Long, so swapping
     * them would still compile. Not counted: loading is cleared in onSuccess.
     */
    fun postCalculateQuote(token: String, patientUserId: Long, orgId: Long, body: PostQuoteBody) {
        isLoading.value = true

        repo.postCalculateQuote(token, orgId, body, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<QuoteResponse>>() {
                override fun onSuccess(response: Response<QuoteResponse>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { quote ->
                        viewModelScope.launch {
                            calculateQuote.value = quote
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Creates a quote. A success body is not read; only didSave reports the outcome. An error body
     * shows the message and sets didSave false. A network failure only shows the message, leaving
     * didSave as it was.
     */
    fun postQuote(token: String, patientUserId: Long, orgId: Long, body: PostQuoteBody) {
        isLoading.value = true

        // Same argument order as postCalculateQuote: orgId and body before patientUserId.
        repo.postQuote(token, orgId, body, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateDidSave(false)
                        return
                    }

                    updateDidSave(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Updates the quote identified by id. It reports through didSave exactly like postQuote, and
     * its repository arguments again put patientUserId last.
     */
    fun putQuote(token: String, id: Long, patientUserId: Long, orgId: Long, body: PostQuoteBody) {
        isLoading.value = true

        repo.putQuote(token, id, orgId, body, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateDidSave(false)
                        return
                    }

                    updateDidSave(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * The response callbacks run on an IO thread, so the write is posted to the main thread
     * instead of being assigned directly.
     */
    private fun updateDidSave(value: Boolean) {
        viewModelScope.launch {
            didSave.value = value
        }
    }

    /**
     * Starts a PDF download on viewModelScope; url may be null and is passed on unchanged, with no
     * check here.
     */
    fun downloadPDF(url: String?, directory: File, filename: String, token: String) {
        isLoading.value = true

        viewModelScope.launch {
            downloadPDFWithAuthFile(url, directory, filename, token)
        }
    }

    /**
     * Writes downloadLiveData directly, so it must run on the main thread, which downloadPDF
     * ensures by launching it in viewModelScope. coroutineScope makes this function return only
     * after DownloadPdfWithAuthFile's run and any coroutines it starts in that scope have
     * finished.
     */
    suspend fun downloadPDFWithAuthFile(url: String?, directory: File, filename: String, token: String) {

        downloadLiveData.value = Download.Started(0)

        coroutineScope {
            DownloadPdfWithAuthFile(url, this@QuoteViewModel, token, directory, filename).run()
        }
    }

    /**
     * Cold flow: nothing is read until it is collected, and flowOn runs the body on the IO
     * dispatcher. distinctUntilChanged drops an emission equal to the one before it, so a repeated
     * identical progress state reaches collectors once.
     */
    internal fun ResponseBody.downloadToFileWithProgress(filePosition: Int, directory: File, filename: String, url: String): Flow<Download> =
        flow {
            DownloadToFileWithProgress(filePosition, filename, this@downloadToFileWithProgress).run(this)
        }.flowOn(Dispatchers.IO).distinctUntilChanged()

    /**
     * The write is posted to the main thread, so this can be called from the IO download code.
     */
    internal fun updateDownloadingFiles(download: Download) {
        viewModelScope.launch {
            downloadLiveData.value = download
        }
    }

    /**
     * Builds request headers in insertion order, Content-Type first. Example: token "abc" gives
     * Authorization "Bearer abc". The token is inserted as given, without trimming or checks.
     */
    internal fun getHeaderMap(token: String): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["Content-Type"] = "application/json"
        map["Authorization"] = String.format("Bearer %s", token)
        return map
    }

    /**
     * Deletes a quote and reports the outcome through the shared didSave, like postQuote. A
     * network failure only shows a message.
     */
    fun deleteQuote(token: String, id: Long, orgId: Long) {
        isLoading.value = true

        repo.deleteQuote(token, id, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateDidSave(false)
                        return
                    }

                    updateDidSave(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Archives a quote with the same reporting as deleteQuote: didSave true on success, false on
     * an error body, unchanged on a network failure.
     */
    fun putArchiveQuote(token: String, id: Long, orgId: Long) {
        isLoading.value = true

        repo.putArchiveQuote(token, id, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateDidSave(false)
                        return
                    }

                    updateDidSave(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads the organisation's print formats for the given type string into printFormats; counted
     * on every path like the lookups above.
     */
    fun getOrgPrintFormat(token: String, orgId: Long, type: String) {
        isLoading.value = true

        repo.getOrgPrintFormat(token, orgId, type)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PrintFormatResponse>>() {
                override fun onSuccess(response: Response<PrintFormatResponse>) {

                    if (response.errorBody() != null) {
                        incrementCount()
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            printFormats.value = list
                        }

                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads line item templates and passes them to addLineItemTemplates. This loader clears
     * loading and raises updateCount, but the count moves only when the response has no error
     * body; an error body or a network failure leaves updateCount unchanged.
     */
    fun getLineItemTemplates(token: String, orgId: Long) {
        isLoading.value = true

        repo.getLineItemTemplates(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LineItemTemplateReturnResponse>>() {
                override fun onSuccess(response: Response<LineItemTemplateReturnResponse>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            addLineItemTemplates(list)
                        }
                    }

                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Same endpoint and handling as getLineItemTemplates, including the count only on success; the
     * list goes to addParentLineItemTemplates instead.
     */
    fun getParentLineItemTemplates(token: String, orgId: Long) {
        isLoading.value = true

        repo.getLineItemTemplates(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LineItemTemplateReturnResponse>>() {
                override fun onSuccess(response: Response<LineItemTemplateReturnResponse>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            addParentLineItemTemplates(list)
                        }
                    }

                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Loads allocations and runs AllocationsAdd on the list inside a main-thread coroutine. Like
     * the line item loaders, it clears loading on any response but raises updateCount only when
     * there is no error body.
     */
    fun getAllocations(token: String, orgId: Long) {
        isLoading.value = true

        repo.getAllocations(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<AllocationReturnResponse>>() {
                override fun onSuccess(response: Response<AllocationReturnResponse>) {

                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    response.body()?.return_message?.data?.let { list ->

                        viewModelScope.launch {
                            AllocationsAdd(list).run()
                        }
                    }

                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Shared formatters. SimpleDateFormat is not thread-safe, so the calendar code clones
     * DATE_FORMAT and TIME_FORMAT per response rather than using these instances from IO threads.
     * Locale.UK fixes the digits and symbols regardless of the device locale.
     */
    companion object {

        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Parses the incoming startDate and endDate and formats each schedule's date, for example
         * a value of the form yyyy-MM-dd.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * Twenty-four-hour time followed by an RFC 822 offset; an event at half past nine in a
         * zone one hour ahead of UTC prints as 09:30:00+0100.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ssZ", Locale.UK)
        private val DATE_TIME_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)

    }
}
