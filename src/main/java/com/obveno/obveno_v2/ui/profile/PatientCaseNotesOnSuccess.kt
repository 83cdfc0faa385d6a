/*
 * Takes case notes from a successful response, drops those flagged as deleted and stores the rest
 * in patientCaseNotes; a null body, return_message or data leaves it untouched.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import retrofit2.Response

fun ProfileViewModel.patientCaseNotesOnSuccess(httpResponse: Response<PatientCaseNotesReturnResponse>){
    httpResponse.body()?.let { it ->
        it.return_message?.let {
            it.data?.let {
                val casenotes : ArrayList<CaseNote> = arrayListOf()
                //cleaning up case notes from deleted items
                for(n in it){
                    // Only notes whose is_deleted equals exactly 1 are dropped.
                    if(n.is_deleted!=1){
                        casenotes.add(n)
                    }
                }

                patientCaseNotes.value = casenotes
            }
        }
    }
}
