/*
 * Gives splash-time code one place to fetch reference and account data from the server and to keep
 * local copies of it. Most data kinds have three members: a fetch that returns the service's
 * Single of a Retrofit Response untouched, a clear that empties the local copy, and an insert that
 * stores one item. The repository never chains these calls itself, so a caller subscribes to the
 * fetch and then clears and inserts as it sees fit. Fetches that need login take a raw token,
 * which headerMap turns into the request headers. Fetches that need an id get a relative URL built
 * by the private url helpers at the bottom of the class.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.SplashDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarCategory
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CareOrganizationLocation
import com.obveno.obveno_v2.data.model.ConditionType
import com.obveno.obveno_v2.data.model.ConfigFile
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.FundingSource
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.MediaItemCategory
import com.obveno.obveno_v2.data.model.MessageCategory
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.OidcProvider
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.RelationshipType
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Salutation
import com.obveno.obveno_v2.data.model.School
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.TreatmentType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserPatient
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
import com.obveno.obveno_v2.data.repository.OidcProviderResponse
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
import com.obveno.obveno_v2.data.remote.service.SplashService

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

/**
 * Both dependencies come through the injected constructor, and the class keeps no other state, so
 * every result comes straight from remote or local.
 */
class SplashRepository @Inject constructor(
    private val remote: SplashService,
    private val local: SplashDao
) {

    /**
     * The custom getter has no backing field, so each read of this property asks the DAO again
     * instead of caching a LiveData here.
     */
    val liveCurrentUser: LiveData<User>
        get() = local.getLiveCurrentUser()

    /**
     * Unlike liveCurrentUser, this returns a plain User at call time, so the caller gets no later
     * updates.
     */
    fun getCurrentUser(): User = local.getCurrentUser()

    fun insert(user: User) {
        local.insert(user)
    }

    fun clearCurrentUser() {
        local.clearCurrentUser()
    }

    /**
     * Wraps the two arguments into one UserPatient before handing it to the DAO; for userId 7 and
     * patients [3, 5] the DAO receives UserPatient(7, [3, 5]).
     */
    fun updateUserPatientList(userId: Long, patients: List<Long>) {
        val userPatient = UserPatient(userId, patients)
        local.updateUserPatientList(userPatient)
    }

    fun clearCurrentConversation() {
        local.clearCurrentConversation()
    }

    /**
     * The repository name drops the word Ongoing, but this maps to the DAO's
     * clearCurrentOngoingVideoMessage.
     */
    fun clearCurrentVideoMessage() {
        local.clearCurrentOngoingVideoMessage()
    }

    /**
     * The plural repository name maps to the singular DAO method clearSalutation.
     */
    fun clearSalutations() {
        local.clearSalutation()
    }

    /**
     * Stores one salutation per call, so a full list takes one call per item, usually after
     * clearSalutations.
     */
    fun insertSalutation(salutation: Salutation) {
        local.insertSalutation(salutation)
    }

    /**
     * Sends no token, like the other parameterless getLookup methods here; nothing is subscribed
     * or stored, and a failed or non-2xx call only reaches whoever subscribes to the returned
     * Single.
     */
    fun getSalutations(): Single<Response<SalutationsReturnResponse>> {
        return remote.getSalutation()
    }

    fun clearSchools() {
        local.clearSchools()
    }

    fun insertSchool(school: School) {
        local.insertSchool(school)
    }

    /**
     * Sends no token; the response is returned as is, and any storing goes through insertSchool.
     */
    fun getLookupSchools(): Single<Response<SchoolResponse>> {
        return remote.getLookupSchools()
    }

    fun clearLanguages() {
        local.clearLanguages()
    }

    fun insertLanguage(language: Language) {
        local.insertLanguage(language)
    }

    /**
     * Sends no token; the response is returned as is, and any storing goes through insertLanguage.
     */
    fun getLookupLanguages(): Single<Response<LanguageResponse>> {
        return remote.getLookupLanguages()
    }

    fun clearCountries() {
        local.clearCountries()
    }

    fun insertCountry(country: Country) {
        local.insertCountry(country)
    }

    /**
     * Sends no token; the response is returned as is, and any storing goes through insertCountry.
     */
    fun getLookupCountries(): Single<Response<CountryResponse>> {
        return remote.getLookupCountries()
    }

    fun clearMessageCategories() {
        local.clearMessageCategories()
    }

    fun insertMessageCategory(messageCategory: MessageCategory) {
        local.insertMessageCategory(messageCategory)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupMessageCategories(): Single<Response<MessageCategoryResponse>> {
        return remote.getLookupMessageCategories()
    }

    fun clearRelationshipTypes() {
        local.clearRelationshipTypes()
    }

    fun insertRelationshipType(relationshipType: RelationshipType) {
        local.insertRelationshipType(relationshipType)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupRelationshipTypes(): Single<Response<RelationshipTypeResponse>> {
        return remote.getLookupRelationshipTypes()
    }

    fun clearTaskCategories() {
        local.clearTaskCategories()
    }

    fun insertTaskCategory(taskCategory: TaskCategory) {
        local.insertTaskCategory(taskCategory)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupTaskCategories(): Single<Response<TaskCategoryReturnResponse>> {
        return remote.getLookupTaskCategories()
    }

    fun clearCalendarCategories() {
        local.clearCalendarCategories()
    }

    fun insertCalendarCategory(calendarCategory: CalendarCategory) {
        local.insertCalendarCategory(calendarCategory)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupCalendarCategories(): Single<Response<CalendarCategoryResponse>> {
        return remote.getLookupCalendarCategories()
    }

    fun clearConditionTypes() {
        local.clearConditionTypes()
    }

    fun insertConditionType(conditionType: ConditionType) {
        local.insertConditionType(conditionType)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupConditionTypes(): Single<Response<ConditionTypeReturnResponse>> {
        return remote.getLookupConditionTypes()
    }

    fun clearGoals() {
        local.clearGoals()
    }

    fun insertGoal(goal: Goal) {
        local.insertGoal(goal)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupGoals(): Single<Response<GoalResponse>> {
        return remote.getLookupGoals()
    }

    fun clearTreatmentTypes() {
        local.clearTreatmentTypes()
    }

    fun insertTreatmentType(treatmentType: TreatmentType) {
        local.insertTreatmentType(treatmentType)
    }

    /**
     * Sends no token and returns the service's Single unchanged.
     */
    fun getLookupTreatmentTypes(): Single<Response<TreatmentTypeResponse>> {
        return remote.getLookupTreatmentTypes()
    }

    fun clearConnections() {
        local.clearConnections()
    }

    fun insertConnection(connection: Connection) {
        local.insertConnection(connection)
    }

    /**
     * Reads only the local copy, so it shows whatever insertConnection last stored and not a fresh
     * server list.
     */
    fun getAllConnections(): LiveData<List<Connection>> {
        return local.getAllConnections()
    }

    /**
     * Sends only the authentication headers, with no path or filter built here.
     */
    fun getConnections(token: String): Single<Response<ConnectionResponse>> {
        return remote.getConnections(headerMap(token))
    }

    /**
     * This overload adds an organisation filter; for careOrganizationId 12 the URL is
     * "/connections?filter[organisation]=1&organisation_id=12".
     */
    fun getConnections(token: String, careOrganizationId: Long): Single<Response<ConnectionResponse>> {
        return remote.getConnectionsViaCareOrgId(urlConnectionsViaCareOrgId(careOrganizationId), headerMap(token))
    }

    fun clearReportFormats() {
        local.clearReportFormats()
    }

    fun insertReportFormat(reportFormat: ReportFormat) {
        local.insertReportFormat(reportFormat)
    }

    /**
     * Local read only; it reflects rows stored through insertReportFormat.
     */
    fun getAllReportFormats(): LiveData<List<ReportFormat>> {
        return local.getAllReportFormats()
    }

    /**
     * Sends only the authentication headers, with no organisation id.
     */
    fun getLookupReportFormats(token: String): Single<Response<ReportFormatResponse>> {
        return remote.getLookupReportFormats(headerMap(token))
    }

    /**
     * For id 12 the URL is
     * "/lookups/reportformats?active_only=1&include_overriden_form_formats=true&organisation_id=12",
     * which asks for active formats only.
     */
    fun getLookupReportFormats(token: String, careOrganizationId: Long): Single<Response<ReportFormatResponse>> {
        return remote.getLookupReportFormatsViaCareOrgId(urlReportformatViaCareOrgId(careOrganizationId), headerMap(token))
    }

    fun clearUserProfiles() {
        local.clearUserProfiles()
    }

    fun insertUserProfile(userProfile: UserProfile) {
        local.insertUserProfile(userProfile)
    }

    fun getAllUserProfiles(): LiveData<List<UserProfile>> {
        return local.getAllUserProfiles()
    }

    /**
     * For userId 42 the URL is "/userprofile/42"; the profile is not stored here, and
     * insertUserProfile is the local counterpart.
     */
    fun getUserProfile(token: String, userId: Long): Single<Response<UserProfileResponse>> {
        return remote.getUserProfile(urlUserProfile(userId), headerMap(token))
    }

    /**
     * For userId 42 the URL is "/users/42/patients"; the result is not stored here, and
     * updateUserPatientList is the local method that takes a user id with patient ids.
     */
    fun getUserPatientList(token: String, userId: Long): Single<Response<UserPatientListResponse>> {
        return remote.getUserPatientList(urlUserPatientList(userId), headerMap(token))
    }

    fun clearMediaItemCategories() {
        local.clearMediaItemCategories()
    }

    fun insertMediaItemCategory(mediaItemCategory: MediaItemCategory) {
        local.insertMediaItemCategory(mediaItemCategory)
    }

    fun getAllMediaItemCategories(): LiveData<List<MediaItemCategory>> {
        return local.getAllMediaItemCategories()
    }

    /**
     * Sends only the authentication headers; storing the result goes through
     * insertMediaItemCategory.
     */
    fun getLookupMediaItemCategories(token: String): Single<Response<MediaItemCategoryResponse>> {
        return remote.getLookupMediaItemCategories(headerMap(token))
    }

    fun clearActiveCareOrganizationUsers() {
        local.clearActiveCareOrganizationUsers()
    }

    fun insertActiveCareOrganizationUser(activeCareOrganizationUser: ActiveCareOrganizationUser) {
        local.insertActiveCareOrganizationUser(activeCareOrganizationUser)
    }

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> {
        return local.getAllActiveCareOrganizationUsers()
    }

    /**
     * For careOrganizationId 5 the URL is "/careorganizations/5/members?filter[status]=active", so
     * only members with active status are requested.
     */
    fun getActiveCareOrganizationUserList(token: String, careOrganizationId: Long): Single<Response<ActiveCareOrganizationUserResponse>> {
        return remote.getActiveCareOrganizationUser(urlActiveCareOrganizationUserList(careOrganizationId), headerMap(token))
    }

    fun clearActiveCarerVisits() {
        local.clearActiveCarerVisits()
    }

    fun insertActiveCarerVisit(activeCarerVisit: ActiveCarerVisit) {
        local.insertActiveCarerVisit(activeCarerVisit)
    }

    fun getAllActiveCarerVisits(): LiveData<List<ActiveCarerVisit>> {
        return local.getAllActiveCarerVisits()
    }

    /**
     * Takes only the token; no id or query is added, and the service call receives just the header
     * map.
     */
    fun getActiveCarerVisitList(token: String): Single<Response<ActiveCarerVisitResponse>> {
        return remote.getActiveCarerVisit(headerMap(token))
    }

    fun clearServices() {
        local.clearServices()
    }

    fun insertService(service: Service) {
        local.insertService(service)
    }

    fun getAllServices(): LiveData<List<Service>> {
        return local.getAllServices()
    }

    /**
     * For careOrganizationId 5 the URL is "/services?organisation_id=5".
     */
    fun getServicesByOrganization(token: String, careOrganizationId: Long): Single<Response<ServiceResponse>> {
        return remote.getServicesByOrganization(urlServicesByOrganization(careOrganizationId), headerMap(token))
    }

    fun clearCareOrganizationLocations() {
        local.clearCareOrganizationLocations()
    }

    fun insertCareOrganizationLocation(careOrganizationLocation: CareOrganizationLocation) {
        local.insertCareOrganizationLocation(careOrganizationLocation)
    }

    fun getAllCareOrganizationLocations(): LiveData<List<CareOrganizationLocation>> {
        return local.getAllCareOrganizationLocations()
    }

    /**
     * For careOrganizationId 5 the URL is "/careorganizations/5/locations".
     */
    fun getCareOrganizationLocationList(token: String, careOrganizationId: Long): Single<Response<CareOrganizationLocationResponse>> {
        return remote.getCareOrganizationLocationList(urlCareOrganizationLocationList(careOrganizationId), headerMap(token))
    }

    fun clearFundingSources() {
        local.clearFundingSources()
    }

    fun insertFundingSource(fundingSource: FundingSource) {
        local.insertFundingSource(fundingSource)
    }

    fun getAllFundingSources(): LiveData<List<FundingSource>> {
        return local.getAllFundingSources()
    }

    fun getLookupFundingSources(token: String): Single<Response<FundingSourceResponse>> {
        return remote.getLookupFundingSources(headerMap(token))
    }

    /**
     * The repository exposes clear and insert for care organizations but no local read.
     */
    fun clearCareOrganization() {
        local.clearCareOrganization()
    }

    fun insertCareOrganization(careOrganization: CareOrganization) {
        local.insertCareOrganization(careOrganization)
    }

    /**
     * Built by string concatenation rather than String.format; for id 5 the URL is
     * "/careorganizations/5".
     */
    fun getCareOrganizationSettings(token: String, careOrganizationId: Long): Single<Response<CareOrganizationResponse>> {
        return remote.getCareOrganizationSettings(urlCareOrganizationSettings(careOrganizationId), headerMap(token))
    }

    fun clearQualifications() {
        local.clearQualifications()
    }

    /**
     * The model type is QualificationType, while the member names use Qualification.
     */
    fun insertQualification(qualificationType: QualificationType) {
        local.insertQualification(qualificationType)
    }

    /**
     * For careOrganizationId 5 the URL is "careorganizations/5/qualifications".
     */
    fun getLookupQualifications(token: String, careOrganizationId: Long): Single<Response<QualificationTypeResponse>> {
        return remote.getLookupQualifications(urlLookupQualifications(careOrganizationId), headerMap(token))
    }

    fun clearSkills() {
        local.clearSkills()
    }

    fun insertSkill(skill: Skill) {
        local.insertSkill(skill)
    }

    /**
     * For careOrganizationId 5 the URL is "careorganizations/5/skills"; the result type is
     * SkillListReturnResponse, and its items go in one by one through insertSkill.
     */
    fun getLookupSkills(token: String, careOrganizationId: Long): Single<Response<SkillListReturnResponse>> {
        return remote.getLookupSkills(urlLookupSkills(careOrganizationId), headerMap(token))
    }

    /**
     * Modules only have clear and insert here; the repository offers no fetch or local read for
     * them.
     */
    fun clearModules() {
        local.clearModules()
    }

    fun insertModule(module: Module) {
        local.insertModule(module)
    }

    /**
     * Unlike the list reads, this observes a single ConfigFile, and insertConfigFile and
     * clearConfigFile write to the same local store.
     */
    fun getConfigFile(): LiveData<ConfigFile> {
        return local.getConfigFile()
    }

    fun clearConfigFile() {
        local.clearConfigFile()
    }

    fun insertConfigFile(configFile: ConfigFile) {
        local.insertConfigFile(configFile)
    }

    /**
     * For careOrganizationId 5 the URL is "careorganization/5/branding/styles"; no insert or clear
     * for branding exists here, so the caller must handle the response.
     */
    fun getCareOrganizationBranding(token: String, careOrganizationId: Long): Single<Response<CareOrganizationBrandingResponse>> {
        return remote.getCareOrganizationBranding(urlCareOrganizationBranding(careOrganizationId), headerMap(token))
    }

    fun clearOidcProviders() {
        local.clearOidcProviders()
    }

    fun insertOidcProvider(oidcProvider: OidcProvider) {
        local.insertOidcProvider(oidcProvider)
    }

    /**
     * Sends no token, like the public lookups; storing the providers goes through
     * insertOidcProvider.
     */
    fun getOidcProviders(): Single<Response<OidcProviderResponse>> {
        return remote.getOidcProviders()
    }

    /**
     * Sends only the authentication headers, with no id; no local store for this list is offered
     * here.
     */
    fun getCareOrganizations(token: String): Single<Response<CareorganizationsResponse>> {
        return remote.getCareorganizations(headerMap(token))
    }

    /***
     *
     * handler functions
     *
     */

    private fun headerMap(token: String): Map<String, String> {
        // A new map is built on every call, so no header state is shared between requests;
        // LinkedHashMap keeps the order Content-Type then Authorization.
        val headerMap = LinkedHashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        // The token is used as given and only prefixed; for token "abc" the header value becomes
        // "Bearer abc", and an empty token still yields the bare prefix.
        headerMap["Authorization"] = String.format("Bearer %s", token)
        return headerMap
    }

    /**
     * Each helper only formats an id into a path that the matching fetch passes to the service
     * alongside headerMap; for userId 42 this returns "/userprofile/42".
     */
    private fun urlUserProfile(userId: Long): String = String.format("/userprofile/%d", userId)
    /**
     * The literal filter[organisation]=1 stays fixed while only organisation_id changes with the
     * argument.
     */
    private fun urlConnectionsViaCareOrgId(id: Long): String = String.format("/connections?filter[organisation]=1&organisation_id=%d", id)
    private fun urlReportformatViaCareOrgId(id: Long): String = String.format("/lookups/reportformats?active_only=1&include_overriden_form_formats=true&organisation_id=%d", id)
    private fun urlUserPatientList(userId: Long): String = String.format("/users/%d/patients", userId)
    /**
     * The active-status filter is part of the fixed template, so callers cannot ask for other
     * statuses through this helper.
     */
    private fun urlActiveCareOrganizationUserList(careOrganizationId: Long): String = String.format("/careorganizations/%d/members?filter[status]=active", careOrganizationId)
    private fun urlServicesByOrganization(careOrganizationId: Long): String = String.format("/services?organisation_id=%d", careOrganizationId)
    private fun urlCareOrganizationLocationList(careOrganizationId: Long): String = String.format("/careorganizations/%d/locations", careOrganizationId)
    /**
     * The helpers from here on use string concatenation, so the Long is added with toString
     * instead of a %d format.
     */
    private fun urlCareOrganizationSettings(careOrganizationId: Long): String = "/careorganizations/" + careOrganizationId
    private fun urlLookupQualifications(careOrganizationId: Long): String = "careorganizations/" + careOrganizationId + "/qualifications"
    private fun urlLookupSkills(careOrganizationId: Long): String = "careorganizations/" + careOrganizationId + "/skills"
    /**
     * The path starts with the singular "careorganization", unlike the settings path above.
     */
    private fun urlCareOrganizationBranding(careOrganizationId: Long): String = "careorganization/" + careOrganizationId + "/branding/styles"
}
