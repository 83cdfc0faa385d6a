/*
 * Maps a nullable Connection onto a User by copying its identity, name, picture, location, country
 * and language fields, and fills every other constructor argument with an empty string, -1, false
 * or null.
 */
package com.obveno.obveno_v2.util

import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User

class ConvertUtil {

    companion object {
        /**
         * A null input yields null, and any non-null Connection yields a new User, so callers need
         * only one null check.
         */
        fun connectionToUser(connection: Connection?): User? {
            return if (connection == null) {
                null
            } else {
                // Arguments are passed by position, so their order must match User's constructor
                // exactly. A Connection with no country gets country id 13, and a missing language
                // gives a null language code.
                User (
                    connection.user_id,
                    connection.username,
                    connection.system_user,
                    connection.first_name,
                    connection.middle_name,
                    connection.last_name,
                    connection.nick_name,
                    "",
                    "",
                    "",
                    connection.profile_picture_url,
                    "",
                    connection.longitude,
                    connection.latitude,
                    connection.suburb,
                    connection.state,
                    connection.postal_code,
                    connection.country?.id ?: 13,
                    "",
                    connection.language?.language_code,
                    -1,
                    "",
                    "",
                    "",
                    "",
                    -1,
                    "",
                    "",
                    "",
                    "", -1,
                    "",
                    false,
                    "",
                    -1,
                    null
                )
            }


        }
    }

}
