/*
 * Links a user id to a skill id with nested skill details, and can be passed between Android
 * components through @Parcelize.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The mutable isLoading and itemPos values also count in equals and are parcelled.
 */
@Parcelize
data class ClientRequiredSkill(
    val id: Long,
    val user_id: Long,
    val skill_id: Long,
    val Skill: RequiredSkill,
    var isLoading: Boolean = false,
    var itemPos: Int = -1
):Parcelable{


    @Parcelize
    data class RequiredSkill(val  name: String, val description: String?):Parcelable
}
