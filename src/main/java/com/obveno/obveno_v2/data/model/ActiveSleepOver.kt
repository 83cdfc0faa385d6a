/*
 * Holds one sleep period tied to a carer visit log, defaulting to blank strings and zero ids.
 */
package com.obveno.obveno_v2.data.model

data class ActiveSleepOver(
    var id: Long=0,
    var carervisitlog_id: Long=0,
    var start_sleep_period:String?="",
    var end_sleep_period:String?="",
    var created_at: String?="",
    var createdby_user_id: Long=0)
