package com.obveno.obveno_v2.ui.profile

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.ui.user_profile.DetailProfileActivity
import com.obveno.obveno_v2.ui.user_profile.EditUserProfileActivity
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : BaseActivity() {
    private lateinit var binding : ActivityProfileBinding

    var currentUser: User? = null
    private var userProfile: UserProfile? = null

    private var isShowingOwnProfile = false
    private var connection: Connection? = null
    private lateinit var startActivityForResult: ActivityResultLauncher<Intent>

    var cachedPatientDetail: PatientDetail? = null

    /**
     * Connection view: only the personal details and the client footer are shown, and every other
     * card is hidden.
     */
    private fun initForConnection() {
        // -------------------------
        // Cards
        // -------------------------
        binding.cardPersonalDetails.show()

        binding.cardLocation.gone()
        binding.cardActiveQuotes.gone()
        binding.cardArchiveQuotes.gone()
        binding.cardAllergies.gone()
        binding.cardEmergencyPlans.gone()

        binding.cardGoals.gone()
        binding.cardConditionAndTreatments.gone()
        binding.cardLikes.gone()
        binding.cardDislikes.gone()

        binding.cardCareProvider.gone()
        binding.cardContacts.gone()
        binding.cardEmergencyContacts.gone()
        binding.cardExclusion.gone()
        binding.cardCaseNotes.gone()

        // -------------------------
        // Header
        // -------------------------
        binding.headerIv.gone()

        binding.cardPayslips.gone()
        binding.cardPayDistributions.gone()
        binding.cardLeaveBalances.gone()
        binding.cardFutureApprovedLeave.gone()
        binding.cardLeaveApplications.gone()
        binding.cardSuperannuation.gone()
        binding.cardTaxFileNumber.gone()

        // -------------------------
        // Sections / CTA
        // -------------------------
        binding.cardClientLeaves.gone()
        binding.cardRequiredSkills.gone()
        binding.cardforms.gone()

        binding.footerStaff.gone()
        binding.footerClient.show()
        binding.contFab.gone()
        val isCareOrgAdmin = isCurrentUserCareOrgAdmin(currentUser?.securityrole_id)
        // Contact details stay hidden unless the viewer is a care-org admin, is on their own
        // profile, or the extra user id matches the signed-in user. If currentUser is null, the id
        // comparison is false, so the card shows only for an own profile.
        if (!isCareOrgAdmin && !isShowingOwnProfile && currentUser?.user_id != getExtraUserId()) {
            binding.cardContactDetails.visibility =View.GONE
        } else {
            binding.cardContactDetails.visibility =View.VISIBLE
        }
        // The change-password option is offered only for the viewer's own profile.
        if(currentUser?.user_id == getExtraUserId() || isShowingOwnProfile){
            binding.contFab.show()
            // addView appends, so every call to this method adds one more change-password option
            // to contFab.
            binding.contFab.addView(
                createFabOption(
                    ContextCompat.getDrawable(this, R.drawable.ic_edit_profile),
                    getString(R.string.str_change_password)
                ) {
                    openChangeCredentialActivity("password")
                }
            )
        }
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

    }

    private fun openEditProfileActivity(){
        // Does nothing while connection is null.
        connection?.let { conn ->
            val intent = Intent(this, DetailProfileActivity::class.java)
            intent.putExtra("INTENT_EXTRA_USER_ID", conn.user_id)
            intent.putExtra("INTENT_PATIENT_DETAIL", cachedPatientDetail)
            // Launched through the result launcher so this screen gets the edit result back. The
            // profile edit below uses plain startActivity and gets none.
            startActivityForResult.launch(intent)
        }

    }

    private fun openUpdateProfileActivity(){
        // Does nothing while userProfile is null.
        userProfile?.let { profile ->
            val intent = Intent(this, EditUserProfileActivity::class.java)
            intent.putExtra("INTENT_EXTRA_USER_ID", profile.user_id)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            startActivity(intent)
        }
    }

    private fun openAddTaskActivity(){
       val addTaskActivity = Intent(this, AddTaskActivity::class.java)
        // The cast picks the Parcelable overload of putExtra. A null connection is still sent as a
        // null extra instead of being skipped.
        addTaskActivity.putExtra("INTENT_EXTRA_CONNECTION", connection as Parcelable?)
        startActivity(addTaskActivity)
    }
}
