/*
 * Room DAO for the signed-in user and the reference data stored with it, from profiles and
 * services to connections and report formats. Most tables follow one pattern: a REPLACE insert per
 * row, a DELETE of the whole table, and LiveData reads of all rows or of one row by id. Refreshing
 * a table means a clear followed by inserts, each its own statement, so observers are notified
 * after each step.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CareOrganizationLocation
import com.obveno.obveno_v2.data.model.ConfigFile
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.FundingSource
import com.obveno.obveno_v2.data.model.MediaItemCategory
import com.obveno.obveno_v2.data.model.OidcProvider
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserPatient
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface UserDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so saving a user again
     * overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    /**
     * This is a blocking read, unlike the LiveData getters, so it must run off the main thread
     * unless the database allows main-thread queries. It ignores the currentuser flag, so when
     * several rows exist the one returned is whichever SQLite yields first.
     */
    @Query("SELECT * FROM User LIMIT 1")
    fun getCurrentUser(): User

    /**
     * Emits only a row whose currentuser column is 1, and null when no row is flagged.
     */
    @Query("SELECT * FROM User WHERE currentuser = 1 LIMIT 1")
    fun getLiveCurrentUser(): LiveData<User>

    /**
     * Emits an empty list, not null, while the table has no rows.
     */
    @Query("SELECT * FROM User")
    fun getAll(): LiveData<List<User>>

    @Query("DELETE FROM User")
    fun clear()

    @Query("SELECT * FROM User WHERE id=:id")
    fun getUser(id: Long): LiveData<User>

    //UserProfile DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserProfile(userProfile: UserProfile)

    @Query("SELECT * FROM UserProfile")
    fun getAllUserProfiles(): LiveData<List<UserProfile>>

    /**
     * Matches the userId column, not the profile's own key; if several profiles share a userId,
     * only the first row found is emitted.
     */
    @Query("SELECT * FROM UserProfile WHERE userId = :userId")
    fun getUserProfile(userId: Long): LiveData<UserProfile>

    @Query("DELETE FROM UserProfile")
    fun clearUserProfiles()

    //Service DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertService(service: com.obveno.obveno_v2.data.model.Service)

    @Query("SELECT * FROM Service")
    fun getAllServices(): LiveData<List<Service>>

    @Query("DELETE FROM Service")
    fun clearServices()

    /**
     * Lookup by primary key; an unknown id emits null, as do the other id-based getters here.
     */
    @Query("SELECT * FROM Service WHERE id=:id")
    fun getService(id: Long): LiveData<Service>

    //CareOrganization DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCareOrganization(careOrganization: CareOrganization)

    /**
     * This DAO has no read for CareOrganization; WorkScheduleDetailDao.getCareOrganization reads
     * the same table.
     */
    @Query("DELETE FROM CareOrganization")
    fun clearCareOrganization()

    //Module DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertModule(module: com.obveno.obveno_v2.data.model.Module)

    /**
     * Module has insert and clear only; nothing in this DAO reads it back.
     */
    @Query("DELETE FROM Module")
    fun clearModules()

    //CareOrganizationLocation DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCareOrganizationLocation(careOrganizationLocation: CareOrganizationLocation)

    @Query("DELETE FROM CareOrganizationLocation")
    fun clearCareOrganizationLocations()

    @Query("SELECT * FROM CareOrganizationLocation")
    fun getAllCareOrganizationLocations(): LiveData<List<CareOrganizationLocation>>

    @Query("SELECT * FROM CareOrganizationLocation WHERE id=:id")
    fun getCareOrganizationLocation(id: Long): LiveData<CareOrganizationLocation>

    //FundingSource DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFundingSource(fundingSource: FundingSource)

    @Query("DELETE FROM FundingSource")
    fun clearFundingSources()

    @Query("SELECT * FROM FundingSource")
    fun getAllFundingSources(): LiveData<List<FundingSource>>

    @Query("SELECT * FROM FundingSource WHERE id=:id")
    fun getFundingSource(id: Long): LiveData<FundingSource>

    //ActiveCarerVisit DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveCarerVisit(activeCarerVisit: ActiveCarerVisit)

    @Query("DELETE FROM ActiveCarerVisit")
    fun clearActiveCarerVisits()

    @Query("SELECT * FROM ActiveCarerVisit")
    fun getAllActiveCarerVisits(): LiveData<List<ActiveCarerVisit>>

    @Query("SELECT * FROM ActiveCarerVisit WHERE id=:id")
    fun getActiveCarerVisit(id: Long): LiveData<ActiveCarerVisit>

    //ActiveCareOrganizationUser DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveCareOrganizationUser(activeCareOrganizationUser: ActiveCareOrganizationUser)

    /**
     * This also empties what TaskDao.getAllActiveCareOrganizationUsers observes, since both query
     * this table.
     */
    @Query("DELETE FROM ActiveCareOrganizationUser")
    fun clearActiveCareOrganizationUsers()

    @Query("SELECT * FROM ActiveCareOrganizationUser")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM ActiveCareOrganizationUser WHERE id=:id")
    fun getActiveCareOrganizationUser(id: Long): LiveData<ActiveCareOrganizationUser>

    //MediaItemCategory DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMediaItemCategory(mediaItemCategory: MediaItemCategory)

    @Query("DELETE FROM MediaItemCategory")
    fun clearMediaItemCategories()

    @Query("SELECT * FROM MediaItemCategory")
    fun getAllMediaItemCategories(): LiveData<List<MediaItemCategory>>

    @Query("SELECT * FROM MediaItemCategory WHERE id=:id")
    fun getMediaItemCategory(id: Long): LiveData<MediaItemCategory>

    //Qualification DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQualification(qualificationType: QualificationType)

    @Query("DELETE FROM QualificationType")
    fun clearQualifications()

    //Skill DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSkill(skill: Skill)

    @Query("DELETE FROM Skill")
    fun clearSkills()

    //Config File DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigFile(configFile: ConfigFile)

    @Query("DELETE FROM ConfigFile")
    fun clearConfigFile()

    /**
     * The result is mapped to a single object, so Room emits only the first row returned, and null
     * while the table is empty.
     */
    @Query("SELECT * FROM ConfigFile")
    fun getConfigFile(): LiveData<ConfigFile>

    //ReportFormat DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReportFormat(reportFormat: ReportFormat)

    @Query("SELECT * FROM ReportFormat")
    fun getAllReportFormats(): LiveData<List<ReportFormat>>

    @Query("SELECT * FROM ReportFormat WHERE id=:id")
    fun getReportFormat(id: Long): LiveData<ReportFormat>

    @Query("DELETE FROM ReportFormat")
    fun clearReportFormats()

    //Connection DAO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConnection(connection: Connection)

    @Query("SELECT * FROM Connection")
    fun getAllConnections(): LiveData<List<Connection>>

    @Query("DELETE FROM Connection")
    fun clearConnections()

    /**
     * The argument is compared with patientId, so it is a patient's user id; if that patient has
     * several connections, only the first row found is emitted.
     */
    @Query("SELECT * FROM Connection WHERE patientId = :userId")
    fun getConnection(userId: Long): LiveData<Connection>

    /**
     * OidcProvider rows are only read here; this DAO cannot insert or clear them.
     */
    @Query("SELECT * FROM OidcProvider")
    fun getOidcProviders(): LiveData<List<OidcProvider>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserPatientList(userPatient: UserPatient)
}
