/*
 * Loads reference lists, account data and organisation settings from the server into local storage
 * through SplashRepository, and reports progress through LiveData. Each public fetch method
 * subscribes to one request on the RxJava io scheduler. When the request succeeds, the method
 * usually empties the matching local store and inserts the returned rows; the parent-org variants
 * only append. No observeOn is applied, so every onSuccess and onError runs on an io thread. For
 * that reason, LiveData writes are sent to the main thread through viewModelScope.launch. Progress
 * is tracked by two counters, one for lookups made without a token and one for lookups that take a
 * token, and failures raise didLookUpFailOnAuth.
 */
package com.obveno.obveno_v2.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.ConfigFile
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.MediaItemCategory
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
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
import com.obveno.obveno_v2.data.repository.SplashRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ResponseUtil
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Beyond its four LiveData fields, the view model keeps no state about requests. Calling the same
 * fetch method twice starts two independent requests whose callbacks may finish in any order.
 * Since each success first clears its store, whichever callback finishes last decides what the
 * table holds. The subscriptions returned by subscribe are not kept, so nothing here cancels them
 * when the view model is cleared.
 */
class SplashViewModel @Inject constructor(repo: SplashRepository) :
    BaseViewModel() {

    /**
     * It is internal, so code in the same module can reach the repository directly instead of
     * going through these wrappers.
     */
    internal val repo = repo

    /**
     * It starts at -1 rather than 0. The first incrementCount(false) therefore sets it to 0. If
     * all twelve token-free lookups in this class succeed, it ends at 11. It is bumped only on
     * success in every one of those lookups, so a failed lookup leaves it permanently short, and
     * -1 means none has succeeded yet.
     */
    var lookupCountNoAuth = MutableLiveData<Int>(-1)
    /**
     * It starts at -1, like the token-free counter. For some fetches it counts finished requests,
     * not only successful ones. The active user, carer visit, service, location and funding source
     * fetches bump it for any HTTP status. The qualification, skill, settings, branding and
     * organisation fetches also bump it from onError. The connection, report format, profile,
     * patient list and media category fetches bump it only on success.
     */
    var lookupCountAuth = MutableLiveData<Int>(-1)
    /**
     * This class sets it to true through either checkLookUpFail overload and never sets it back to
     * false. Once raised, it stays raised for the life of the view model.
     */
    var didLookUpFailOnAuth = MutableLiveData<Boolean>(false)
    /**
     * It stays null until getUserProfile succeeds. It is then set from a main-thread coroutine,
     * because the response arrives on an io thread.
     */
    var currentUserProfile = MutableLiveData<UserProfile>(null)

    /**
     * Returns the repository's LiveData unchanged and makes no request, so it reflects whichever
     * user is already stored, including the one getUserProfile may rewrite.
     */
    fun getCurrentUser(): LiveData<User> {
        return repo.liveCurrentUser
    }

    /**
     * Besides any direct caller, getLookupSchools calls this on success. A successful schools
     * lookup therefore also clears the ongoing conversation.
     */
    fun clearOngoingConversation(){
        repo.clearCurrentConversation()
    }

    /**
     * Like clearOngoingConversation, this also runs as a side effect of a successful schools
     * lookup.
     */
    fun clearCurrentVideoMessage() {
        repo.clearCurrentVideoMessage()
    }

    /**
     * Returns the stored config as LiveData. getCareOrganizationBranding replaces it (clear, then
     * insert) whenever a branding response carries a config.
     */
    fun getConfigFile(): LiveData<ConfigFile> {
        return repo.getConfigFile()
    }

    /**
     * Token-free lookup. It replaces all stored salutations with the server's list and, on
     * success, adds one to lookupCountNoAuth.
     */
    fun getSalutations() {
        repo.getSalutations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<SalutationsReturnResponse>>() {
                override fun onSuccess(response: Response<SalutationsReturnResponse>) {
                    // A Retrofit response that is not successful carries an error body. This
                    // branch shows the server's message and returns before anything is cleared or
                    // counted. Only this lookup and the later organisation fetches test errorBody
                    // first.
                    if (response.errorBody() != null) {
                        // errorBody().string() consumes the OkHttp body stream, so it can be read
                        // only once. The text goes straight to getErrorMessage.
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    if (response.isSuccessful) {
                        // Clearing before inserting removes rows that the server no longer
                        // returns. An empty or missing data list leaves the table empty but still
                        // counts as success.
                        repo.clearSalutations()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertSalutation(it)
                        }
                        incrementCount(false)
                    }
                }

                // For a transport or parsing failure, only a message is shown. The counter is not
                // incremented and no failure flag is raised.
                override fun onError(e: Throwable) {
                    showErrorMsg(
                        "Failed to fetch regions. ${getNetworkErrorMessage(
                            e
                        )}"
                    )
                }

            })
    }

    /**
     * isLoading is set on the caller's thread before subscribing. Nothing in this class sets it
     * back.
     */
    fun getLookupSchools() {
        isLoading.value = true
        repo.getLookupSchools()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<SchoolResponse>>() {
                override fun onSuccess(response: Response<SchoolResponse>) {
                    // A non-2xx status falls through silently: nothing is cleared, inserted, shown
                    // or counted. The same holds in every lookup below that guards with
                    // isSuccessful and has no else branch.
                    if (response.isSuccessful) {
                        // These two clears happen only when the schools response succeeds. They
                        // run on the io thread before the school table is rebuilt.
                        clearOngoingConversation()
                        clearCurrentVideoMessage()
                        repo.clearSchools()
                        response.body()?.data?.forEach {
                            repo.insertSchool(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                     showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }


    /**
     * Follows the same clear-then-insert pattern as schools. Here the rows are nested under
     * return_message.data rather than sitting in a top-level data field.
     */
    fun getLookupLanguages() {
        repo.getLookupLanguages()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<LanguageResponse>>() {
                // If the body or any nested level is null, the safe calls skip the inserts. The
                // table then stays empty after the clear, and the lookup is still counted.
                override fun onSuccess(response: Response<LanguageResponse>) {
                    if (response.isSuccessful) {
                        repo.clearLanguages()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertLanguage(it)

                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Replaces the stored countries with the list under return_message.data. It counts toward the
     * token-free counter only on success.
     */
    fun getLookupCountries() {
        repo.getLookupCountries()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CountryResponse>>() {
                override fun onSuccess(response: Response<CountryResponse>) {
                    if (response.isSuccessful) {
                        repo.clearCountries()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertCountry(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Message categories come from the top-level data field of the body, not from return_message.
     */
    fun getLookupMessageCategories() {
        repo.getLookupMessageCategories()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<MessageCategoryResponse>>() {
                override fun onSuccess(response: Response<MessageCategoryResponse>) {
                    if (response.isSuccessful) {
                        repo.clearMessageCategories()
                        response.body()?.data?.forEach {
                            repo.insertMessageCategory(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Relationship types also come from the top-level data field. A non-2xx status leaves the
     * previously stored rows untouched.
     */
    fun getLookupRelationshipTypes() {
        repo.getLookupRelationshipTypes()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<RelationshipTypeResponse>>() {
                override fun onSuccess(response: Response<RelationshipTypeResponse>) {
                    if (response.isSuccessful) {
                        repo.clearRelationshipTypes()
                        response.body()?.data?.forEach {
                            repo.insertRelationshipType(it)

                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Task categories are read from return_message.data. Like the other token-free lookups, they
     * are counted only when the status is successful.
     */
    fun getLookupTaskCategories() {
        repo.getLookupTaskCategories()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<TaskCategoryReturnResponse>>() {
                override fun onSuccess(response: Response<TaskCategoryReturnResponse>) {
                    if (response.isSuccessful) {
                        repo.clearTaskCategories()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertTaskCategory(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Calendar categories are read from the top-level data field and replace the stored set
     * completely.
     */
    fun getLookupCalendarCategories() {
        repo.getLookupCalendarCategories()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<CalendarCategoryResponse>>() {
                override fun onSuccess(response: Response<CalendarCategoryResponse>) {
                    if (response.isSuccessful) {
                        repo.clearCalendarCategories()
                        response.body()?.data?.forEach {
                            repo.insertCalendarCategory(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Condition types are read from return_message.data. Null elements inside that list are
     * dropped before inserting.
     */
    fun getLookupConditionTypes() {
        repo.getLookupConditionTypes()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ConditionTypeReturnResponse>>() {
                override fun onSuccess(response: Response<ConditionTypeReturnResponse>) {
                    if (response.isSuccessful) {
                        repo.clearConditionTypes()
                        // filterNotNull means insertConditionType receives only non-null items.
                        // For example, a list of [a, null, b] inserts a and b. A list made only of
                        // nulls clears the table and still counts as success.
                        response.body()?.return_message?.data?.filterNotNull()?.forEach {
                            repo.insertConditionType(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Goals come from the top-level data field. A failure only shows a message and leaves the
     * counter short.
     */
    fun getLookupGoals() {
        repo.getLookupGoals()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<GoalResponse>>() {
                override fun onSuccess(response: Response<GoalResponse>) {
                    if (response.isSuccessful) {
                        repo.clearGoals()
                        response.body()?.data?.forEach {
                            repo.insertGoal(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Treatment types come from the top-level data field and replace all stored treatment types.
     */
    fun getLookupTreatmentTypes() {
        repo.getLookupTreatmentTypes()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<TreatmentTypeResponse>>() {
                override fun onSuccess(response: Response<TreatmentTypeResponse>) {
                    if (response.isSuccessful) {
                        repo.clearTreatmentTypes()
                        response.body()?.data?.forEach {
                            repo.insertTreatmentType(it)
                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Sets isLoading like the schools lookup. Although it fetches providers, it takes no token and
     * counts toward lookupCountNoAuth.
     */
    fun getOidcProviders(){
        isLoading.value = true
        repo.getOidcProviders()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<OidcProviderResponse>>() {
                override fun onSuccess(response: Response<OidcProviderResponse>) {
                    if (response.isSuccessful) {
                        repo.clearOidcProviders()
                        // Providers come from return_message.data. Each item is inserted as
                        // received, with no mapping.
                        response.body()?.return_message?.data?.forEach {
                            repo.insertOidcProvider(it)

                        }
                        incrementCount(false)
                    }
                }

                override fun onError(e: Throwable) {
                   showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Returns stored connections as LiveData. Either getConnections overload refreshes them.
     */
    fun getAllConnections(): LiveData<List<Connection>> {
        return repo.getAllConnections()
    }

    /**
     * Requires a token. On success it rebuilds the connections table from the response, mapping
     * every item field by field into a Connection.
     */
    fun getConnections(token: String) {
        repo.getConnections(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ConnectionResponse>>() {
                override fun onSuccess(response: Response<ConnectionResponse>) {
                    if (response.isSuccessful) {
                        repo.clearConnections()
                        response.body()?.return_message?.data?.forEach {
                            // The constructor takes many arguments of the same types in a row, so
                            // the order here must match Connection's parameter order exactly. The
                            // four fixed values "", false, 0L and false fill positions that the
                            // response does not supply. Because the table was just cleared, every
                            // rebuilt Connection starts with exactly those values.
                            repo.insertConnection(
                                Connection(
                                    it.user_id,
                                    it.email,
                                    it.system_user,
                                    it.first_name,
                                    it.middle_name,
                                    it.last_name,
                                    it.nick_name,
                                    it.gender,
                                    it.date_of_birth,
                                    it.landline,
                                    it.email,
                                    it.mobile,
                                    it.skype_id,
                                    it.longitude,
                                    it.latitude,
                                    it.unit_number,
                                    it.street_number,
                                    it.street_name,
                                    it.suburb,
                                    it.state,
                                    it.postal_code,
                                    it.profile_picture?.mime_type,
                                    it.profile_picture?.url,
                                    it.background_header?.mime_type,
                                    it.background_header?.url,
                                    it.patient_relationships,
                                    it.language,
                                    it.country,
                                    it.salutation,
                                    it.is_staff,
                                    it.allocated_care_manager_user_id,
                                    it.allocated_rostering_consultant,
                                    it.allocated_scheduling_consultant,
                                    it.user_type,
                                    it.status,
                                    it.careorganization_users,
                                    "",
                                    false,
                                    0L,
                                    false,
                                    it.timezone_name,
                                    it.careorganisation_id
                                )
                            )
                        }
                        // Counted toward the token lookups only when the response is successful.
                        incrementCount(true)
                    }else{
                        // A non-success status goes to the one-argument checkLookUpFail, which
                        // acts only on ResponseUtil.ERROR_UNAUTHORIZED. Any other status is
                        // neither counted nor flagged.
                        checkLookUpFail(response.code())
                    }
                }

                // A transport failure only shows a message. Neither the counter nor
                // didLookUpFailOnAuth changes, so observers waiting on either see no progress.
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Behaves like the one-argument overload, but the request is scoped by careOrganizationId.
     * Both overloads clear and refill the same connections store, so whichever finishes last
     * leaves its rows.
     */
    fun getConnections(token: String, careOrganizationId: Long) {
        repo.getConnections(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ConnectionResponse>>() {
                override fun onSuccess(response: Response<ConnectionResponse>) {
                    if (response.isSuccessful) {
                        repo.clearConnections()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertConnection(
                                Connection(
                                    it.user_id,
                                    it.email,
                                    it.system_user,
                                    it.first_name,
                                    it.middle_name,
                                    it.last_name,
                                    it.nick_name,
                                    it.gender,
                                    it.date_of_birth,
                                    it.landline,
                                    it.email,
                                    it.mobile,
                                    it.skype_id,
                                    it.longitude,
                                    it.latitude,
                                    it.unit_number,
                                    it.street_number,
                                    it.street_name,
                                    it.suburb,
                                    it.state,
                                    it.postal_code,
                                    it.profile_picture?.mime_type,
                                    it.profile_picture?.url,
                                    it.background_header?.mime_type,
                                    it.background_header?.url,
                                    it.patient_relationships,
                                    it.language,
                                    it.country,
                                    it.salutation,
                                    it.is_staff,
                                    it.allocated_care_manager_user_id,
                                    it.allocated_rostering_consultant,
                                    it.allocated_scheduling_consultant,
                                    it.user_type,
                                    it.status,
                                    it.careorganization_users,
                                    "",
                                    false,
                                    0L,
                                    false,
                                    it.timezone_name,
                                    it.careorganisation_id
                                )
                            )
                        }
                        incrementCount(true)
                    }else{
                        checkLookUpFail(response.code())
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Returns stored report formats as LiveData. Either getLookupReportFormats overload refills
     * them.
     */
    fun getAllReportFormats(): LiveData<List<ReportFormat>> {
        return repo.getAllReportFormats()
    }

    /**
     * On a non-success status this fetch does nothing at all: no message, no count and no failure
     * flag.
     */
    fun getLookupReportFormats(token: String) {
        repo.getLookupReportFormats(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ReportFormatResponse>>() {
                override fun onSuccess(response: Response<ReportFormatResponse>) {
                    if (response.isSuccessful) {
                        // Clearing first drops formats from any earlier call, including one made
                        // through the care-organisation overload.
                        repo.clearReportFormats()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertReportFormat(it)
                        }
                        incrementCount(true)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Same handling as the token-only overload, with the request scoped by careOrganizationId.
     */
    fun getLookupReportFormats(token: String, careOrganizationId: Long) {
        repo.getLookupReportFormats(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ReportFormatResponse>>() {
                override fun onSuccess(response: Response<ReportFormatResponse>) {
                    if (response.isSuccessful) {
                        repo.clearReportFormats()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertReportFormat(it)
                        }
                        incrementCount(true)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Returns stored profiles as LiveData. After a successful getUserProfile, this holds only the
     * profile that request returned.
     */
    fun getAllUserProfiles(): LiveData<List<UserProfile>> {
        return repo.getAllUserProfiles()
    }

    /**
     * Keeps a single profile locally. It clears all stored profiles, inserts the returned one,
     * publishes it and may rewrite the stored user's security role.
     */
    fun getUserProfile(token: String, userId: Long) {
        repo.getUserProfile(token, userId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<UserProfileResponse>>() {
                override fun onSuccess(response: Response<UserProfileResponse>) {
                    if (response.isSuccessful) {
                        repo.clearUserProfiles()
                        // Assumes every successful response carries a body with
                        // return_message.data; the !! calls throw otherwise.
                        repo.insertUserProfile(response.body()!!.return_message.data )
                        // Posted through viewModelScope because this callback runs on an io
                        // thread, and a LiveData value may only be set on the main thread.
                        viewModelScope.launch {
                            currentUserProfile.value = response.body()!!.return_message.data
                        }
                        // In this response, careorganization_users is a single object. The stored
                        // user is rewritten only when that object is present and its
                        // securityrole_id is non-zero.
                        response.body()!!.return_message.data.careorganization_users?.let {
                            // For example, with a stored role of 3 and a profile role of 7, the
                            // stored user is rewritten with role 7 and every other field copied. A
                            // role of 0, or no careorganization_users at all, leaves the stored
                            // user untouched.
                            if (it.securityrole_id != 0L) {
                                // Read synchronously on this io thread. A current user must
                                // already be stored for the copy below to work.
                                val currentUser = repo.getCurrentUser()

                                // Every field comes from the stored user except securityrole_id,
                                // which comes from the profile, and the last argument, which is a
                                // new empty list. The rebuilt User therefore always has an empty
                                // list in that last position.
                                repo.insert(
                                    User(
                                        currentUser.user_id,
                                        currentUser.username,
                                        currentUser.system_user,
                                        currentUser.first_name,
                                        currentUser.middle_name,
                                        currentUser.last_name,
                                        currentUser.nick_name,
                                        currentUser.email,
                                        currentUser.status,
                                        currentUser.registration_country,
                                        currentUser.profile_picture,
                                        currentUser.timezone_name,
                                        currentUser.longitude,
                                        currentUser.latitude,
                                        currentUser.suburb,
                                        currentUser.state,
                                        currentUser.postal_code,
                                        currentUser.country_id,
                                        currentUser.address_description,
                                        currentUser.language_code,
                                        currentUser.discussion_id,
                                        currentUser.organisation_global_id,
                                        currentUser.channel_name,
                                        currentUser.token,
                                        currentUser.refresh_token,
                                        it.securityrole_id,
                                        currentUser.securityrole_name,
                                        currentUser.pubnub_subscribe_key,
                                        currentUser.pubnub_publish_key,
                                        currentUser.pubnub_auth_key,
                                        currentUser.careorganization_id,
                                        currentUser.parentcareorganization_id,
                                        currentUser.temporary_password,
                                        currentUser.pubnub_channel,
                                        currentUser.pubnub_ttl,
                                        arrayListOf()
                                    )
                                )
                            }
                        }
                        incrementCount(true)
                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Requires a stored current user. On success it hands the returned patient list to the
     * repository and counts toward the token lookups.
     */
    fun getUserPatientList(token: String, userId: Long) {
        repo.getUserPatientList(token, userId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<UserPatientListResponse>>() {
                override fun onSuccess(response: Response<UserPatientListResponse>) {
                    if (response.isSuccessful) {
                        val currentUser = repo.getCurrentUser()
                        // The list is stored under the stored current user's user_id, not under
                        // the userId argument. Callers should pass that same user's id for the
                        // request to match.
                        repo.updateUserPatientList(
                            currentUser.user_id,
                            response.body()!!.return_message.data
                        )
                        incrementCount(true)
                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Returns stored media item categories as LiveData. getLookupMediaItemCategories refills them.
     */
    fun getAllMediaItemCategories(): LiveData<List<MediaItemCategory>> {
        return repo.getAllMediaItemCategories()
    }

    /**
     * A token lookup that is counted only on success. A non-success status leaves the old
     * categories in place and the counter short.
     */
    fun getLookupMediaItemCategories(token: String) {
        repo.getLookupMediaItemCategories(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<MediaItemCategoryResponse>>() {
                override fun onSuccess(response: Response<MediaItemCategoryResponse>) {
                    if (response.isSuccessful) {
                        repo.clearMediaItemCategories()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertMediaItemCategory(it)
                        }
                        incrementCount(true)
                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Unlike the earlier token lookups, this one clears the active users only when the response
     * succeeds, but it counts the request for any HTTP status.
     */
    fun getActiveCareOrganizationUserList(token: String, careOrganizationId: Long) {
        repo.getActiveCareOrganizationUserList(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCareOrganizationUserResponse>>() {
                override fun onSuccess(t: Response<ActiveCareOrganizationUserResponse>) {
                    if (t.isSuccessful) {
                        repo.clearActiveCareOrganizationUsers()
                        t.body()?.return_message?.data?.forEach {
                            repo.insertActiveCareOrganizationUser(it)
                        }
                    }
                    // This sits outside the isSuccessful check, so a 4xx or 5xx still advances
                    // lookupCountAuth. Only a transport failure leaves the counter short.
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })

    }

    /**
     * Same shape as the active user fetch. Carer visits are replaced on success, and any HTTP
     * status counts as finished.
     */
    fun getActiveCarerVisitList(token: String) {
        repo.getActiveCarerVisitList(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(t: Response<ActiveCarerVisitResponse>) {
                    if (t.isSuccessful) {
                        repo.clearActiveCarerVisits()
                        t.body()?.return_message?.data?.forEach {
                            repo.insertActiveCarerVisit(it)
                        }
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Replaces all stored services with those of careOrganizationId. The request counts as
     * finished for any HTTP status.
     */
    fun getServicesByOrganization(token: String, careOrganizationId: Long) {
        repo.getServicesByOrganization(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ServiceResponse>>() {
                override fun onSuccess(response: Response<ServiceResponse>) {
                    if (response.isSuccessful) {
                        repo.clearServices()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertService(it)
                        }
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Makes the same request as getServicesByOrganization but does not clear first, so its rows
     * are added to whatever the table holds. If this callback completes before the clearing fetch
     * does, that fetch's clearServices removes these rows. The clearing fetch must finish first
     * for both sets to remain.
     */
    fun getServicesByOrganizationParentOrg(token: String, careOrganizationId: Long) {
        repo.getServicesByOrganization(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ServiceResponse>>() {
                override fun onSuccess(response: Response<ServiceResponse>) {
                    if (response.isSuccessful) {

                        response.body()?.return_message?.data?.forEach {
                            repo.insertService(it)
                        }
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Replaces stored care organisation locations on success. The request counts as finished for
     * any HTTP status.
     */
    fun getCareOrganizationLocationList(token: String, careOrganizationId: Long) {
        repo.getCareOrganizationLocationList(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CareOrganizationLocationResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationLocationResponse>) {
                    if (response.isSuccessful) {
                        repo.clearCareOrganizationLocations()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertCareOrganizationLocation(it)
                        }
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Replaces stored funding sources on success. The request counts as finished for any HTTP
     * status, but a transport failure only shows a message.
     */
    fun getLookupFundingSources(token: String) {
        repo.getLookupFundingSources(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FundingSourceResponse>>() {
                override fun onSuccess(response: Response<FundingSourceResponse>) {
                    if (response.isSuccessful) {
                        repo.clearFundingSources()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertFundingSource(it)
                        }
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * This fetch and those below report failures through the two-argument checkLookUpFail. That
     * overload raises didLookUpFailOnAuth for any error status or exception, not only for
     * unauthorised ones.
     */
    fun getLookupQualifications(token: String, careOrganizationId: Long) {
        repo.getLookupQualifications(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<QualificationTypeResponse>>() {
                override fun onSuccess(response: Response<QualificationTypeResponse>) {
                    // An error response is flagged but not counted, while onError both flags and
                    // counts. An HTTP error therefore leaves lookupCountAuth one short, and an
                    // exception does not.
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    // The table is cleared before inserting even when data turns out to be
                    // missing. The request is counted either way.
                    repo.clearQualifications()
                    response.body()?.return_message?.data?.forEach {
                        repo.insertQualification(it)
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    // A null exception message becomes an empty string. The request is counted as
                    // finished so a waiting observer still sees progress.
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * Makes the same request as getLookupQualifications but appends without clearing. For the
     * parent rows to survive, getLookupQualifications must complete first; otherwise its
     * clearQualifications removes them.
     */
    fun getLookupQualificationsParentOrg(token: String, careOrganizationId: Long) {
        repo.getLookupQualifications(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<QualificationTypeResponse>>() {
                override fun onSuccess(response: Response<QualificationTypeResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    response.body()?.return_message?.data?.forEach {
                        repo.insertQualification(it)
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * Sets isLoading and stores one organisation object. Unlike getCareOrganizations, it does not
     * clear anything first.
     */
    fun getCareOrganizationSettings(token: String, careOrganizationId: Long) {
        isLoading.value = true
        repo.getCareOrganizationSettings(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CareOrganizationResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    // let skips the insert when data is null, but the request is still counted
                    // below.
                    response.body()?.return_message?.data?.let {
                        repo.insertCareOrganization(it)
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * Replaces all stored skills for careOrganizationId. Errors are flagged, and only exceptions
     * are counted.
     */
    fun getLookupSkills(token: String, careOrganizationId: Long) {
        repo.getLookupSkills(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SkillListReturnResponse>>() {
                override fun onSuccess(response: Response<SkillListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    // Cleared even if the body has no data, which leaves the skills table empty.
                    repo.clearSkills()
                    response.body()?.return_message?.data?.forEach {
                        repo.insertSkill(it)
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * Makes the same request as getLookupSkills without clearing, so its rows are added.
     * getLookupSkills must complete before this for the parent rows to remain.
     */
    fun getParentLookupSkills(token: String, careOrganizationId: Long) {
        repo.getLookupSkills(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SkillListReturnResponse>>() {
                override fun onSuccess(response: Response<SkillListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    response.body()?.return_message?.data?.forEach {
                        repo.insertSkill(it)
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * Stores branding and applies it process-wide. It hands any modules to modules(...), replaces
     * the stored config, and copies configured colours and the logo settings into ColorUtil's
     * shared fields.
     */
    fun getCareOrganizationBranding(token: String, careOrganizationId: Long) {
        repo.getCareOrganizationBranding(token, careOrganizationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<CareOrganizationBrandingResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationBrandingResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    // modules(...) runs in a GlobalScope coroutine on the default dispatcher. It
                    // is not cancelled with this view model and may still be running after
                    // incrementCount(true) below.
                    response.body()?.return_message?.data?.modules?.let { return_module ->
                        GlobalScope.launch {
                            modules(return_module)
                        }
                    }
                    // When a config is present, it replaces the stored config and then overrides
                    // ColorUtil fields one by one. Each colour is copied only if the server sent a
                    // non-empty string. A null or "" keeps whatever value the field already had,
                    // either its initial value or one set by an earlier branding response.
                    response.body()?.return_message?.data?.config?.let {
                            repo.clearConfigFile()
                            repo.insertConfigFile(it)
                            if (!it.primary_colour.isNullOrEmpty()) {
                                ColorUtil.PRIMARY_COLOR = it.primary_colour!!
                            }
                            if (!it.secondary_colour.isNullOrEmpty()) {
                                ColorUtil.SECONDARY_COLOR = it.secondary_colour!!
                            }
                            if (!it.tertairy_colour.isNullOrEmpty()) {
                                ColorUtil.TERTIARY_COLOR = it.tertairy_colour!!
                            }
                            if (!it.background_colour_1.isNullOrEmpty()) {
                                ColorUtil.BACKGROUND_COLOR_1 = it.background_colour_1!!
                            }
                            if (!it.background_colour_2.isNullOrEmpty()) {
                                ColorUtil.BACKGROUND_COLOR_2 = it.background_colour_2!!
                            }
                            if (!it.background_colour_3.isNullOrEmpty()) {
                                ColorUtil.BACKGROUND_COLOR_3 = it.background_colour_3!!
                            }
                            if (!it.home_button_background_colour.isNullOrEmpty()) {
                                ColorUtil.HOME_BUTTON_COLOR = it.home_button_background_colour!!
                            }
                            if (!it.floating_action_button_colour.isNullOrEmpty()) {
                                ColorUtil.FAB_COLOR = it.floating_action_button_colour!!
                            }
                            if (!it.action_button_colour.isNullOrEmpty()) {
                                ColorUtil.CTA_BUTTON_COLOR = it.action_button_colour!!
                            }
                            if (!it.other_button_colour.isNullOrEmpty()) {
                                ColorUtil.MISC_BUTTON_COLOR = it.other_button_colour!!
                            }
                            if (!it.event_type_service_booking_colour.isNullOrEmpty()) {
                                ColorUtil.SERVICE_BOOKING_COLOR = it.event_type_service_booking_colour!!
                            }
                            if (!it.event_type_job_offer_colour.isNullOrEmpty()) {
                                ColorUtil.JOB_OFFER_COLOR = it.event_type_job_offer_colour!!
                            }
                            if (!it.event_type_reminder_colour.isNullOrEmpty()) {
                                ColorUtil.REMINDER_COLOR = it.event_type_reminder_colour!!
                            }
                            if (!it.event_type_social_group_colour.isNullOrEmpty()) {
                                ColorUtil.SOCIAL_GROUP_COLOR = it.event_type_social_group_colour!!
                            }
                            if (!it.event_type_family_colour.isNullOrEmpty()) {
                                ColorUtil.FAMILY_EVENT = it.event_type_family_colour!!
                            }
                            if (!it.event_type_things_and_places_colour.isNullOrEmpty()) {
                                ColorUtil.THINGS_AND_PLACES_COLOR = it.event_type_things_and_places_colour!!
                            }
                            if (!it.task_colour.isNullOrEmpty()) {
                                ColorUtil.TASK_REMINDER_COLOR = it.task_colour!!
                            }
                            if (!it.report_colour.isNullOrEmpty()) {
                                ColorUtil.REPORT_COLOR = it.report_colour!!
                            }
                            if (!it.on_leave_colour.isNullOrEmpty()) {
                                ColorUtil.ON_LEAVE_COLOR = it.on_leave_colour!!
                            }
                            if (!it.day_off_colour.isNullOrEmpty()) {
                                ColorUtil.NO_BOOKING_COLOR = it.day_off_colour!!
                            }
                            if (!it.no_booking_colour.isNullOrEmpty()) {
                                ColorUtil.AWAITING_SCHEDULE_COLOR = it.no_booking_colour!!
                            }
                            if (!it.header_font_colour.isNullOrEmpty()) {
                                ColorUtil.HEADER_FONT_COLOR = it.header_font_colour!!
                            }
                            if (!it.sub_header_font_colour.isNullOrEmpty()) {
                                ColorUtil.SUB_HEADING_COLOR = it.sub_header_font_colour!!
                            }
                            if (!it.normal_font_colour.isNullOrEmpty()) {
                                ColorUtil.NORMAL_FONT_COLOR = it.normal_font_colour!!
                            }
                            if (!it.sleep_over_colour.isNullOrEmpty()) {
                                ColorUtil.SLEEPOVER = it.sleep_over_colour!!
                            }

                            if (!it.event_type_scheduled_break_color.isNullOrEmpty()) {
                                ColorUtil.SCHEDULED_BREAK_COLOR = it.event_type_scheduled_break_color!!
                            }

                           if (!it.even_type_shift_colour.isNullOrEmpty()) {
                                ColorUtil.SHIFT_BOOKING_COLOR = it.even_type_shift_colour!!
                            }
                            // Unlike the colours, the logo flag and URL are copied whenever they
                            // are non-null. An empty URL string is therefore still written to
                            // ColorUtil.
                            it.has_main_menu_logo?.let {has_logo ->
                                ColorUtil.HAS_MAIN_MENU_LOGO = has_logo
                            }

                        it.main_menu_logo_url?.let {logo_url ->
                            ColorUtil.MAIN_MENU_LOGO_URL = logo_url
                        }
                    }
                    // Counted even when the body has neither modules nor a config.
                    incrementCount(true)
                }

                // A transport failure is flagged and counted, and ColorUtil keeps its previous
                // values.
                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * Sets isLoading, then replaces the stored care organisations with the returned list. Errors
     * are flagged, and only exceptions are counted.
     */
    fun getCareOrganizations(token: String) {
        isLoading.value = true
        repo.getCareOrganizations(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CareorganizationsResponse>>() {
                override fun onSuccess(response: Response<CareorganizationsResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    // Cleared before inserting, so an empty or missing list leaves no stored
                    // organisations.
                    repo.clearCareOrganization()
                    response.body()?.return_message?.data?.forEach {
                        repo.insertCareOrganization(it)
                    }
                    incrementCount(true)
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                    incrementCount(true)
                }

            })
    }

    /**
     * The ?: 0 fallback applies only if the value is null. From the initial -1, the first call
     * yields 0. Each call launches its own coroutine, and all of them run on the main thread one
     * at a time, so each read and write pair completes before the next begins and no increment is
     * lost when callbacks finish together.
     */
    fun incrementCount(withAuth: Boolean){
        // Counters are updated on the main thread since callbacks run on the io scheduler
        viewModelScope.launch {
            if (withAuth) {
                lookupCountAuth.value = (lookupCountAuth.value ?: 0) + 1
            } else {
                lookupCountNoAuth.value = (lookupCountNoAuth.value ?: 0) + 1
            }
        }

    }

    /**
     * Only the getConnections overloads call this, with an HTTP status. For ERROR_UNAUTHORIZED, it
     * removes the stored user on the calling io thread and then raises the flag on the main
     * thread. Other statuses change nothing.
     */
    private fun checkLookUpFail(errorCode: Int){
        if(errorCode == ResponseUtil.ERROR_UNAUTHORIZED){
            repo.clearCurrentUser()
            viewModelScope.launch {
                didLookUpFailOnAuth.value = true
            }
        }
    }

    /**
     * The qualification, skill, settings, branding and organisation fetches call this. It raises
     * didLookUpFailOnAuth on every call without clearing the stored user, so a server error in
     * those fetches is reported the same way as an unauthorised one.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String){
        viewModelScope.launch {
            didLookUpFailOnAuth.value = true
        }

    }
}
