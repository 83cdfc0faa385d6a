/*
 * Registers this device's push notification token with the backend. It builds a JSON body holding
 * the device id, the token and a settings value, adds its own bearer and JSON content-type
 * headers, and posts both through FirebaseService.
 */
package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.remote.responses.FirebaseResponse
import com.obveno.obveno_v2.data.remote.service.FirebaseService
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class FirebaseRepository @Inject constructor(
    private val remote: FirebaseService
) {
    fun postPNSToken(token: String, pnsToken: String, deviceId: String): Single<Response<FirebaseResponse>> {
        return remote.postPNSToken(getHeaderMap(token), getPNSTokenMap(pnsToken, deviceId))
    }

    private fun getPNSTokenMap(pnsToken: String, deviceId: String): String {
        val pnsTokenJson = JSONObject()
        pnsTokenJson.put("device", deviceId)
        pnsTokenJson.put("token", pnsToken)
        // settings is stored as a plain string, so the body carries this literal text rather than
        // a nested JSON array.
        pnsTokenJson.put("settings", "[{allowed : true}]")
        return pnsTokenJson.toString()
    }

    private fun getHeaderMap(token: String): Map<String, String>{
        val headerMap = mutableMapOf<String,String>()
        headerMap["Content-Type"] = "application/json"
        // For example, a token "abc" gives the header value "Bearer abc".
        headerMap["Authorization"] = String.format("Bearer %s", token)
        return headerMap
    }
}
