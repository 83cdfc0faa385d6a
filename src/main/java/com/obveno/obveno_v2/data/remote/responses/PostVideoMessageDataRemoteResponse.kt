/*
 * Video call connection details given as five non-null strings: token, domain, room,
 * videocall_room and url.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostVideoMessageDataRemoteResponse (
    val token: String,
    val domain: String,
    val room: String,
    val videocall_room: String,
    val url: String,
)
