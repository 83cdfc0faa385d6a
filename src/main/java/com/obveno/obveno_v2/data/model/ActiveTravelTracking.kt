/*
 * Mutable record of one travel-tracking entry; every field has a default, with tripStartTime
 * starting null while the other strings start empty.
 */
package com.obveno.obveno_v2.data.model

data class ActiveTravelTracking(
    var id: Long = 0,
    var status: String? = "",
    var tripstartlocation: String? = "",
    var tripStartTime: String? = null,
    var calendar_item_id: Long = 0,
    var careorganization_id: Long = 0,
    var user_id: Long = 0,
    var deleted: Int = 0,
    var created: String? = "",
    var modified: String? = ""
)
