/*
 * Two preference kinds, each with an id, a lowercase key and a plural display name.
 */
package com.obveno.obveno_v2.data.enums

public enum class PreferenceTypes (
        val id: Long,
        val key: String,
        val nameValue:String
) {
    LIKES(1, "like", "Likes"),
    DISLIKES( 2, "dislike", "Dislikes")
}
