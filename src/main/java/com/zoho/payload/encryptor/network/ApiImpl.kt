/*
 * Sends the client's public key to the server's encryption handshake endpoint through a Ktor HTTP
 * client and wraps the outcome in a HandshakeResponse. The coroutine call is run blocking, so
 * callers get a plain return value. A success status yields the parsed body, while a non-success
 * status or any exception yields handshake_failrue error data.
 */
package com.zoho.payload.encryptor.network

import com.zoho.payload.encryptor.IAMConstants
import com.zoho.payload.encryptor.IAMCryptErrorCodes
import com.zoho.payload.encryptor.model.ErrorData
import com.zoho.payload.encryptor.model.HandshakeResponse

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

internal class ApiImpl(var client: HttpClient) : ApiService {

    override fun performHandshake(baseURL:String,scope: String,
                                  publicKey: String,customParams: Map<String, String>?): HandshakeResponse {
        val dataJSon = JSONObject()
        dataJSon.put(IAMConstants.client_public_key, publicKey)
        // runBlocking holds the calling thread until the request finishes, so calling this on a
        // thread that must not block will stall it.
        return runBlocking {
            try {
                val response = client.post {
                    url("$baseURL/zwaf/encryption/handshake")
                    contentType(ContentType.Application.Json)
                    parameter(IAMConstants.scope, scope)
                    parameter(IAMConstants.algorithm, IAMConstants.RSA)
                    parameter(IAMConstants.size, IAMConstants.size_val)
                    // The key is sent as a JSON string in a query parameter, not in the request
                    // body.
                    parameter(IAMConstants.data, dataJSon.toString())
                    headers {
                        // Custom params become request headers, and a null map adds none.
                        customParams?.forEach { (key, value) ->
                            append(key, value)
                        }
                    }
                }
                if (response.status.isSuccess()) {
                    val body = response.bodyAsText()
                    HandshakeResponse(response= JSONObject(body), statusCode = response.status.value)
                } else {
                    HandshakeResponse(error = ErrorData(IAMCryptErrorCodes.handshake_failrue, Exception(response.bodyAsText())),
                        statusCode = response.status.value)
                }
            } catch (t: Exception) {
                // Network errors and JSON parse failures of a success body end up here, leaving
                // statusCode at 0.
                HandshakeResponse(error = ErrorData(IAMCryptErrorCodes.handshake_failrue, t))
            }
        }

    }

}
