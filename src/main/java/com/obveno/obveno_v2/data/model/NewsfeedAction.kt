/*
 * Holds one newsfeed action as four optional strings, each defaulting to an empty string.
 */
package com.obveno.obveno_v2.data.model

data class NewsfeedAction(
    val method: String? = "",
    val url: String? = "",
    val text: String? = "",
    val icon: String? = ""
)
