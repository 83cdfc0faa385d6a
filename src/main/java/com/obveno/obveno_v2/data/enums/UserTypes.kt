/*
 * Kinds of user with numeric ids 1 to 5, lookup keys and labels; only NONE has a capitalised
 * keyName.
 */
package com.obveno.obveno_v2.data.enums

enum class UserTypes(val id: Long, val keyName: String, val value: String) {
    STAFF(id = 1, keyName = "staff", value = "Staff"),
    CONNECTION(id = 2, keyName = "connection", value = "Connection"),
    CLIENT(id = 3, keyName = "client", value = "Client"),
    VOLUNTEER(id = 4, keyName = "volunteer", value = "Volunteer"),
    NONE(id = 5, keyName = "None", value = "None");
}
