/*
 * Carries the user data a response returns: token, refresh token, a UserRemote, role and
 * organization ids, profile-picture status and PubNub keys, channel and ttl.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Only user has no default, so a UserRemote must always be given; every other field falls back to
 * an empty string, false or zero.
 */
data class UserResponse(
    val token: String = "",
    val refresh_token: String? = "",
    val hasProfilePicture: Boolean? = false,
    val profilePictureMessage: String? = "",
    val user: UserRemote,
    val securityrole_id : Long = 0,
    val securityrole_name: String? = "",
    val pubnub_subscribe_key: String? = "",
    val pubnub_publish_key: String? = "",
    val pubnub_auth_key: String? = "",
    val careorganization_id: Long = 0,
    val parentcareorganization_id: String? = "",
    val temporary_password : Boolean = false,
    val pubnub_channel: String? = "",
    val pubnub_ttl: Long = 0


)
