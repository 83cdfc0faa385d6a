/*
 * Loads the app's reference and session data into Room and reads it back. This covers the current
 * user, profiles, connections, organizations and their locations, modules, visits, and lookup
 * lists such as languages, schools, countries, services, categories, goals and types. Every insert
 * uses REPLACE, so a row whose key is already stored is overwritten, and most tables have a clear
 * call that empties them whole. Unfiltered and by-id reads return LiveData that re-emits on any
 * change to its table; getCurrentUser alone reads at once on the caller's thread.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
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

@Dao
interface SplashDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): User

    /**
     * Observable form of getCurrentUser over the same table.
     */
    @Query("SELECT * FROM current_user")
    fun getLiveCurrentUser(): LiveData<User>

    /**
     * Replaces a stored user with the same key, as the splash screen rewrites the current user
     * with the role its profile carries.
     */
    @Insert(onConflict = REPLACE)
    fun insert(user: User)

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertConnection(connection: Connection)

    /**
     * A REPLACE insert, not an UPDATE query: a UserPatient with a stored key is overwritten, and
     * one with a new key is added.
     */
    @Insert(onConflict = REPLACE)
    fun updateUserPatientList(userPatient: UserPatient)

    /**
     * Each call makes every LiveData over active_care_organization_users re-emit, whatever id it
     * watches.
     */
    @Insert(onConflict = REPLACE)
    fun insertActiveCareOrganizationUser(activeCareOrganizationUser: ActiveCareOrganizationUser)

    @Insert(onConflict = REPLACE)
    fun insertLanguage(language: Language)

    @Insert(onConflict = REPLACE)
    fun insertSchool(school: School)

    @Insert(onConflict = REPLACE)
    fun insertSkill(skill: Skill)

    @Insert(onConflict = REPLACE)
    fun insertFundingSource(fundingSource: FundingSource)

    @Insert(onConflict = REPLACE)
    fun insertService(service: Service)

    @Insert(onConflict = REPLACE)
    fun insertCountry(country: Country)

    @Insert(onConflict = REPLACE)
    fun insertSalutation(school: Salutation)

    @Insert(onConflict = REPLACE)
    fun insertReportFormat(reportFormat: ReportFormat)

    @Insert(onConflict = REPLACE)
    fun insertMediaItemCategory(mediaItemCategory: MediaItemCategory)

    @Insert(onConflict = REPLACE)
    fun insertMessageCategory(messageCategory: MessageCategory)

    @Insert(onConflict = REPLACE)
    fun insertTaskCategory(taskCategory: TaskCategory)

    @Insert(onConflict = REPLACE)
    fun insertRelationshipType(relationshipType: RelationshipType)

    @Insert(onConflict = REPLACE)
    fun insertCalendarCategory(calendarCategory: CalendarCategory)

    @Insert(onConflict = REPLACE)
    fun insertCareOrganization(careOrganization: CareOrganization)

    /**
     * Locations are read back by getAllCareOrganizationLocations and, by id, through
     * getCareOrganizationLocation.
     */
    @Insert(onConflict = REPLACE)
    fun insertCareOrganizationLocation(careOrganizationLocation: CareOrganizationLocation)

    @Insert(onConflict = REPLACE)
    fun insertUserProfile(userProfile: UserProfile)

    /**
     * getConfigFile reads config_file with LIMIT 1 and no ORDER BY, so if rows under other keys
     * remain, SQLite decides which one it shows.
     */
    @Insert(onConflict = REPLACE)
    fun insertConfigFile(configFile: ConfigFile)

    /**
     * Stored in oidc_providers and read back by getOidcProvider with a String id.
     */
    @Insert(onConflict = REPLACE)
    fun insertOidcProvider(oidcProvider: OidcProvider)

    /**
     * Same modules table that MenuDao reads and clears.
     */
    @Insert(onConflict = REPLACE)
    fun insertModule(module: Module)

    @Insert(onConflict = REPLACE)
    fun insertActiveCarerVisit(activeCarerVisit: ActiveCarerVisit)

    @Insert(onConflict = REPLACE)
    fun insertGoal(goal: Goal)

    @Insert(onConflict = REPLACE)
    fun insertTreatmentType(treatment_type: TreatmentType)

    @Insert(onConflict = REPLACE)
    fun insertConditionType(conditionType: ConditionType)

    @Insert(onConflict = REPLACE)
    fun insertQualification(qualificationType: QualificationType)

    // --------------------- CLEAR ---------------------//
    @Query("DELETE FROM languages")
    fun clearLanguages()

    @Query("DELETE FROM schools")
    fun clearSchools()

    @Query("DELETE FROM skills")
    fun clearSkills()

    @Query("DELETE FROM countries")
    fun clearCountries()

    @Query("DELETE FROM salutations")
    fun clearSalutation()

    @Query("DELETE FROM services")
    fun clearServices()
    /**
     * Empties funding_sources, which QuoteDao's getAllFundingSources also observes.
     */
    @Query("DELETE FROM funding_sources")
    fun clearFundingSources()
    @Query("DELETE FROM report_formats")
    fun clearReportFormats()

    @Query("DELETE FROM media_item_categories")
    fun clearMediaItemCategories()

    @Query("DELETE FROM message_categories")
    fun clearMessageCategories()

    @Query("DELETE FROM task_categories")
    fun clearTaskCategories()

    @Query("DELETE FROM calendar_categories")
    fun clearCalendarCategories()

    /**
     * Empties connections; list reads over it emit an empty list, and by-id reads such as
     * getConnection emit null.
     */
    @Query("DELETE FROM connections")
    fun clearConnections()

    @Query("DELETE FROM careorganization_locations")
    fun clearCareOrganizationLocations()

    @Query("DELETE FROM active_care_organization_users")
    fun clearActiveCareOrganizationUsers()

    /**
     * Empties user_profiles, so getUserProfile emits null until a profile is inserted again.
     */
    @Query("DELETE FROM user_profiles")
    fun clearUserProfiles()

    @Query("DELETE FROM care_organization")
    fun clearCareOrganization()

    @Query("DELETE FROM config_file")
    fun clearConfigFile()

    /**
     * Empties relationship_type; insertRelationshipType refills it.
     */
    @Query("DELETE FROM relationship_type")
    fun clearRelationshipTypes()

    @Query("DELETE FROM oidc_providers")
    fun clearOidcProviders()

    /**
     * Clears call state that IncomingCallDao and PeopleDao also read and write.
     */
    @Query("DELETE FROM ongoing_conversation")
    fun clearCurrentConversation()

    @Query("DELETE FROM ongoing_video_message")
    fun clearCurrentOngoingVideoMessage()

    @Query("DELETE FROM modules")
    fun clearModules()

    /**
     * Empties current_user; getLiveCurrentUser then emits null until insert writes a user back.
     */
    @Query("DELETE FROM current_user")
    fun clearCurrentUser()

    @Query("DELETE FROM active_carer_visits")
    fun clearActiveCarerVisits()

    @Query("DELETE FROM treatment_types")
    fun clearTreatmentTypes()

    @Query("DELETE FROM goals")
    fun clearGoals()

    /**
     * Table patient_condition_type, the same one GoalDao reads.
     */
    @Query("DELETE FROM patient_condition_type")
    fun clearConditionTypes()

    @Query("DELETE FROM qualifications")
    fun clearQualifications()

    // =================== GET ALL =================== //
    @Query("SELECT * FROM salutations")
    fun getAllSalutation(): LiveData<List<Salutation>>

    @Query("SELECT * FROM languages")
    fun getAllLanguages(): LiveData<List<Language>>

    @Query("SELECT * FROM schools")
    fun getAllSchools(): LiveData<List<School>>

    /**
     * Same report_formats table that CalendarDao, FormDao, ProfileDao and ContentCategoryDao read.
     */
    @Query("SELECT * FROM report_formats")
    fun getAllReportFormats(): LiveData<List<ReportFormat>>

    @Query("SELECT * FROM connections")
    fun getAllConnections(): LiveData<List<Connection>>

    @Query("SELECT * FROM careorganization_locations")
    fun getAllCareOrganizationLocations(): LiveData<List<CareOrganizationLocation>>

    @Query("SELECT * FROM user_profiles")
    fun getAllUserProfiles(): LiveData<List<UserProfile>>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    /**
     * Single row by id; emits null while no active care organization user has that id.
     */
    @Query("SELECT * FROM active_care_organization_users WHERE id =:id")
    fun getActiveCareOrganizationUser(id: Long): LiveData<ActiveCareOrganizationUser>

    @Query("SELECT * FROM media_item_categories")
    fun getAllMediaItemCategories(): LiveData<List<MediaItemCategory>>

    @Query("SELECT * FROM message_categories")
    fun getAllMessageCategories(): LiveData<List<MessageCategory>>

    @Query("SELECT * FROM task_categories")
    fun getAllTaskCategories(): LiveData<List<TaskCategory>>

    @Query("SELECT * FROM calendar_categories")
    fun getAllCalendarCategories(): LiveData<List<CalendarCategory>>

    /**
     * LIMIT 1 gives one row from config_file, or null while the table is empty.
     */
    @Query("SELECT * FROM config_file Limit 1")
    fun getConfigFile(): LiveData<ConfigFile>

    @Query("SELECT * FROM countries")
    fun getAllCountries(): LiveData<List<Country>>

    @Query("SELECT * FROM oidc_providers")
    fun getAllOidcProviders(): LiveData<List<OidcProvider>>

    @Query("SELECT * FROM relationship_type")
    fun getAllRelationshipTypes(): LiveData<List<RelationshipType>>

    /**
     * Same services table that ProfileDao and QuoteDao observe.
     */
    @Query("SELECT * FROM services")
    fun getAllServices(): LiveData<List<Service>>

    @Query("SELECT * FROM funding_sources")
    fun getAllFundingSources(): LiveData<List<FundingSource>>

    /**
     * Emits null until insertSalutation writes a row with that id.
     */
    @Query("SELECT * FROM salutations WHERE id =:id")
    fun getSalutation(id: Long): LiveData<Salutation>

    /**
     * Binds the id as a String code; getOidcProvider does the same, while the other by-id reads
     * take a Long.
     */
    @Query("SELECT * FROM languages WHERE id =:languageCode")
    fun getLanguage(languageCode: String): LiveData<Language>

    @Query("SELECT * FROM schools WHERE id =:id")
    fun getSchool(id: Long): LiveData<School>

    @Query("SELECT * FROM countries WHERE id =:id")
    fun getCountry(id: Long): LiveData<Country>

    @Query("SELECT * FROM services WHERE id =:id")
    fun getService(id: Long): LiveData<Service>

    @Query("SELECT * FROM funding_sources WHERE id =:id")
    fun getFundingSource(id: Long): LiveData<FundingSource>

    @Query("SELECT * FROM report_formats WHERE id =:id")
    fun getReportFormat(id: Long): LiveData<ReportFormat>

    @Query("SELECT * FROM oidc_providers WHERE id =:id")
    fun getOidcProvider(id: String): LiveData<OidcProvider>

    /**
     * Same query as CalendarDao.getConnection; emits null for an unknown id.
     */
    @Query("SELECT * FROM connections WHERE id =:userId")
    fun getConnection(userId: Long): LiveData<Connection>

    /**
     * Keyed on user_id rather than id; if several profiles share one user_id, Room maps the first
     * row.
     */
    @Query("SELECT * FROM user_profiles WHERE user_id =:userId")
    fun getUserProfile(userId: Long): LiveData<UserProfile>

    @Query("SELECT * FROM careorganization_locations WHERE id =:id")
    fun getCareOrganizationLocation(id: Long): LiveData<CareOrganizationLocation>

    @Query("SELECT * FROM relationship_type WHERE id =:id")
    fun getRelationshipType(id: Long): LiveData<RelationshipType>

    @Query("SELECT * FROM media_item_categories WHERE id =:id")
    fun getMediaItemCategory(id: Long): LiveData<MediaItemCategory>

    @Query("SELECT * FROM message_categories WHERE id =:id")
    fun getMessageCategory(id: Long): LiveData<MessageCategory>

    /**
     * Typed nullable, so observers must handle the null emitted while no category has that id.
     */
    @Query("SELECT * FROM calendar_categories WHERE id =:id")
    fun getCalendarCategory(id: Long): LiveData<CalendarCategory?>

    @Query("SELECT * FROM task_categories WHERE id =:id")
    fun getTaskCategory(id: Long): LiveData<TaskCategory>

    @Query("SELECT * FROM treatment_types")
    fun getAllTreatmentTypes(): LiveData<List<TreatmentType>>

    @Query("SELECT * FROM patient_condition_type")
    fun getAllConditionTypes(): LiveData<List<ConditionType>>

    /**
     * All goals, written by insertGoal and emptied by clearGoals.
     */
    @Query("SELECT * FROM goals")
    fun getAllGoals(): LiveData<List<Goal>>

    @Query("SELECT * FROM treatment_types WHERE id =:id")
    fun getTreatmentType(id: Long): LiveData<TreatmentType>

    @Query("SELECT * FROM goals WHERE id =:id")
    fun getGoal(id: Long): LiveData<Goal>

    @Query("SELECT * FROM patient_condition_type WHERE id =:id")
    fun getConditionType(id: Long): LiveData<ConditionType>

    /**
     * Every stored visit; MenuDao and CalendarDao read the same table.
     */
    @Query("SELECT * FROM active_carer_visits")
    fun getAllActiveCarerVisits(): LiveData<List<ActiveCarerVisit>>

    /**
     * Emits null while no visit has that id.
     */
    @Query("SELECT * FROM active_carer_visits WHERE id =:id")
    fun getActiveCarerVisit(id: Long): LiveData<ActiveCarerVisit>

}
