/*
 * Pairs a user id with the ids of that user's patients; neither field may be null.
 */
package com.obveno.obveno_v2.data.model

data class UserPatient (

    var user_id: Long,
    var patients: List<Long>

)
