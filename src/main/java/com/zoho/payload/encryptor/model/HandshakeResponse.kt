/*
 * Carries a handshake result: parsed JSON or error data, plus the HTTP status.
 */
package com.zoho.payload.encryptor.model

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class HandshakeResponse(
    var error: ErrorData? = null,
    @SerializedName("response_data")
    var response: JSONObject? = null,
    var statusCode: Int = 0
)
