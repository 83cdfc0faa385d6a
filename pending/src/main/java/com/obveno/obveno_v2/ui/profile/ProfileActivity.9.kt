package com.obveno.obveno_v2.ui.profile

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    var currentUser: User? = null

    private lateinit var binding: ActivityProfileBinding
    private var isShowingOwnProfile: Boolean = false


    /**
     * Sets card visibility and FAB options for a client profile. It reads currentUser,
     * isShowingOwnProfile and extraUserId, so those must be set before it runs. A null currentUser
     * counts as no role.
     */
    private fun initForClient() {
        show(binding.cardPersonalDetails)

        gone(binding.cardLocation)
        gone(binding.cardPayslips)
        gone(binding.cardPayDistributions)
        gone(binding.cardLeaveBalances)
        gone(binding.cardFutureApprovedLeave)
        gone(binding.cardLeaveApplications)
        gone(binding.cardSuperannuation)
        gone(binding.cardTaxFileNumber)
        show(binding.headerIv)
        gone(binding.footerStaff)
        show(binding.footerClient)
        show(binding.contFab)
        // These cards stay hidden only when all three hold: the viewer is not a care-org admin,
        // the profile is not flagged as their own, and the viewer's id differs from extraUserId.
        // The quote cards are shown in the else branch but never hidden here.
        if (!isCurrentUserCareOrgAdmin(currentUser?.securityrole_id) && !isShowingOwnProfile && (currentUser?.user_id != extraUserId)) {
            gone(binding.cardContacts)
            gone(binding.cardClientLeaves)
            gone(binding.cardExclusion)
        } else {
            show(binding.cardContacts)
            show(binding.cardClientLeaves)
            show(binding.cardExclusion)
            show(binding.cardActiveQuotes)
            show(binding.cardArchiveQuotes)
        }
        val canViewClientContactInfo =
            canViewClientContactInfo(currentUser?.securityrole_id)
        // Viewers without client contact permission still see contact details on their own
        // profile.
        if (!canViewClientContactInfo && !isShowingOwnProfile && (currentUser?.user_id != extraUserId)) {
            binding.cardContactDetails.visibility = GONE
        } else {
            binding.cardContactDetails.visibility = VISIBLE
        }

        // This is the same own-profile test used in the two checks above, so an own profile always
        // reaches their else branches. The block below then hides cards those branches just
        // showed.
        val isOwnProfile = (currentUser?.user_id == extraUserId || isShowingOwnProfile)

        // This block runs after the permission checks, so its gone() calls win over their show()
        // calls.
        if (isOwnProfile) {
            gone(binding.cardLocation)
            gone(binding.cardAllergies)
            gone(binding.cardEmergencyPlans)
            gone(binding.cardGoals)
            gone(binding.cardConditionAndTreatments)
            gone(binding.cardLikes)
            gone(binding.cardDislikes)
            gone(binding.cardCareProvider)
            gone(binding.cardCaseNotes)
            gone(binding.cardEmergencyContacts)
            gone(binding.cardContacts)
            gone(binding.cardExclusion)
            gone(binding.cardClientLeaves)
            gone(binding.cardRequiredSkills)
            gone(binding.cardforms)
            // FAB options are added in call order, which sets their order in contFab. Nothing here
            // removes earlier options.
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_edit_profile
                    ),
                    label = getString(R.string.str_change_password)
                ) {
                    openChangeCredentialActivity("password")
                })

        } else {
            show(binding.cardLocation)
            show(binding.cardAllergies)
            show(binding.cardEmergencyPlans)
            show(binding.cardGoals)
            show(binding.cardConditionAndTreatments)
            show(binding.cardLikes)
            show(binding.cardDislikes)
            show(binding.cardCareProvider)
            show(binding.cardCaseNotes)
            show(binding.cardEmergencyContacts)
            show(binding.cardRequiredSkills)
            show(binding.cardforms)
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_task),
                    label = getString(R.string.str_add_task)
                ) {
                    openAddTaskActivity()
                })
        }

        // Role checks are independent. A user passing both gets the care-org user options and then
        // the admin options.
        if (isCurrentUserCareOrgUser(currentUser?.securityrole_id)) {
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_notes),
                    label = getString(R.string.str_add_a_case_note)
                ) {
                    openAddCaseNote()
                })

            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_icon_forms),
                    label = getString(R.string.str_create_form)
                ) {
                    openReportFormatSpinner()
                })
        }

        if (isCurrentUserCareOrgAdmin(currentUser?.securityrole_id)) {
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_goal),
                    label = getString(R.string.str_create_goal)
                ) {
                    // The goal option passes 1 and the condition and treatment plan option passes
                    // 0.
                    openAddGoalActivity(1, null)
                })
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_goal),
                    label = getString(R.string.str_create_condition_and_treatment_plan)
                ) {
                    openAddGoalActivity(0, null)
                })
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_calendar),
                    label = getString(R.string.str_create_adhoc_booking)
                ) {
                    openCreateAdHocActivity()
                })

            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_calendar),
                    label = getString(R.string.str_create_quotes)
                ) {
                    openQuoteActivity()
                })
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_edit_profile),
                    label = getString(R.string.str_add_client_details)
                ) {
                    showAddClientDetailsMenuDialog()
                })
        }

        // Adapters are set up even for cards hidden above.
        setupGoalRecyclerviewAdapter()
        setupConditionAndTreatmentPlanRecyclerviewAdapter()
        setupAllergiesRecyclerviewAdapter()
        setupEmergencyPlansRecyclerviewAdapter()
        setupClientLeavesRecyclerviewAdapter()
        setupRequiredSkillsRecyclerviewAdapter()
        setupCareProviderRecylcerAdapter()
        setupFormsRecylcerAdapter()
        setupContactRecylcerAdapter()
        setupEmergencyContactRecylcerAdapter()
        setupExclusionRecylcerAdapter()
        setupClientgroupHeaderRVAdapter()
        setupActiveQuoteRecyclerAdapater()
        setupArchiveQuoteRecyclerAdapater()

    }


}
