/*
 * Carries a status code, zero unless one is given, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class RecoverDataResponse(
        val code : Long = 0 ,
        val message : String?
)
