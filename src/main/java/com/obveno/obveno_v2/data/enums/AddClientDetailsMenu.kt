/*
 * Lists the client-detail menu actions, each pairing a numeric id from 0 to 5 with the label text
 * shown for it.
 */
package com.obveno.obveno_v2.data.enums

enum class AddClientDetailsMenu (val id: Long, val nameValue: String) {
    EDIT_DETAILED_PROFILE(0, "Edit Detailed Profile"),
    ADD_ALLERGY(1, "Add Allergy Or Dietary Requirements"),
    ADD_LIKES_DISLIKES(2, "Add Likes or Dislikes"),
    ADD_EMERGENCY_PLAN(3, "Add Emergency Plan"),
    ADD_CLIENT_LEAVE(4, "Add Client Leave"),
    ADD_REQUIRED_SKILL(5, "Add Required Skill")
}
