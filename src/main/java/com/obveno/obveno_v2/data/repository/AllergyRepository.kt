/*
 * Builds the allergy create, update and delete calls for a patient and passes them to the remote
 * service, and reads the current user from the local store. Each remote call combines a path built
 * from the patient and allergy ids with headers made from the token by tokenToHeaderMap. Create
 * and update also send a JSON body string, and both use the same builder.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.AllergyDao
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.PostAllergyReturnResponse
import com.obveno.obveno_v2.data.remote.service.AllergyService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class AllergyRepository @Inject constructor(
    private val remote: AllergyService,
    private val local: AllergyDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    /**
     * Creates an allergy under the patient: for patientUserId 7 the path is patients/7/allergies,
     * and the body carries the name and the response plan.
     */
    fun postAllergy (
        token:String,
        patientUserId:Long,
        allergyName :String,
        allergyResponsePlan :String) : Single<Response<PostAllergyReturnResponse>> {
        return remote.postAllergy(getPostAllergyUrl(patientUserId),
                                    token.tokenToHeaderMap(),
            getPostAllergyRequest(allergyName, allergyResponsePlan))
    }

    /**
     * Sends the same body shape as postAllergy, so an update must resend both fields. The path
     * helper takes the patient id first, so patient 7 and allergy 3 give patients/7/allergies/3.
     */
    fun putAllergy (
        token:String,
        allergyId:Long,
        patientUserId:Long,
        allergyName :String,
        allergyResponsePlan :String) : Single<Response<PostAllergyReturnResponse>> {
        return remote.putAllergy(getPutAllergyUrl(patientUserId, allergyId),
                                    token.tokenToHeaderMap(),
            getPostAllergyRequest(allergyName, allergyResponsePlan))
    }

    /**
     * Here the path helper takes the allergy id first and puts it back in the right place, so
     * patient 7 and allergy 3 give patients/7/allergies/3, the same path used for update.
     */
    fun deleteAllergy(
        token:String,
        allergyId:Long,
        patientUserId: Long) : Single<Response<ResponseBody>>{
        return  remote.deleteAllergy(getDeleteAllergyUrl(allergyId, patientUserId), token.tokenToHeaderMap())
    }

    private fun getPostAllergyUrl(patientUserId: Long) :String {
        return "patients/${patientUserId}/allergies"
    }

    private fun getPutAllergyUrl (patientUserId: Long, allergyId: Long) : String {
        return "patients/${patientUserId}/allergies/${allergyId}"

    }

    private fun getDeleteAllergyUrl(allergyId: Long, patientUserId: Long) : String{
        return "patients/${patientUserId}/allergies/${allergyId}"
    }
    
    /**
     * JSONObject.put keeps empty strings, so blank input still sends both keys, for example
     * {"name":"","allergy_responseplan":""}.
     */
    private fun getPostAllergyRequest(allergyName: String, allergyResponsePlan: String) : String {
        val jsonRequest = JSONObject()
        jsonRequest.put("name", allergyName)
        jsonRequest.put("allergy_responseplan", allergyResponsePlan)
        return jsonRequest.toString()
    }

}
