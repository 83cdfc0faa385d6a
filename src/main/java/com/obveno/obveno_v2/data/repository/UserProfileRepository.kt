/*
 * Gives callers one entry point for user profile data, backed by a local DAO and a remote service.
 * Local reads come back as LiveData straight from the DAO, and local writes pass through
 * unchanged. Each remote method builds a relative path with a private helper and makes a header
 * map from the token, then returns the service's RxJava Single of a Retrofit Response. Write calls
 * first turn their arguments into a JSON string by hand with org.json. The repository keeps no
 * state of its own beyond the two injected collaborators, and no call depends on another having
 * run first.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.UserProfileDao
import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.data.remote.responses.DepartmentsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LeadSourcesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LikeDislikePostReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LikeDislikeReturnResponse
import com.obveno.obveno_v2.data.remote.responses.RegionsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SalutationsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse
import com.obveno.obveno_v2.data.remote.service.UserProfileService
import com.obveno.obveno_v2.util.tokenToHeaderMap

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Both collaborators come in through constructor injection. Every public method delegates to one
 * of them in a single call, so threading and error handling are left to the DAO, the service and
 * the subscribers of the returned Single.
 */
class UserProfileRepository
@Inject constructor(
    private val remote: UserProfileService,
    private val local: UserProfileDao
) {

    // LiveData comes from the DAO as is, so observers see whatever updates the DAO publishes.
    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun getAllLanguages(): LiveData<List<Language>> {
        return local.getAllLanguages()
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getAllCountries(): LiveData<List<Country>> {
        return local.getAllCountries()
    }

    // Clearing and inserting are separate DAO calls with nothing here that groups them, so callers
    // decide their order.
    fun clearUserProfiles() {
        local.clearUserProfiles()
    }

    fun insertUserProfile(userProfile: UserProfile) {
        local.insertUserProfile(userProfile)
    }

    // The organisation id is placed in the path: careOrgId 7 gives
    // "/careorganizations/7/departments". The token is turned into headers by the tokenToHeaderMap
    // extension.
    fun getDepartments(token: String, careOrgId: Long): io.reactivex.Single<Response<DepartmentsReturnResponse>> {
        return remote.getDepartments(getDepartmentsUrl(careOrgId), token.tokenToHeaderMap())
    }

    fun getRegions(token: String, careOrgId: Long): io.reactivex.Single<Response<RegionsReturnResponse>> {
        return remote.getRegions(getRegionsUrl(careOrgId), token.tokenToHeaderMap())
    }

    fun getLeadSources(token: String, careOrgId: Long): io.reactivex.Single<Response<LeadSourcesReturnResponse>> {
        return remote.getLeadSources(getLeadSourcesUrl(careOrgId), token.tokenToHeaderMap())
    }

    fun getLookupsSalutations(token: String): io.reactivex.Single<Response<SalutationsReturnResponse>> {
        return remote.getLookupsSalutations(getSalutationsUrl(), token.tokenToHeaderMap())
    }

    // The service receives the JSON string from getPutUserProfileRequest rather than the
    // PutProfileBody itself, so which keys reach the server is decided by that builder.
    fun putUserProfile(token: String, profileBody: PutProfileBody): io.reactivex.Single<Response<ResponseBody>>{
        return remote.putUserProfile(getPutUserProfileUrl(), token.tokenToHeaderMap(), getPutUserProfileRequest(profileBody))
    }

    // Only the ProfilePhoto part of a profile body is sent, as a flat JSON object, to the user's
    // header background path.
    fun postHeaderPhoto(token: String, userId: Long, profileBody: PutProfileBody.ProfilePhoto): io.reactivex.Single<Response<ResponseBody>>{
        return remote.postHeaderPhoto(getPostHeaderPhotoUrl(userId), token.tokenToHeaderMap(), getPostHeaderPhotoRequest(profileBody))
    }

    // description and preferenceType are written into the body without any check on their values.
    fun postLikeDisLike(token: String, patientUserId: Long, description: String, preferenceType: String): io.reactivex.Single<Response<LikeDislikePostReturnResponse>>{
        return remote.postLikeDisLike(getPostLikeDisLikeUrl(patientUserId), token.tokenToHeaderMap(), getPostLikesDislikesRequest(description, preferenceType))
    }

    // The patient id goes into a query filter rather than the path: patientUserId 42 gives
    // "/likesdislikes?filter[circleId]=42".
    fun getLikesAndDislikes(token: String, patientUserId: Long): io.reactivex.Single<Response<LikeDislikeReturnResponse>>{
        return remote.getLikesAndDislikes(getLikesDislikesUrl(patientUserId), token.tokenToHeaderMap())
    }

    // Both ids form the path: patient 42 and entry 9 give "/patients/42/likesdislikes/9".
    fun deleteLikeDislike(token: String, patientUserId: Long, likeDislikeId: Long): io.reactivex.Single<Response<ResponseBody>>{
        return remote.deleteLikeDislike(getDeleteLikeDislikeUrl(patientUserId, likeDislikeId), token.tokenToHeaderMap())
    }

    fun getUserProfile(token: String, id: Long): Single<Response<UserProfileResponse>>{
        return remote.getUserProfile(getUserProfileUrl(id), token.tokenToHeaderMap())
    }

    private fun getUserProfileUrl(userId: Long): String{
        return "/userprofile/$userId"
    }

    private fun getDepartmentsUrl(careOrgId: Long): String{
        return "/careorganizations/$careOrgId/departments"
    }

    private fun getRegionsUrl(careOrgId: Long): String{
        return "/careorganizations/$careOrgId/regions"
    }

    private fun getLeadSourcesUrl(careOrgId: Long): String{
        return "/careorganizations/$careOrgId/leadsources"
    }

    private fun getSalutationsUrl(): String{
        return "/lookups/salutations"
    }

    private fun getPutUserProfileUrl():  String{
        return "/userprofile/edit"
    }

    private fun getPostHeaderPhotoUrl(userId: Long):  String{
        return "/users/$userId/headerbackground"
    }

    private fun getLikesDislikesUrl(patientUserId: Long): String{
        return "/likesdislikes?filter[circleId]=$patientUserId"
    }

    private fun getPostLikeDisLikeUrl(patientUserId: Long): String{
        return "/patients/$patientUserId/likesdislikes"
    }

    private fun getDeleteLikeDislikeUrl(patientUserId: Long, likeDislikeId: Long): String{
        return "/patients/$patientUserId/likesdislikes/$likeDislikeId"
    }

    // A small set of keys is written unconditionally: user_id, first_name, last_name, nick_name,
    // is_using_pseudonym and dob_is_estimate. Every other key is added only when its property is
    // non-null, so an unset field is left out of the body instead of being sent as JSON null.
    private fun getPutUserProfileRequest(putProfileBody: PutProfileBody):  String{
        val jsonObject = JSONObject()

        jsonObject.put("user_id", putProfileBody.user_id)
        // Id-like fields such as salutation_id, country_id, region and medicare_card_number go
        // through toLong(), so the JSON carries them as numbers.
        if (putProfileBody.salutation_id!=null)  jsonObject.put("salutation_id", putProfileBody.salutation_id?.toLong())
        jsonObject.put("first_name", putProfileBody.first_name)
        if (putProfileBody.middle_name!=null) jsonObject.put("middle_name", putProfileBody.middle_name)
        jsonObject.put("last_name", putProfileBody.last_name)
        jsonObject.put("nick_name", putProfileBody.nick_name)
        if (putProfileBody.unit_number!=null)  jsonObject.put("unit_number", putProfileBody.unit_number)
        if (putProfileBody.street_number!=null)  jsonObject.put("street_number", putProfileBody.street_number)
        if (putProfileBody.street_name!=null)  jsonObject.put("street_name", putProfileBody.street_name)
        if (putProfileBody.suburb!=null)   jsonObject.put("suburb", putProfileBody.suburb)
        if (putProfileBody.state!=null)   jsonObject.put("state", putProfileBody.state)
        if (putProfileBody.postal_code!=null)  jsonObject.put("postal_code", putProfileBody.postal_code)
        if (putProfileBody.address_description!=null)  jsonObject.put("address_description", putProfileBody.address_description)
        if (putProfileBody.country_id!=null)  jsonObject.put("country_id", putProfileBody.country_id?.toLong())
        if (putProfileBody.tz_name!=null)   jsonObject.put("tz_name", putProfileBody.tz_name)
        if (putProfileBody.mobile!=null)  jsonObject.put("mobile", putProfileBody.mobile)
        if (putProfileBody.landline!=null)  jsonObject.put("landline", putProfileBody.landline)
        if (putProfileBody.gender!=null)   jsonObject.put("gender", putProfileBody.gender)
        if (putProfileBody.date_of_birth!=null)  jsonObject.put("date_of_birth", putProfileBody.date_of_birth)
        if (putProfileBody.language_code!=null)   jsonObject.put("language_code", putProfileBody.language_code)
        // Copying the property into a local val lets the null check smart-cast it, so the nested
        // object can read photo_type and photo directly.
        val profilePhotoBody = putProfileBody.profile_photo
        // When present, the photo is nested as its own object under "profile_photo", using the
        // same two keys that getPostHeaderPhotoRequest writes at top level.
        if (profilePhotoBody!=null){
            val photoJsonObject = JSONObject()
            photoJsonObject.put("photo_type", profilePhotoBody.photo_type)
            photoJsonObject.put("photo", profilePhotoBody.photo)
            jsonObject.put("profile_photo",  photoJsonObject)
        }
        if (putProfileBody.skype_id!=null)  jsonObject.put("skype_id", putProfileBody.skype_id)
        if (putProfileBody.care_type!=null)  jsonObject.put("care_type", putProfileBody.care_type)
        if (putProfileBody.highschool!=null)  jsonObject.put("highschool", putProfileBody.highschool)
        if (putProfileBody.ndis_number!=null)  jsonObject.put("ndis_number", putProfileBody.ndis_number)
        if (putProfileBody.languages!=null)  jsonObject.put("languages", putProfileBody.languages)
        jsonObject.put("is_using_pseudonym", putProfileBody.is_using_pseudonym)
        jsonObject.put("dob_is_estimate", putProfileBody.dob_is_estimate)
        // The key is added only when the list is non-empty and at least one entry survives. Null
        // entries are skipped, and the rest are converted with toInt(). For example, [null, 3, 5]
        // becomes [3,5], while [null] leaves "departments" out entirely.
        if (putProfileBody.departments!=null && putProfileBody.departments?.isNotEmpty()!!) {
            val array = JSONArray()
            putProfileBody.departments?.forEach {
                it?.toInt()?.let { it1 -> array.put(it1) }
            }
            if (array.length() > 0) {
                jsonObject.put("departments", array)
            }
        }
        if (putProfileBody.contact_alerts!=null)   jsonObject.put("contact_alerts", putProfileBody.contact_alerts)
        if (putProfileBody.region!=null)  jsonObject.put("region", putProfileBody.region?.toLong())
        if (putProfileBody.leadsource_id!=null)  jsonObject.put("leadsource_id", putProfileBody.leadsource_id)
        if (putProfileBody.leadsource_medium_id!=null)  jsonObject.put("leadsource_medium_id", putProfileBody.leadsource_medium_id?.toLong())
        if (putProfileBody.organization_reference!=null)  jsonObject.put("organization_reference", putProfileBody.organization_reference)
        if (putProfileBody.medicare_card_number!=null)  jsonObject.put("medicare_card_number", putProfileBody.medicare_card_number?.toLong())
        if (putProfileBody.medicare_card_irn!=null)  jsonObject.put("medicare_card_irn", putProfileBody.medicare_card_irn)
        if (putProfileBody.medicare_card_expiry!=null)  jsonObject.put("medicare_card_expiry", putProfileBody.medicare_card_expiry)
        if (putProfileBody.centrelink_crn!=null)  jsonObject.put("centrelink_crn", putProfileBody.centrelink_crn)
        if (putProfileBody.dva_file_number!=null)  jsonObject.put("dva_file_number", putProfileBody.dva_file_number)
        if (putProfileBody.dva_card_status!=null)  jsonObject.put("dva_card_status", putProfileBody.dva_card_status)
        if (putProfileBody.myagedcare_number!=null)   jsonObject.put("myagedcare_number", putProfileBody.myagedcare_number)
        if (putProfileBody.department_number!=null)   jsonObject.put("department_number", putProfileBody.department_number)
        // The outer null check and the let both guard the same property; the value is written as a
        // Long.
        if (putProfileBody.birth_country_id!=null) putProfileBody.birth_country_id?.let { jsonObject.put("birth_country_id", it.toLong()) }
        if (putProfileBody.organisation_global_id!=null)   jsonObject.put("organisation_global_id", putProfileBody.organisation_global_id)
        if (putProfileBody.concession_number!=null)  jsonObject.put("concession_number", putProfileBody.concession_number)
        // JSONObject.toString produces compact JSON with no whitespace, and this string is the
        // full request body.
        return jsonObject.toString()
    }

    // photo_type and photo are written unconditionally here, unlike the null-checked fields of the
    // profile body.
    private fun getPostHeaderPhotoRequest(putProfileBody: PutProfileBody.ProfilePhoto):  String{
        val jsonObject = JSONObject()
        jsonObject.put("photo_type", putProfileBody.photo_type)
        jsonObject.put("photo", putProfileBody.photo)
        return jsonObject.toString()
    }

    // These keys use camelCase ("preferenceType"), unlike the snake_case keys of the profile body.
    private fun getPostLikesDislikesRequest(description: String, preferenceType: String):  String{
        val jsonObject = JSONObject()
        jsonObject.put("description", description)
        jsonObject.put("preferenceType", preferenceType)
        return jsonObject.toString()
    }

    fun clearWorkSchedules() {
        local.clearWorkSchedules()
    }

    fun insertWorkSchedule(workSchedule: WorkSchedule) {
        local.insertWorkSchedule(workSchedule)
    }

    fun getWorkSchedule(): LiveData<List<WorkSchedule>> {
        return local.getWorkSchedule()
    }

    // This overload takes a token and user id and goes to the remote service, while the
    // no-argument overload above reads the DAO. It builds headers with getHeaderMap instead of
    // tokenToHeaderMap.
    fun getWorkSchedule(token: String, userId: Long): Single<Response<WorkScheduleListResponse>> {
        return remote.getWorkSchedule(getWorkScheduleUrl(userId), getHeaderMap(token))
    }

    // The schedule path is the only one here under "/v2": userId 5 gives
    // "/v2/users/5/carerschedules".
    private fun getWorkScheduleUrl(userId: Long): String{
        return "/v2/users/$userId/carerschedules"
    }

    // Each call builds a new map with two entries. The token is prefixed with "Bearer ", so the
    // token "abc" becomes "Authorization: Bearer abc", and the JSON Content-Type is sent even on
    // this GET.
    private fun getHeaderMap(token: String): Map<String, String>{
        val map = mutableMapOf<String, String>()
        map["Content-Type"] = "application/json"
        map["Authorization"] = String.format("Bearer %s", token)
        return map
    }
}
