/*
 * Handles login and the data sync after it for the login screen. It sends sign-in, single sign-on
 * and password-recovery requests, then a series of lookup requests, through LoginRepository,
 * stores the results and reports them through LiveData. Each request is an RxJava Single
 * subscribed on the io scheduler with no observeOn, so repository writes run inside the callbacks
 * while LiveData writes go through viewModelScope.launch. A successful sign-in stores a User built
 * from the response, and each lookup then uses the token to refill its data. Completed lookups are
 * counted in lookupCountAuth, and failures pass through checkLookUpFail into errorMsg and
 * didLoginFailed.
 */
package com.obveno.obveno_v2.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.OidcProvider
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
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
import com.obveno.obveno_v2.data.repository.LoginRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ResponseUtil
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Each public fetch method starts its own subscription, so several requests can be in flight at
 * once and finish in any order. Nothing in this class orders them, so any order between lookups
 * must come from the caller.
 */
class LoginViewModel @Inject constructor(internal val repo: LoginRepository) : BaseViewModel() {

    /**
     * Becomes true only in checkLookUpFail, when the code equals ResponseUtil.ERROR_UNAUTHORIZED.
     * Nothing in this class sets it back to false.
     */
    var didLoginFailed: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Counts finished lookups. It starts at -1, so the first completion yields 0, and after five
     * completions it reads 4. Every write goes through incrementLookupCount.
     */
    var lookupCountAuth: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Holds the message from a successful password-recovery response. It stays unset until
     * forgotPassword succeeds, and it can receive null if the body carries no message.
     */
    var recoverMsg:MutableLiveData<String>  = MutableLiveData()
    /**
     * Published by getUserProfile after the same profile has been stored through the repository.
     */
    var currentUserProfile: MutableLiveData<UserProfile?> = MutableLiveData(null)
    /**
     * Written only by showEntraErrorMsg, so single sign-on errors stay apart from the inherited
     * errorMsg that the other requests use.
     */
    var errorEntraMsg: MutableLiveData<String?> = MutableLiveData("")

