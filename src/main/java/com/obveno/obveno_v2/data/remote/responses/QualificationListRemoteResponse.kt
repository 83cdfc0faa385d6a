/*
 * Holds QualificationData items plus a code, defaulting to 0, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.QualificationData

data class QualificationListRemoteResponse(
    val data: List<QualificationData>,
    val code: Long = 0,
    val message: String?,
)
