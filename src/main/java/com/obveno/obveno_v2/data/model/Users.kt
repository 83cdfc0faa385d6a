/*
 * Holds one user as given in a remote response. Every field is a nullable string, including
 * user_id and system_user, which User keeps as numbers. An optional avatar object is included as
 * well.
 */
package com.obveno.obveno_v2.data.model

import com.obveno.obveno_v2.data.remote.responses.ConnectionProfilePicture

data class Users(
        val user_id: String?,//user_id
        val username: String?,//username
        val system_user: String?,//system_user
        val first_name: String?,//first_name
        val middle_name: String?,//middle_name
        val last_name: String?,//last_name
        val nick_name: String?,//nick_name
        val profile_picture: String?,//profile_picture
        val timezone_name: String?,//timezone_name
        val mobile: String? = "",
        val avatar: ConnectionProfilePicture?
)