    fun getAll(): LiveData<List<User>>{
        return repo.getAll()
    }
    /**
     * Returns its value directly rather than as LiveData, so the lookup runs on the caller's
     * thread. getLiveCurrentUser is the observable form.
     */
    fun getCurrentUser(): User?{
        return repo.getCurrentUser()
    }
    fun getLiveCurrentUser(): LiveData<User>{
        return repo.getLiveCurrentUser()
    }
    fun getOidcProviders(): LiveData<List<OidcProvider>> {
        return repo.getOidcProviders()
    }
    /**
     * Sends the credentials and device identity. On a successful response it stores a User built
     * from the returned session. HTTP failures go through checkLookUpFail, and transport failures
     * go to the inherited showErrorMsg.
     */
    fun signIn(username: String, password: String, deviceId:String, deviceName: String) {
        isLoading.value = true
        // subscribeOn moves the network call off the caller's thread. The callbacks are not
        // switched back to the main thread here, which is why every LiveData write in this class
        // is wrapped in viewModelScope.launch.
        repo.signIn(username, password, deviceId, deviceName)!!
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<UserReturnResponse>>() {
                override fun onSuccess(response: Response<UserReturnResponse>) {
                    if(response.isSuccessful) {
                        // Whatever repo.clear removes is gone before the role is checked. A
                        // rejected role therefore still ends with that data removed and no user
                        // inserted.
                        repo.clear()
                        val userInfo = response.body()?.return_message!!
                            .data


                        //these security roles have to log in through the Contractor Portal
                        if (userInfo.securityrole_id == 191L ||
                            userInfo.securityrole_id == 211L ||
                            userInfo.securityrole_id == 216L ||
                            userInfo.securityrole_id == 17L)
                        {
                            // The rejection is sent as code 401. It also sets didLoginFailed
                            // whenever ResponseUtil.ERROR_UNAUTHORIZED has that value. No user is
                            // inserted on this branch.
                            checkLookUpFail(401, "Unauthorized to access from this device. Please login through the Contractor Portal.")
                        } else {

                            val user = userInfo.user
                            // Sets the globally held selected organization id from the login
                            // response before the user row is built.
                            BaseData.currentSelectedOrgId = userInfo.careorganization_id
                            // Combines profile fields from the nested user object with session
                            // fields from the outer data, such as the tokens, role, organization
                            // ids and pubnub values. The empty string and the empty list are
                            // supplied here and are not taken from the response.
                            val userAdded = User(
                                user.user_id,
                                user.username,
                                user.system_user,
                                user.first_name,
                                user.middle_name,
                                user.last_name,
                                user.nick_name,
                                user.email,
                                user.status,
                                user.registration_country,
                                "",
                                user.timezone_name,
                                user.longitude,
                                user.latitude,
                                user.suburb,
                                user.state,
                                user.postal_code,
                                user.country_id,
                                user.address_description,
                                user.language_code,
                                user.discussion_id,
                                user.organisation_global_id,
                                user.channel_name,
                                userInfo.token,
                                userInfo.refresh_token,
                                userInfo.securityrole_id,
                                userInfo.securityrole_name,
                                userInfo.pubnub_subscribe_key,
                                userInfo.pubnub_publish_key,
                                userInfo.pubnub_auth_key,
                                userInfo.careorganization_id,
                                userInfo.parentcareorganization_id,
                                userInfo.temporary_password,
                                userInfo.pubnub_channel,
                                userInfo.pubnub_ttl,
                                ArrayList()
                            )
                            // No LiveData field of this class changes on this branch, so the
                            // inserted row is the only outcome of a successful login.
                            repo.insert(userAdded)
                        }


                    } else {
                        // The error body is read as a string once and turned into a message. The
                        // HTTP status then decides, in checkLookUpFail, whether didLoginFailed is
                        // also set.
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                }
                // Transport failures skip checkLookUpFail, so this path never sets didLoginFailed.
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Follows the same flow as signIn, but authenticates with an identity-provider id token, state
     * and identifier. Failed responses and network errors go to errorEntraMsg, while a rejected
     * role still goes through checkLookUpFail.
     */
    fun signInViaEntraSSo(idToken: String, state: String, identifier: String, deviceId:String, deviceName: String) {
        isLoading.value = true
        repo.signInViaEntraSSo(idToken, state, identifier, deviceId, deviceName)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<UserReturnResponse>>() {
                override fun onSuccess(response: Response<UserReturnResponse>) {
                    if(response.isSuccessful) {
                        // As in signIn, the stored data is cleared before the role is checked.
                        repo.clear()
                        val userInfo = response.body()?.return_message!! .data


                        //these security roles have to log in through the Contractor Portal
                        if (userInfo.securityrole_id == 191L ||
                            userInfo.securityrole_id == 211L ||
                            userInfo.securityrole_id == 216L ||
                            userInfo.securityrole_id == 17L)
                        {
                            // Goes through checkLookUpFail, so this rejection lands in errorMsg
                            // rather than errorEntraMsg and can set didLoginFailed.
                            checkLookUpFail(401, "Unauthorized to access from this device. Please login through the Contractor Portal.")
                        } else {
                            val user = userInfo.user
                            // Built field for field in the same way as in signIn. Keep the two
                            // argument lists in step whenever User's constructor changes.
                            val userAdded = User(
                                user.user_id,
                                user.username,
                                user.system_user,
                                user.first_name,
                                user.middle_name,
                                user.last_name,
                                user.nick_name,
                                user.email,
                                user.status,
                                user.registration_country,
                                "",
                                user.timezone_name,
                                user.longitude,
                                user.latitude,
                                user.suburb,
                                user.state,
                                user.postal_code,
                                user.country_id,
                                user.address_description,
                                user.language_code,
                                user.discussion_id,
                                user.organisation_global_id,
                                user.channel_name,
                                userInfo.token,
                                userInfo.refresh_token,
                                userInfo.securityrole_id,
                                userInfo.securityrole_name,
                                userInfo.pubnub_subscribe_key,
                                userInfo.pubnub_publish_key,
                                userInfo.pubnub_auth_key,
                                userInfo.careorganization_id,
                                userInfo.parentcareorganization_id,
                                userInfo.temporary_password,
                                userInfo.pubnub_channel,
                                userInfo.pubnub_ttl,
                                ArrayList()
                            )
                            repo.insert(userAdded)
                        }


                    } else {
                        // The HTTP status is not inspected on this path, so a failed single
                        // sign-on response never sets didLoginFailed.
                        showEntraErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    }
                }
                override fun onError(e: Throwable) {
                    showEntraErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Requests password recovery for the email and credential. A successful response only posts
     * its message to recoverMsg and writes nothing to the repository.
     */
    fun forgotPassword(email: String, credential: String) {
        isLoading.value = true
        repo.forgotPassword(email, credential)!!
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<RecoverReturnResponse>>() {
                override fun onSuccess(response: Response<RecoverReturnResponse>) {
                    if(response.isSuccessful) {
                        // LiveData.value may only be set on the main thread, and this callback is
                        // not running there, so the write is posted through viewModelScope, which
                        // uses the main dispatcher.
                        viewModelScope.launch{
                            recoverMsg.value = response.body()?.return_message?.message
                        }
                    } else {
                        // Failures follow the same route as in signIn.
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Replaces the stored connections with the list returned for the token, turning each entry
     * into one Connection row. The lookup is counted whether the response succeeded or failed.
     */
    fun getConnections(token:String) {
        repo.getConnections(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<ConnectionResponse>>() {
                override fun onSuccess(response: Response<ConnectionResponse>) {
                    if (response.isSuccessful) {
                        // The clear runs before the body is read. A successful response with no
                        // body, no return_message or null data therefore leaves no connections
                        // stored.
                        repo.clearConnections()
                        response.body()?.let { user_info_parent ->
                            user_info_parent.return_message?.let { user_info ->
                                user_info.data?.forEach { userData ->
                                    val user_id = userData.user_id
                                    val email = userData.email
                                    val system_user = userData.system_user
                                    val first_name = userData.first_name
                                    val middle_name = userData.middle_name
                                    val last_name = userData.last_name
                                    val nick_name = userData.nick_name
                                    val gender = userData.gender
                                    val date_of_birth = userData.date_of_birth
                                    val landline = userData.landline
                                    val mobile = userData.mobile
                                    val skype_id = userData.skype_id
                                    val longitude = userData.longitude
                                    val latitude = userData.latitude
                                    val unit_number = userData.unit_number
                                    val street_number = userData.street_number
                                    val street_name = userData.street_name
                                    val suburb = userData.suburb
                                    val state = userData.state
                                    val postal_code = userData.postal_code
                                    // These locals only copy response fields. When profile_picture
                                    // or background_header is absent, its mime type and url become
                                    // null.
                                    val profile_picture_mime_type =
                                        userData.profile_picture?.mime_type
                                    val profile_picture_url = userData.profile_picture?.url
                                    val background_header_mime_type =
                                        userData.background_header?.mime_type
                                    val background_header_url = userData.background_header?.url
                                    val patient_relationships = userData.patient_relationships
                                    val language = userData.language
                                    val country = userData.country
                                    val salutation = userData.salutation
                                    val is_staff = userData.is_staff
                                    val allocated_care_manager_user_id =
                                        userData.allocated_care_manager_user_id
                                    val allocated_rostering_consultant =
                                        userData.allocated_rostering_consultant
                                    val allocated_scheduling_consultant =
                                        userData.allocated_scheduling_consultant
                                    val status = userData.status
                                    val user_type = userData.user_type
                                    val careorganization_users = userData.careorganization_users
                                    val timezone_name = userData.timezone_name
                                    val careorganisation_id = userData.careorganisation_id

                                    // Most slots are positional, so the order must match the
                                    // Connection constructor exactly. The trailing empty string,
                                    // false, 0L and false are fixed values, not response data.
                                    val data = Connection(
                                        user_id,
                                        email,
                                        system_user,
                                        first_name,
                                        middle_name,
                                        last_name,
                                        nick_name,
                                        gender,
                                        date_of_birth,
                                        landline,
                                        email,
                                        mobile,
                                        skype_id,
                                        longitude,
                                        latitude,
                                        unit_number,
                                        street_number,
                                        street_name,
                                        suburb,
                                        state,
                                        postal_code,
                                        profile_picture_mime_type,
                                        profile_picture_url,
                                        background_header_mime_type,
                                        background_header_url,
                                        patient_relationships,
                                        language,
                                        country,
                                        salutation,
                                        is_staff,
                                        allocated_care_manager_user_id,
                                        allocated_rostering_consultant,
                                        allocated_scheduling_consultant,
                                        user_type,
                                        status,
                                        careorganization_users,
                                        "",
                                        false,
                                        0L,
                                        false,
                                        timezone_name,
                                        careorganisation_id
                                    )

                                    // One insert is made per returned entry. Repeated entries in
                                    // the response are passed to the repository as they come.
                                    repo.insertConnection(data)


                                }
                            }
                        }

                    } else {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    }

                    // Reached after both success and HTTP failure. onError below does not call it,
                    // so a transport failure leaves lookupCountAuth unchanged.
                    incrementLookupCount()
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getAllReportFormats(): LiveData<List<ReportFormat>> {
        return repo.getAllReportFormats()
    }

    /**
     * Reloads report formats. On success the stored formats are cleared and each returned format
     * is inserted as received.
     */
    fun getLookupReportFormats(token:String) {
        repo.getLookupReportFormats(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<ReportFormatResponse>>() {
                override fun onSuccess(response: Response<ReportFormatResponse>) {
                    if (response.isSuccessful) {
                        repo.clearReportFormats()
                        // A null body, return_message or data list after the clear leaves no
                        // report formats stored.
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { report_format_returned ->
                                repo.insertReportFormat(report_format_returned)
                            }
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getAllUserProfiles(): LiveData<List<UserProfile>> {
        return repo.getAllUserProfiles()
    }

    /**
     * Fetches one profile for the user id and keeps it in two places: in the repository, after
     * clearing older profiles, and in currentUserProfile.
     */
    fun getUserProfile(token: String, userId: Long){
        repo.getUserProfile(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<UserProfileResponse>>() {
                override fun onSuccess(response: Response<UserProfileResponse>) {
                    if (response.isSuccessful) {
                        // Clearing first removes any earlier profiles before this one is added.
                        repo.clearUserProfiles()
                        repo.insertUserProfile(response.body()!!.return_message.data)
                        // The body is read again inside the coroutine, because the lambda keeps
                        // hold of the same Response. currentUserProfile therefore gets the same
                        // data that was just stored.
                        viewModelScope.launch{
                            currentUserProfile.value = response.body()!!.return_message.data
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Loads the patient list for userId. The result is attached to the user the repository reports
     * as current, so userId and the current user should refer to the same person.
     */
    fun getUserPatientList(token: String, userId: Long){
        repo.getUserPatientList(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<UserPatientListResponse>>() {
                override fun onSuccess(response: Response<UserPatientListResponse>) {
                    if (response.isSuccessful) {
                        // The repository's current user is read at callback time, not when the
                        // request was sent.
                        val user = repo.getCurrentUser()
                        val connections = response.body()!!.return_message.data
                        repo.updateUserPatientList(user.user_id, connections)
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Applies the same clear-then-insert refresh as the other lookups, here for media item
     * categories.
     */
    fun getLookupMediaItemCategories(token:String) {
        repo.getLookupMediaItemCategories(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<MediaItemCategoryResponse>>() {
                override fun onSuccess(response: Response<MediaItemCategoryResponse>) {
                    if (response.isSuccessful) {
                        repo.clearMediaItemCategories()
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertMediaItemCategory(data)
                            }
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Refreshes the active users of one care organization. The clear on success means only the
     * users of the most recently answered organization remain.
     */
    fun getActiveCareOrganizationUserList(token:String, careOrganizationId: Long) {
        repo.getActiveCareOrganizationUserList(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<ActiveCareOrganizationUserResponse>>() {
                override fun onSuccess(
                    response: Response<ActiveCareOrganizationUserResponse>
                ) {
                    if (response.isSuccessful) {
                        repo.clearActiveCareOrganizationUsers()
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertActiveCareOrganizationUser(data)
                            }
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Refreshes the active carer visits. A non-successful response is neither reported nor used to
     * clear the stored visits, but the lookup is still counted.
     */
    fun getActiveCarerVisitList(token:String) {
        repo.getActiveCarerVisitList(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(
                    response: Response<ActiveCarerVisitResponse>
                ) {
                    if (response.isSuccessful) {
                        repo.clearActiveCarerVisits()
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertActiveCarerVisit(data)
                            }
                        }
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Loads the services of one organization after clearing every stored service.
     * getServicesByOrganizationParentOrg then adds to this set without clearing.
     */
    fun getServicesByOrganization(token:String, careOrganizationId: Long) {
        repo.getServicesByOrganization(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<ServiceResponse>>() {
                override fun onSuccess(
                    response: Response<ServiceResponse>
                ) {
                    if (response.isSuccessful) {
                        repo.clearServices()
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertService(data)
                            }
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Appends services from a second organization to those already stored. The requests run
     * concurrently, so the appended rows survive only if this response is handled after the
     * clearing one from getServicesByOrganization. A non-successful response is not reported but
     * is still counted.
     */
    fun getServicesByOrganizationParentOrg(token:String, careOrganizationId: Long) {
        repo.getServicesByOrganization(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<ServiceResponse>>() {
                override fun onSuccess(response: Response<ServiceResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertService(data)
                            }
                        }
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Refreshes the locations of one care organization by clearing and then inserting.
     */
    fun getCareOrganizationLocationList(token:String, careOrganizationId: Long) {
        repo.getCareOrganizationLocationList(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<CareOrganizationLocationResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationLocationResponse>) {
                    if (response.isSuccessful) {
                        repo.clearCareOrganizationLocations()
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertCareOrganizationLocation(data)
                            }
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Refreshes the funding sources for the token by clearing and then inserting each returned
     * source.
     */
    fun getLookupFundingSources(token:String) {
        repo.getLookupFundingSources(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<FundingSourceResponse>>() {
                override fun onSuccess(response: Response<FundingSourceResponse>) {
                    if (response.isSuccessful) {
                        repo.clearFundingSources()
                        response.body()?.let{ response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertFundingSource(data)
                            }
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    incrementLookupCount()
                }
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Stores the settings record of one organization without clearing first. Whether it adds a row
     * or overwrites one that getCareOrganizations stored depends on how insertCareOrganization
     * treats an existing id.
     */
    fun getCareOrganizationSettings(token:String, careOrganizationId: Long) {
        isLoading.value = true
        repo.getCareOrganizationSettings(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object:
                DisposableSingleObserver<Response<CareOrganizationResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationResponse>) {
                    // Retrofit provides an errorBody exactly when the status is not 2xx, so this
                    // check matches the isSuccessful test used by the earlier lookups.
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(),
                            getErrorMessage(response.errorBody()?.string()))
                        incrementLookupCount()
                    } else {
                        // A missing body, return_message or data skips the insert, but the lookup
                        // is still counted.
                        response.body()?.return_message?.data?.let{
                            repo.insertCareOrganization(it)
                        }
                        incrementLookupCount()
                    }

                }
                override fun onError(e: Throwable) {
                    // Network failures also go through checkLookUpFail, with the exception's hash
                    // code in place of an HTTP status. They are counted too, so from here on a
                    // transport failure still advances lookupCountAuth.
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }

    /**
     * Refreshes the qualification types of one organization by clearing and then inserting. It
     * counts the lookup on every outcome, including onError.
     */
    fun getLookupQualifications(
        token: String,
        careOrganizationId: Long
    ) {
        repo.getLookupQualifications(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<QualificationTypeResponse>>() {
                override fun onSuccess(response: Response<QualificationTypeResponse>) {

                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        incrementLookupCount()
                    } else {
                        // The clear runs only after the error check, so a failed response keeps
                        // the previous qualifications.
                        repo.clearQualifications()
                        response.body()?.let { response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertQualification(data)
                            }
                        }
                        incrementLookupCount()
                    }

                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }

    /**
     * Adds qualification types from a second organization to the set that getLookupQualifications
     * clears and reloads. This response has to be handled after that one, or its rows are cleared
     * away.
     */
    fun getLookupQualificationsParentOrg(
        token: String,
        careOrganizationId: Long
    ) {
        repo.getLookupQualifications(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<QualificationTypeResponse>>() {
                override fun onSuccess(response: Response<QualificationTypeResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        incrementLookupCount()
                    } else {
                        response.body()?.let { response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertQualification(data)
                            }
                        }
                        incrementLookupCount()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }



    /**
     * Refreshes the skills of one organization by clearing and then inserting, and counts the
     * lookup on every outcome.
     */
    fun getLookupSkills(
        token: String,
        careOrganizationId: Long
    ) {
        repo.getLookupSkills(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<SkillListReturnResponse>>() {
                override fun onSuccess(response: Response<SkillListReturnResponse>) {

                    if(response.errorBody()!= null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        incrementLookupCount()
                    } else {
                        // Cleared only on a response without an error body, so a failure keeps the
                        // stored skills.
                        repo.clearSkills()
                        response.body()?.let { response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertSkill(data)
                            }
                        }
                        incrementLookupCount()
                    }

                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }

    /**
     * Appends skills from a second organization without clearing. The same handling order applies
     * as for getLookupQualificationsParentOrg.
     */
    fun getParentLookupSkills(
        token: String,
        careOrganizationId: Long
    ) {
        repo.getLookupSkills(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<SkillListReturnResponse>>() {
                override fun onSuccess(response: Response<SkillListReturnResponse>) {

                    if(response.errorBody()!= null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        incrementLookupCount()
                    } else {
                        response.body()?.let { response_parent ->
                            response_parent.return_message?.data?.forEach { data ->
                                repo.insertSkill(data)
                            }
                        }
                        incrementLookupCount()
                    }

                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }

    /**
     * Applies the organization's branding. It replaces the feature modules in a separate
     * coroutine, stores the config record, and copies its colours and logo settings into the
     * process-wide ColorUtil fields.
     */
    fun getCareOrganizationBranding(
        token: String,
        careOrganizationId: Long
    ) {

        repo.getCareOrganizationBranding(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<CareOrganizationBrandingResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationBrandingResponse>) {

                    if(response.errorBody()!= null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        // A failed branding response is counted before returning, as a network
                        // failure in onError is.
                        incrementLookupCount()
                        return //early exit to skip updating data if failed
                    }

                    // replaceModules runs in GlobalScope, so it is not tied to this view model's
                    // lifecycle. It may still be running when the lookup is counted below.
                    response.body()?.return_message?.data?.modules?.let {
                        GlobalScope.launch{
                            replaceModules(it)
                        }
                    }

                    //insert config file and apply it
                    response.body()?.return_message?.data?.config?.let {
                        // The stored config is replaced, not added to. The assignments that follow
                        // change colours shared by the whole process.
                        repo.clearConfigFile()
                        repo.insertConfigFile(it)

                        // A colour is copied only when it is non-null and non-empty. For example,
                        // a null secondary_colour leaves SECONDARY_COLOR at whatever ColorUtil
                        // already held.
                        it.primary_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.PRIMARY_COLOR = value
                        }
                        it.secondary_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.SECONDARY_COLOR = value
                        }
                        it.tertairy_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.TERTIARY_COLOR = value
                        }
                        it.background_colour_1?.let {value->
                            if(value.isNotEmpty()) ColorUtil.BACKGROUND_COLOR_1 = value
                        }
                        it.background_colour_2?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.BACKGROUND_COLOR_2 = value
                        }
                        it.background_colour_3?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.BACKGROUND_COLOR_3 = value
                        }
                        it.home_button_background_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.HOME_BUTTON_COLOR = value
                        }
                        it.floating_action_button_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.FAB_COLOR = value
                        }
                        it.action_button_colour?.let{value ->
                            if(value.isNotEmpty()) ColorUtil.CTA_BUTTON_COLOR = value
                        }
                        it.other_button_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.MISC_BUTTON_COLOR = value
                        }
                        it.event_type_service_booking_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.SERVICE_BOOKING_COLOR = value
                        }
                        it.event_type_job_offer_colour?.let { value->
                            if(value.isNotEmpty()) ColorUtil.JOB_OFFER_COLOR = value
                        }
                        it.event_type_reminder_colour?.let { value->
                            if(value.isNotEmpty()) ColorUtil.REMINDER_COLOR = value
                        }
                        it.event_type_social_group_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.SOCIAL_GROUP_COLOR = value
                        }
                        it.event_type_family_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.FAMILY_EVENT = value
                        }
                        it.event_type_things_and_places_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.THINGS_AND_PLACES_COLOR = value
                        }
                        it.task_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.TASK_REMINDER_COLOR = value
                        }
                        it.report_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.REPORT_COLOR = value
                        }
                        it.on_leave_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.ON_LEAVE_COLOR = value
                        }
                        it.day_off_colour?.let {value ->
                            if(value.isNotEmpty()) ColorUtil.NO_BOOKING_COLOR = value
                        }
                        it.no_booking_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.AWAITING_SCHEDULE_COLOR = value
                        }
                        it.header_font_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.HEADER_FONT_COLOR = value
                        }
                        it.sub_header_font_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.SUB_HEADING_COLOR = value
                        }
                        it.normal_font_colour?.let { value ->
                            if(value.isNotEmpty()) ColorUtil.NORMAL_FONT_COLOR = value
                        }
                        it.sleep_over_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.SLEEPOVER = value
                        }
                        it.event_type_scheduled_break_color?.let {value->
                            if(value.isNotEmpty()) ColorUtil.SCHEDULED_BREAK_COLOR = value
                        }
                        it.even_type_shift_colour?.let {value->
                            if(value.isNotEmpty()) ColorUtil.SHIFT_BOOKING_COLOR = value
                        }
                        // The logo flag and URL are copied whenever they are present, without the
                        // emptiness check the colours get.
                        it.has_main_menu_logo?.let {value ->
                            ColorUtil.HAS_MAIN_MENU_LOGO = value
                        }
                        it.main_menu_logo_url?.let {value ->
                            ColorUtil.MAIN_MENU_LOGO_URL = value
                        }
                    }


                    // Counted only after every colour has been assigned, so an observer reacting
                    // to the new count finds the colours already in place. The modules coroutine
                    // is not awaited.
                    incrementLookupCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }

    /**
     * Replaces the stored care organizations with the full returned list. The clear runs only when
     * there is no error body, so a failure keeps the old list.
     */
    fun getCareOrganizations(
        token: String
    ) {
        repo.getCareOrganizations(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<CareorganizationsResponse>>() {
                override fun onSuccess(response: Response<CareorganizationsResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        incrementLookupCount()
                    } else {
                        repo.clearCareOrganization()
                        response.body()?.return_message?.data?.forEach { careOrganization ->
                            repo.insertCareOrganization(careOrganization)
                        }

                        incrementLookupCount()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                    incrementLookupCount()
                }
            })
    }


    /**
     * Each increment is its own coroutine on the main dispatcher, so increments from concurrent
     * callbacks run one after another and none is lost. For example, -1 becomes 0 and then 1. The
     * !! holds because the field starts at -1 and this class never sets it to null.
     */
    fun incrementLookupCount() {
        viewModelScope.launch {
            lookupCountAuth.value = lookupCountAuth.value!! + 1
        }
    }

    /**
     * Writes the message to the inherited errorMsg in both branches. Only a code equal to
     * ResponseUtil.ERROR_UNAUTHORIZED also sets didLoginFailed. Both writes happen in one
     * coroutine, so observers receive the message before the flag.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        if (errorCode == ResponseUtil.ERROR_UNAUTHORIZED) {
            viewModelScope.launch {
                this@LoginViewModel.errorMsg.value = errorMessage
                didLoginFailed.value = true
            }
        } else {
            viewModelScope.launch {
                this@LoginViewModel.errorMsg.value = errorMessage
            }
        }
    }
    /**
     * Posts to errorEntraMsg through the main dispatcher, since the callbacks that call this are
     * not on the main thread.
     */
    private fun showEntraErrorMsg(errorMessage: String) {
        viewModelScope.launch{
            errorEntraMsg.value = errorMessage
        }
    }
}
