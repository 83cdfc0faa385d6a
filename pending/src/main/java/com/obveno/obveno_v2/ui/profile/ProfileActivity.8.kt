package com.obveno.obveno_v2.ui.profile

import android.view.View
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.UserTypes
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding: ActivityProfileBinding

    private var isShowingOwnProfile: Boolean = false
    private var hasPayrollMetrics: Boolean = false

    var currentUser: User? = null
    private var connection: Connection? = null

    // Sets up which cards, footers and floating action buttons are shown for a staff profile.
    private fun initForStaff() {
        // These client-only cards are always hidden for staff, whatever the viewer.
        binding.cardLocation.gone()
        binding.cardActiveQuotes.gone()
        binding.cardArchiveQuotes.gone()
        binding.cardAllergies.gone()
        binding.cardEmergencyPlans.gone()
        binding.cardClientLeaves.gone()
        binding.cardGoals.gone()
        binding.cardConditionAndTreatments.gone()
        binding.cardLikes.gone()
        binding.cardDislikes.gone()
        binding.cardCareProvider.gone()
        binding.cardContacts.gone()
        binding.cardEmergencyContacts.gone()
        binding.cardExclusion.gone()
        binding.cardCaseNotes.gone()
        binding.cardRequiredSkills.gone()
        binding.cardforms.gone()
        binding.headerIv.gone()
        // Payroll cards need both the viewer's own profile and payroll metrics. Leave cards need
        // only the viewer's own profile.
        if (currentUser != null && isShowingOwnProfile) {
            if (hasPayrollMetrics) {
                binding.cardPayslips.show()
                binding.cardPayDistributions.show()
                binding.cardLeaveBalances.show()
                binding.cardSuperannuation.show()
                binding.cardTaxFileNumber.show()
            } else {
                binding.cardPayslips.gone()
                binding.cardPayDistributions.gone()
                binding.cardLeaveBalances.gone()
                binding.cardSuperannuation.gone()
                binding.cardTaxFileNumber.gone()
            }
            binding.cardLeaveApplications.show()
            binding.cardFutureApprovedLeave.show()
            binding.cardPersonalDetails.show()
        } else {
            binding.cardPayslips.gone()
            binding.cardPayDistributions.gone()
            binding.cardLeaveBalances.gone()
            binding.cardFutureApprovedLeave.gone()
            binding.cardLeaveApplications.gone()
            binding.cardSuperannuation.gone()
            binding.cardTaxFileNumber.gone()
            // Personal details show in every case. Only the pay and leave cards depend on whose
            // profile this is.
            binding.cardPersonalDetails.show()
        }

        binding.contBday.gone()
        binding.contGender.gone()
        binding.contOverview.gone()


        // Contact details show for care org admins, on the own-profile flag, or when the user id
        // matches the extra user id. All other viewers see them hidden.
        if (!isCurrentUserCareOrgAdmin(currentUser?.securityrole_id) && !isShowingOwnProfile && currentUser?.user_id != getExtraUserId()) {
            binding.cardContactDetails.visibility = View.GONE
        } else {
            binding.cardContactDetails.visibility = View.VISIBLE
        }

        binding.footerStaff.show()
        binding.footerClient.gone()

        // More than two children means the four staff options were added by an earlier call, so
        // running this again does not add duplicates. The check assumes contFab holds no more than
        // two children before this method adds any.
        val staffFABsAlreadyAdded = binding.contFab.childCount > 2

        val isVolunteer = connection?.user_type == UserTypes.VOLUNTEER.keyName
        // Either the user id matching the extra user id or the own-profile flag is enough, so the
        // two checks can disagree and still count as own profile.
        val isOwnProfile =
            currentUser?.user_id == getExtraUserId() || isShowingOwnProfile

        // Volunteers and anyone viewing another person's profile get no actions, so the return
        // also skips adding the options.
        if (isVolunteer || !isOwnProfile) {
            binding.contFab.gone()
            return
        }

        // The options appear in the order they are added here.
        if (!staffFABsAlreadyAdded) {
            with(binding.contFab) {
                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_vacation
                        ),
                        label = getString(R.string.str_apply_for_leave)
                    ) {
                        openWorkHourActivity(null, WorkScheduleTypes.LEAVE.raw)
                    }
                )

                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_suitcase
                        ),
                        label = getString(R.string.str_create_work_schedule)
                    ) {
                        openWorkHourActivity(null, WorkScheduleTypes.ORDINARY.raw)
                    }
                )

                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_edit_profile
                        ),
                        label = getString(R.string.str_change_password)
                    ) {
                        openChangeCredentialActivity("password")
                    }
                )


                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_edit_profile
                        ),
                        label = getString(R.string.str_update_profile)
                    ) {
                        openUpdateProfileActivity()
                    }
                )
            }
        }
    }
}
