/*
 * Registers a push-notification token by posting a String body to the fixed root path
 * /pushnotification. Unlike most calls here, the headers parameter has no default.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.FirebaseResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface FirebaseService {
    @POST("/pushnotification")
    fun postPNSToken(@HeaderMap headers: Map<String, String>?,
                  @Body request: String? = null): Single<Response<FirebaseResponse>>

}
