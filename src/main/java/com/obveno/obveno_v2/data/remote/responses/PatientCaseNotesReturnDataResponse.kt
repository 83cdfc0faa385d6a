/*
 * Wrapper whose data field carries a nullable list of CaseNote records.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CaseNote

data class PatientCaseNotesReturnDataResponse(
    val data: List<CaseNote>?
)
