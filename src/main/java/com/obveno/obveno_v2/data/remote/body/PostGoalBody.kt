/*
 * Bundles a goal's fields into one immutable value; goals, conditions and trackables stay untyped
 * org.json arrays, and attachments are a list of File.
 */
package com.obveno.obveno_v2.data.remote.body

import com.obveno.obveno_v2.ui.qualification.File
import org.json.JSONArray

/**
 * Every parameter except caredomain_id must be passed; only date_reported and attachments reject
 * null.
 */
data class PostGoalBody(
     val caredomain_id: Long? = 0,

     val status: String?,

     val date_resolved: String?,

     val title: String?,

     val description: String?,

     val internal_notes: String?,

     val person_responsible: PersonResponsibleBody?,

     val goals: JSONArray?,

     val conditions: JSONArray?,

     val trackables: JSONArray?,

     val date_reported: String,

     val reviewby_user_id: Long?,

     val review_at: String?,

     val attachments: List<File>,

     val change_notes: String?,

     val change_type: String?,

     val type: String?
) {

}
