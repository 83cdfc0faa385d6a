package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ResponseName

/**
 * A health goal of a client; its display name is the name of the first field.
 */
data class PatientHealthGoal(
    val id: Long = 0,
    val field: List<ResponseName> = listOf()
)
