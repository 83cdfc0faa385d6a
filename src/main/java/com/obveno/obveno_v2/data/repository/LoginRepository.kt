/*
 * Serves login and post-login setup by pairing a remote login service with a local user DAO.
 * Sign-in, single sign-on and password recovery send JSON string bodies built with Gson's
 * JsonObject and no header map. The lookup calls send a bearer-token header map and, where scoped,
 * a path built from a user or care organisation id. For each cached kind of data the class offers
 * clear and insert methods, and for some a LiveData reader. It only forwards, so callers decide
 * when fetched responses are cleared and reinserted, and in what order.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.UserDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CareOrganizationLocation
import com.obveno.obveno_v2.data.model.ConfigFile
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.FundingSource
import com.obveno.obveno_v2.data.model.MediaItemCategory
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.OidcProvider
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserPatient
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
import com.obveno.obveno_v2.data.remote.service.LoginService
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.LinkedHashMap
import javax.inject.Inject
import retrofit2.Response

class LoginRepository
@Inject
constructor(
    private val remote: LoginService,
    private val local: UserDao
) {

    fun clear() = local.clear()

    fun insert(user: User) = local.insert(user)

    fun getAll(): LiveData<List<User>> = local.getAll()

    // Unlike getLiveCurrentUser, returns the User directly instead of LiveData. The caller gets
    // one snapshot and no later updates.
    fun getCurrentUser(): User = local.getCurrentUser()

    fun getLiveCurrentUser(): LiveData<User> = local.getLiveCurrentUser()

    fun getUser(id: Long): LiveData<User> = local.getUser(id)

    // Builds the body with the keys username, password, deviceId and device_name. For example:
    // {"username":"a","password":"b","deviceId":"d1","device_name":"Tab"}. No header map is
    // passed, unlike the token-based calls further down.
    fun signIn(username: String, password: String, deviceId: String, deviceName: String): Single<Response<UserReturnResponse>>? {
        val inputMap = JsonObject()

        inputMap.addProperty("username", username)
        inputMap.addProperty("password", password)
        inputMap.addProperty("deviceId", deviceId)
        inputMap.addProperty("device_name", deviceName)

        return remote.signIn(inputMap.toString())
    }

    // Forwards the ID token under id_token, the state under state and its identifier under
    // state_identifier. It adds the same two device keys as signIn. Like signIn, it sends no
    // header map.
    fun signInViaEntraSSo(
        idToken: String,
        state: String,
        identifier: String,
        deviceId: String,
        deviceName: String
    ): Single<Response<UserReturnResponse>> {
        val inputMap = JsonObject()

        inputMap.addProperty("id_token", idToken)
        inputMap.addProperty("state", state)
        inputMap.addProperty("state_identifier", identifier)
        inputMap.addProperty("deviceId", deviceId)
        inputMap.addProperty("device_name", deviceName)

        return remote.signInViaEntraSSo(inputMap.toString())
    }


    // The body has the keys email and recovery_option. recoveryOption is forwarded as given, with
    // no check against allowed values.
    fun forgotPassword(email: String, recoveryOption: String): Single<Response<RecoverReturnResponse>>? {
        val inputMap = JsonObject()

        inputMap.addProperty("email", email)
        inputMap.addProperty("recovery_option", recoveryOption)

        return remote.forgotPassword(inputMap.toString())
    }

    // Passes the whole patient id list for one user to the DAO as a single UserPatient. An empty
    // list is passed through unchanged.
    fun updateUserPatientList(userId: Long, patients: List<Long>) {
        val userPatient = UserPatient(userId, patients)

        local.updateUserPatientList(userPatient)
    }


    fun getOidcProviders(): LiveData<List<OidcProvider>> = local.getOidcProviders()


    fun clearConnections() {
        local.clearConnections()
    }

    fun insertConnection(connection: Connection) {
        local.insertConnection(connection)
    }

    fun getAllConnections(): LiveData<List<Connection>> = local.getAllConnections()

    // Only fetches. Storing the result locally is a separate step through clearConnections and
    // insertConnection, which this method does not call.
    fun getConnections(token: String): Single<Response<ConnectionResponse>> {
        return remote.getConnections(
            getHeaderMap(token)
        )
    }




    fun clearReportFormats() = local.clearReportFormats()

    fun insertReportFormat(reportFormat: ReportFormat) {
        local.insertReportFormat(reportFormat)
    }

    fun getAllReportFormats(): LiveData<List<ReportFormat>> = local.getAllReportFormats()

    // Takes no id; the request carries only the header map.
    fun getLookupReportFormats(token: String): Single<Response<ReportFormatResponse>> {
        return remote.getLookupReportFormats(
            getHeaderMap(token)
        )
    }



    fun clearUserProfiles() = local.clearUserProfiles()

    fun insertUserProfile(userProfile: UserProfile){
        local.insertUserProfile(userProfile)
    }

    fun getAllUserProfiles(): LiveData<List<UserProfile>> = local.getAllUserProfiles()

    // The user id selects the path, so 42 gives /userprofile/42.
    fun getUserProfile(token: String, userId: Long): Single<Response<UserProfileResponse>> {
            return remote.getUserProfile(
            getUserProfileUrl(userId),
            getHeaderMap(token)
        )
    }

    // The same user id in a different path, so 42 gives /users/42/patients.
    fun getUserPatientList(token: String, userId: Long): Single<Response<UserPatientListResponse>> {
        return remote.getUserPatientList(
            getUserPatientListUrl(userId),
            getHeaderMap(token)
        )
    }


    fun clearMediaItemCategories() = local.clearMediaItemCategories()

    fun insertMediaItemCategory(mediaItemCategory: MediaItemCategory) {
        local.insertMediaItemCategory(mediaItemCategory)
    }

    fun getAllMediaItemCategories(): LiveData<List<MediaItemCategory>> = local.getAllMediaItemCategories()

    fun getLookupMediaItemCategories(token: String): Single<Response<MediaItemCategoryResponse>> {
        return remote.getLookupMediaItemCategories(
            getHeaderMap(token)
        )
    }



    fun clearActiveCareOrganizationUsers() = local.clearActiveCareOrganizationUsers()

    fun insertActiveCareOrganizationUser(activeCareOrganizationUser: ActiveCareOrganizationUser) {
        local.insertActiveCareOrganizationUser(activeCareOrganizationUser)
    }

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> = local.getAllActiveCareOrganizationUsers()

    // Requests only active members because the filter is part of the path. Id 5 gives
    // /careorganizations/5/members?filter[status]=active.
    fun getActiveCareOrganizationUserList(token: String, careOrganizationId: Long): Single<Response<ActiveCareOrganizationUserResponse>> {
        return remote.getActiveCareOrganizationUser(
            getActiveCareOrganizationUserListUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }



    fun clearActiveCarerVisits() = local.clearActiveCarerVisits()

    fun insertActiveCarerVisit(activeCarerVisit: ActiveCarerVisit) {
        local.insertActiveCarerVisit(activeCarerVisit)
    }

    fun getAllActiveCarerVisits(): LiveData<List<ActiveCarerVisit>> = local.getAllActiveCarerVisits()

    // No path or id is sent; the header map is the whole request input here.
    fun getActiveCarerVisitList(token: String): Single<Response<ActiveCarerVisitResponse>> {
        return remote.getActiveCarerVisit(
            getHeaderMap(token)
        )
    }




    fun clearServices() = local.clearServices()


    fun insertService(service: Service){
        local.insertService(service)
    }

    fun getAllServices(): LiveData<List<Service>> = local.getAllServices()

    // Passes the organisation as the query parameter organisation_id rather than as a path
    // segment. For example, /services?organisation_id=5.
    fun getServicesByOrganization(token: String, careOrganizationId: Long): Single<Response<ServiceResponse>> {
        return remote.getServicesByOrganization(
            getServicesByOrganizationUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }





    fun clearCareOrganizationLocations() = local.clearCareOrganizationLocations()

    fun insertCareOrganizationLocation(careOrganizationLocation: CareOrganizationLocation) {
        local.insertCareOrganizationLocation(careOrganizationLocation)
    }

    fun getAllCareOrganizationLocations(): LiveData<List<CareOrganizationLocation>> = local.getAllCareOrganizationLocations()

    // Organisation id 5 gives /careorganizations/5/locations.
    fun getCareOrganizationLocationList(token: String, careOrganizationId: Long): Single<Response<CareOrganizationLocationResponse>> {
        return remote.getCareOrganizationLocationList(
            getCareOrganizationLocationListUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }


    fun clearFundingSources() = local.clearFundingSources()

    fun insertFundingSource(fundingSource: FundingSource){
        local.insertFundingSource(fundingSource)
    }

    fun getAllFundingSources(): LiveData<List<FundingSource>> = local.getAllFundingSources()

    fun getLookupFundingSources(token: String): Single<Response<FundingSourceResponse>> {
        return remote.getLookupFundingSources(
            getHeaderMap(token)
        )
    }


    fun clearCareOrganization() = local.clearCareOrganization()

    fun insertCareOrganization(careOrganization: CareOrganization){
        local.insertCareOrganization(careOrganization)
    }

    // Reads the care organisation resource itself, so id 5 gives /careorganizations/5. The
    // matching local store is clearCareOrganization and insertCareOrganization.
    fun getCareOrganizationSettings(token: String, careOrganizationId: Long): Single<Response<CareOrganizationResponse>> {
        return remote.getCareOrganizationSettings(
            getCareOrganizationSettingsUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }



    fun clearQualifications() = local.clearQualifications()

    fun insertQualification(qualificationType: QualificationType) {
        local.insertQualification(qualificationType)
    }

    // Scoped by care organisation: id 5 gives careorganizations/5/qualifications. Results are
    // cached through clearQualifications and insertQualification, which have no local reader in
    // this class.
    fun getLookupQualifications(token: String, careOrganizationId: Long): Single<Response<QualificationTypeResponse>> {
        return remote.getLookupQualifications(
            getLookupQualificationsUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }


    fun clearSkills() = local.clearSkills()

    fun insertSkill(skill: Skill) {
        local.insertSkill(skill)
    }

    // Same pattern as qualifications: id 5 gives careorganizations/5/skills, cached through
    // clearSkills and insertSkill.
    fun getLookupSkills(token: String, careOrganizationId: Long): Single<Response<SkillListReturnResponse>> {
        return remote.getLookupSkills(
            getLookupSkillsUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }


    // Modules are only cleared and inserted here. This class has neither a remote fetch nor a
    // local reader for them.
    fun clearModules() = local.clearModules()

    fun insertModule(module: Module) {
        local.insertModule(module)
    }

    // The config file is only stored and read locally. This class has no remote method for it.
    fun getConfigFile(): LiveData<ConfigFile> = local.getConfigFile()

    fun clearConfigFile(){
        local.clearConfigFile()
    }

    fun insertConfigFile(configFile: ConfigFile){
        local.insertConfigFile(configFile)
    }


    // Id 5 gives the path careorganization/5/branding/styles. No local store for branding appears
    // in this class.
    fun getCareOrganizationBranding(token: String, careOrganizationId: Long): Single<Response<CareOrganizationBrandingResponse>> {
        return remote.getCareOrganizationBranding(
            getCareOrganizationBrandingUrl(careOrganizationId),
            getHeaderMap(token)
        )
    }

    // Needs no id; the request carries only the header map.
    fun getCareOrganizations(token: String): Single<Response<CareorganizationsResponse>> {
        return remote.getCareorganizations(
            getHeaderMap(token)
        )
    }








    // Shared by every token-based call in this class. The token follows "Bearer " unchanged, and
    // LinkedHashMap keeps Content-Type first when the map is iterated.
    private fun getHeaderMap(token: String): Map<String, String>{
        val returnMap: MutableMap<String, String> = LinkedHashMap()

        returnMap["Content-Type"] = "application/json"

        returnMap["Authorization"] = String.format("Bearer %s", token)

        return returnMap
    }


    // String.format with %d writes the Long in decimal, so 42 becomes /userprofile/42.
    private fun getUserProfileUrl(userId: Long): String {
        return String.format("/userprofile/%d", userId)
    }

    private fun getUserPatientListUrl(userId: Long): String {
        return String.format("/users/%d/patients", userId)
    }

    // The filter is a fixed part of the template, so every call to this helper asks for active
    // members only.
    private fun getActiveCareOrganizationUserListUrl(careOrganizationId: Long): String {
        return String.format("/careorganizations/%d/members?filter[status]=active", careOrganizationId)
    }

    private fun getServicesByOrganizationUrl(careOrganizationId: Long): String {
        return String.format("/services?organisation_id=%d", careOrganizationId)
    }

    private fun getCareOrganizationLocationListUrl(careOrganizationId: Long): String {
        return String.format("/careorganizations/%d/locations", careOrganizationId)
    }

    // Uses a string template instead of String.format; for id 5 the result is
    // /careorganizations/5.
    private fun getCareOrganizationSettingsUrl(careOrganizationId: Long): String {
        return "/careorganizations/$careOrganizationId"
    }

    // Built without a leading slash, for example careorganizations/5/qualifications.
    private fun getLookupQualificationsUrl(careOrganizationId: Long): String {
        return  "careorganizations/$careOrganizationId/qualifications"
    }

    private fun getLookupSkillsUrl(careOrganizationId: Long): String {
        return "careorganizations/$careOrganizationId/skills"
    }

    // Uses the segment careorganization and adds branding/styles, for example
    // careorganization/5/branding/styles.
    private fun getCareOrganizationBrandingUrl(careOrganizationId: Long): String {
        return "careorganization/$careOrganizationId/branding/styles"
    }
}
