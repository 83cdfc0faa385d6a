/*
 * Reads and writes the required skills of a client through the remote service, and reads the
 * current user and the organisation skill list from the local store. Create and update send the
 * same JSON body, a skills array of ids. They differ only in the path: update adds an edit
 * segment.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.RequiredSkillDao
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkillsReturnResponse
import com.obveno.obveno_v2.data.remote.service.ClientRequiredSkillsService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class ClientRequiredSkillRepository @Inject constructor(
    private val remote: ClientRequiredSkillsService,
    private val local: RequiredSkillDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getCareOrgSkills(): LiveData<List<Skill>>
            = local.getAllCareOrgSkills()

    /**
     * circleId becomes the organisation segment of the path, so 5 gives
     * careorganization/5/clientskills.
     */
    fun getRequiredSkills(token:String, circleId:Long) : Single<Response<ClientRequiredSkillsReturnResponse>>{
        return remote.getClientRequiredSkills(getRequiredSkillsUrl(circleId), token.tokenToHeaderMap())
    }

    /**
     * patientUserId fills the same path segment that getRequiredSkills fills with circleId. For 5,
     * this posts to careorganization/5/clientskills.
     */
    fun postRequiredSkill(token:String, patientUserId:Long, requiredSkillIds:List<Long>) : Single<Response<ResponseBody>> {
        return remote.postRequiredSkill(getPostRequiredSkillUrl(patientUserId), token.tokenToHeaderMap(), getPostOrPutRequiredSkillRequest(requiredSkillIds))
    }

    /**
     * The update goes to the same path with /edit appended, for example
     * careorganization/5/clientskills/edit.
     */
    fun putRequiredSkill(token:String, patientUserId:Long, requiredSkillIds:List<Long>) : Single<Response<ResponseBody>> {
        return remote.putRequiredSkill(getPutRequiredSkillUrl(patientUserId), token.tokenToHeaderMap(), getPostOrPutRequiredSkillRequest(requiredSkillIds))
    }

    private fun getRequiredSkillsUrl(circleId: Long) :String {
        return "careorganization/$circleId/clientskills"
    }

    private fun getPostRequiredSkillUrl(circleId: Long) : String {
        return "careorganization/$circleId/clientskills"
    }

    private fun getPutRequiredSkillUrl (circleId: Long) : String {
        return "careorganization/$circleId/clientskills/edit"
    }

    private fun getCarePlanReasonsUrl() :String {
        return "lookups/careplanreasons"
    }

    /**
     * Ids keep their list order and duplicates are kept: [4, 9] gives {"skills":[4,9]}, and an
     * empty list still sends {"skills":[]}.
     */
    private fun getPostOrPutRequiredSkillRequest(skillIds: List<Long>) : String {
        val jsonRequest = JSONObject()
        val jsonArray = JSONArray()
        for(skill in skillIds){
            jsonArray.put(skill)
        }
        jsonRequest.put("skills", jsonArray)
        return jsonRequest.toString()
    }
}
