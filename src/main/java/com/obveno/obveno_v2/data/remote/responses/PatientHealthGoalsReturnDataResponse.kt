/*
 * Wrapper whose data field carries a nullable list of PatientHealthGoal records.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PatientHealthGoalsReturnDataResponse(
    val data: List<PatientHealthGoal>?
)
