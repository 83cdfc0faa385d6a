/*
 * Holds one newsfeed entry as a mutable data class whose fields cover its delivery by email and
 * notification, acknowledgement, deletion, display content, related data, available actions and
 * liked state; flags are Ints and dates are Strings.
 */
package com.obveno.obveno_v2.data.model

/**
 * Every property has a default (zero, empty string, null or false), so Kotlin also generates a
 * no-argument JVM constructor, and the generated equals and hashCode compare all fields, including
 * liked and the action list.
 */
data class Newsfeed(
    var id: Long = 0,
    var user_id: Long = 0,
    var email: String? = "",
    var patient_user_id : Long = 0,
    var type: String? = "",
    var category: String? = "",
    var notification: Int = 0,
    var notification_id: Long = 0,
    var title: String? = "",
    var image: String? = "",
    var triggers_notification:Int = 0,
    var email_sent: Long = 0,
    var email_sent_date: String? = "",
    var notification_sent: Long = 0,
    var notification_sent_date: String? = "",
    var timestamp: String? = "",
    var acknowledged: Int = 0,
    var acknowledged_datetime: String? = "",
    var modified: String? = "",
    var modifiedby_user_id: Long = 0,
    var deleted: Int = 0,
    var email_attempts: Int = 0,
    var notification_attempts: Int = 0,
    var bodyText: String? = "",
    var bodyImage: String? = "",
    var moduleColour: String? = "",
    var moduleIcon: String? = "",
    var associatedEntity: String? = "",
    var related_data: NewsfeedData? = null,
    var availableActions: List<NewsfeedAction>? = null,
    var liked: Boolean = false

)
