package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.FieldDetail
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LikeDislike
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PhotoDetailItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarDetailActivity: BaseActivity() {

    /**
     * This is used as the tint of the emergency contacts list. A null value is passed through as
     * it is.
     */
    internal var cachedColor: String? = null
    private var cachedPatientDetail: PatientDetail? = null
    private var goals: List<Goal>? = null

    private fun getPersonalDetailsFieldDetailList(patientDetail: PatientDetail): ArrayList<CalendarDetailListItem> {
        // The return inside also leaves the whole function, because also is inline. The run branch
        // is reached only when personal_details is null, and then the result is an empty list.
        patientDetail.personal_details?.also { userProfile ->
            return ArrayList<CalendarDetailListItem>().apply {
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_first_name_comma),
                            value = userProfile.first_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_middle_name_comma),
                            value = userProfile.middle_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_last_name_comma),
                            value = userProfile.last_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_nickname_comma),
                            value = userProfile.nick_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_date_of_birth_comma),
                            value = userProfile.date_of_birth,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_gender_comma),
                            // capitalise only the first letter of the gender value
                            value = StringBuilder().apply {
                                // A null gender produces an empty string, not null. For example,
                                // "female" becomes "Female", and only the first character is
                                // changed.
                                userProfile.gender?.toCharArray()?.also { genderCharArray ->
                                    genderCharArray.forEachIndexed { index, letter ->
                                        append(
                                            when (index) {
                                                0 -> letter.uppercaseChar()
                                                else -> letter
                                            }
                                        )
                                    }
                                }
                            }.toString()
                        )
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_overview_comma),
                            value = userProfile.profile_overview,
                        )
                    )
                )
            }
        }?: run {
            return ArrayList()
        }
    }

    private fun getContactDetailsFieldDetailList(patientDetail: PatientDetail): ArrayList<CalendarDetailListItem> {
        // This works the same way as the personal details list: null personal_details gives an
        // empty list rather than null.
        patientDetail.personal_details?.also { userProfile ->
            return ArrayList<CalendarDetailListItem>().apply {
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_landline_comma),
                            value = userProfile.landline
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_email_comma),
                            value = userProfile.email,
                        )
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_mobile_comma),
                            value = userProfile.mobile,
                        )
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        fieldDetailItem = FieldDetail(
                            label = getString(R.string.str_skype_comma),
                            value = userProfile.skype_id,
                        ),
                    )
                )
            }
        }?: run {
            return ArrayList()
        }
    }

    /**
     * Sections are built in a fixed order: allergies, emergency contacts, emergency plans, goals,
     * likes, dislikes. All of them read cachedPatientDetail. When that is null, each section
     * except goals is still added, with an empty description or an empty list.
     */
    private fun getClientMiscDetails(): List<CalendarDetailViewItem> {
        val clientMiscDetails = ArrayList<CalendarDetailViewItem>()

        clientMiscDetails.add(
            CalendarDetailViewItem(
                header = getString(R.string.str_allergies),
                description = StringBuilder().apply {
                    cachedPatientDetail?.allergies?.also { allergies ->
                        allergies.forEach { allergy ->
                            append(allergy.name)
                            // A comma goes between names, and nothing follows the last one.
                            if (allergies.last() != allergy) {
                                append(", ")
                            }
                        }
                    }
                }.toString(),
                viewType = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        clientMiscDetails.add(
            CalendarDetailViewItem(
                header = getString(R.string.str_emergency_contacts),
                listViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems = ArrayList<CalendarDetailListItem>().apply {
                        // Each contact becomes a photo item with a name and picture URL. The list
                        // starts in its collapsed form.
                        cachedPatientDetail?.contacts?.forEach { contact ->
                            add(
                                CalendarDetailListItem(
                                    null,
                                    photoDetailItem = PhotoDetailItem(
                                        name = String.format("%s %s", contact.contact?.first_name, contact.contact?.last_name),
                                        pictureUrl = contact.contact?.profile_picture?.url,
                                    )
                                )
                            )
                        }
                    },
                    calendarDetailItemListTypes = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                ),
                tintColor = cachedColor,
                viewType = CalendarDetailViewTypes.ITEM_LIST
            )
        )

        clientMiscDetails.add(
            CalendarDetailViewItem(
                header = getString(R.string.str_emergency_plans),
                description = StringBuilder().apply {
                    // Each plan is rendered as Markdown, with a bold title line and a quoted
                    // description line. A missing description is shown as "N/A".
                    cachedPatientDetail?.emergencyplan?.also { emergencyPlans ->
                        emergencyPlans.forEach { emergencyPlan ->
                            append("**").append(emergencyPlan.title).append("**\n")
                                .append("> ").append(emergencyPlan.description?: "N/A").append("\n")
                            // A blank line separates consecutive plans, and nothing follows the
                            // last one.
                            if (emergencyPlans.last() != emergencyPlan) {
                                append("\n")
                            }
                        }
                    }
                }.toString(),
                viewType = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        // Unlike the other sections, the goals section is added only when goals is non-null. A
        // patient without goals therefore has one section fewer, and the sections after it shift
        // up.
        cachedPatientDetail?.goals?.also { goals ->
            clientMiscDetails.add(
                CalendarDetailViewItem(
                    header = getString(R.string.str_goals),
                    description = StringBuilder().apply {
                        // The index is needed only for the attachment link below. It is the goal's
                        // position in this list.
                        goals.forEachIndexed { index, goal ->
                            append("**").append(goal.description).append("**\n")
                                .append("  * ").append(goal.condition_type?.name?: "N/A").append("\n")
                                .append("  * **Treatment/Action Plan:**\n")
                                .append(goal.actionplan_description?: "N/A").append("\n")
                            // The attachment link is added only when the goal has at least one
                            // attachment. Both a null list and an empty list skip it.
                            if (!goal.patientconditiontreatmentplan_attachments.isNullOrEmpty()) {
                                append("  * **")
                                    .append("[View Attachments]" + "(${FLAG_GOAL_ATTACHMENT}${index})")
                                    .append("**\n")
                            }
                            if (goals.last() != goal) {
                                append("\n")
                            }
                        }
                    }.toString(),
                    viewType = CalendarDetailViewTypes.CONTENT_ITEM,
                )
            )
        }

        val likesList = ArrayList<LikeDislike>()
        val dislikesList = ArrayList<LikeDislike>()
        cachedPatientDetail?.likes_dislikes?.forEach { likesDislikes ->
            when {
                // Only a case-insensitive "like" counts as a like. Any other value, including a
                // null preference_type, puts the entry in the dislikes list.
                likesDislikes.preference_type.equals("like", ignoreCase = true) -> likesList.add(likesDislikes)
                else -> dislikesList.add(likesDislikes)
            }
        }

        clientMiscDetails.add(
            CalendarDetailViewItem(
                header = getString(R.string.str_likes),
                description = StringBuilder().apply {
                    likesList.forEach { likes ->
                        append(likes.description)
                        if (likesList.last() != likes) {
                            append(", ")
                        }
                    }
                }.toString(),
                viewType = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        clientMiscDetails.add(
            CalendarDetailViewItem(
                header = getString(R.string.str_dislikes),
                description = StringBuilder().apply {
                    dislikesList.forEach { dislikes ->
                        append(dislikes.description)
                        if (dislikesList.last() != dislikes) {
                            append(", ")
                        }
                    }
                }.toString(),
                viewType = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        return clientMiscDetails
    }

    /**
     * This is the prefix shared by the goal attachment links built in getClientMiscDetails.
     */
    companion object {
        const val FLAG_GOAL_ATTACHMENT = "FLAG_GOAL_ATTACHMENT"
    }

}
