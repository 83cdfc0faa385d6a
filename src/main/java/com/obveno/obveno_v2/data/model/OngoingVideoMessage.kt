/*
 * Holds the token, domain, rooms and URL of an ongoing video call, all mutable.
 */
package com.obveno.obveno_v2.data.model

data class OngoingVideoMessage(
    var id: Long = 0,
    var token: String,
    var domain: String,
    var room: String,
    var videocall_room: String,
    var url: String
)
