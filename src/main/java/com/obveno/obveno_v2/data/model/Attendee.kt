/*
 * Holds one user's attendance on a calendar item, with linked ids, Int flags for attended,
 * cancelled and deleted, payment, allergies and a nested User.
 */
package com.obveno.obveno_v2.data.model

/**
 * Every property has a default, so an instance can be built empty.
 */
data class Attendee(
    var id: Long = 0,
    var user_id: Long = 0,
    var calendar_item_id: Long = 0,
    var rsvplookup_id: Long = 0,
    var rate_override: Long = 0,
    var adhocbooking_id: Long = 0,
    var note: String? = "",
    var if_attended: Int = 0,
    var cancelled: Int = 0,
    var payment: String? = "",
    var created: String? = "",
    var createdby_user_id: Long = 0,
    var modified: String? = "",
    var deleted: Int = 0,
    var user_information: User? = null,
    var member_type: String? = "",
    var allergies: MutableList<Allergy>? = mutableListOf<Allergy>(),
    var photo_url: String? = "",

    )
