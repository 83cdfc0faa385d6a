package com.obveno.obveno_v2.ui.profile

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.view.profile.CaseNoteView
import com.obveno.obveno_v2.ui.view.profile.PayDistributionView
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.gone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding

    private var currentUser: User? = null

    private var isShowingOwnProfile: Boolean = false

    private val payDistributions: ArrayList<PayDistribution> = ArrayList()

    private val caseNotes: ArrayList<CaseNote> = ArrayList()

    companion object

    private fun initCaseNotes() {
        // Existing rows are cleared first, so calling this again after the list changes does not
        // duplicate views.
        binding.contCaseNoteItems.removeAllViews()
        // currentUser is force-unwrapped inside the loop, so it throws only when there is at least
        // one note; an empty list never touches it.
        caseNotes.forEach { caseNote ->
            val user = currentUser!!
            // Check if delete option is allowed based on security role
            val userRole = user.securityrole_id
            // The role check does not depend on the note, so every row gets the same result for a
            // given user.
            val isAllowed =
                userRole == SecurityRoles.CARE_ORG_ADMIN.id || userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                userRole == SecurityRoles.CARE_CO_ORDINATOR.id || userRole == SecurityRoles.SUPERADMIN.id ||
                userRole == SecurityRoles.SUPERADMIN_CIRLCE.id || userRole == SecurityRoles.MANAGER.id ||
                userRole == SecurityRoles.CLINICAL.id || userRole == SecurityRoles.FINANCIAL_ADMIN.id ||
                userRole == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id || userRole == SecurityRoles.CORPORATE.id ||
                userRole == SecurityRoles.SETTINGS_ADMIN.id || userRole == SecurityRoles.HS_COORDINATOR.id ||
                userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id || userRole == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id || userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id

            val caseNoteItem = CaseNoteView(this)

            // If delete option is allowed and the current user is the creator, show the delete button
            if (isAllowed && caseNote.createdby_user_id == user.user_id) {
                caseNoteItem.setupDeleteBtn(true)
            } else {
                caseNoteItem.setupDeleteBtn(false)
            }

            // The listener receives isAllowed even when the delete button is hidden, so it is not
            // a proof of authorship.
            caseNoteItem.setListener(ProfileActivityCaseNoteListener(isAllowed, caseNote, user, this))
            caseNoteItem.setCaseNote(caseNote)
            binding.contCaseNoteItems.addView(caseNoteItem)
        }

        if (caseNotes.isEmpty()) {
            binding.contEmptyCaseNotes.show()
        } else {
            binding.contEmptyCaseNotes.gone()
        }
    }

    private fun initPayDistributions() {
        // Cleared before rebuilding for the same reason as the case note rows.
        binding.contPayDistributionItems.removeAllViews()
        payDistributions.forEach { payDistribution ->
            val payRateItem = PayDistributionView(this)
            payRateItem.setListener(ProfileActivityPayDistributionListener(payDistribution, this))
            payRateItem.setPayDistribution(payDistribution)
            binding.contPayDistributionItems.addView(payRateItem)
        }

        if (payDistributions.isEmpty()) {
            binding.contEmptyPayDistributions.show()
        } else {
            binding.contEmptyPayDistributions.gone()
        }
    }

    private fun setupPersonalDetailsForStaff(user: UserProfile) {
        val firstName = user.first_name
        val lastName = user.last_name
        val nickname = user.nick_name
        // First "A", nick "B", last "C" gives A "B" C; with no nickname it gives A C.
        val name = if (!nickname.isNullOrEmpty()) "$firstName \"$nickname\" $lastName" else "$firstName $lastName"
        binding.txtName.text = name
        binding.txtNameCopy.text = name
        // With no picture URL nothing is loaded, so both image views keep whatever they already
        // show.
        if (!user.profile_picture?.url.isNullOrEmpty()) {
            Glide.with(binding.imgUser.context).load(user.profile_picture?.url).into(binding.imgUser)
            Glide.with(binding.imgCopyUser.context).load(user.profile_picture?.url).into(binding.imgCopyUser)
        }

        // Contact details, birthday, gender and overview are hidden only when the signed-in user
        // is not the profile's user and this is not the own-profile view; either condition alone
        // shows the full profile.
        if (
            currentUser?.user_id != getExtraUserId() && !isShowingOwnProfile
        ) {
            binding.cardContactDetails.visibility = View.GONE
            binding.contBday.visibility = View.GONE
            binding.contGender.visibility = View.GONE
            binding.contOverview.visibility = View.GONE

            // Each field is written only when it has a value; otherwise the view keeps its current
            // text.
            if (user.salutation != null) {
                binding.txtSalutation.text = user.salutation?.name
            }
            if (!user.first_name.isNullOrEmpty()) {
                binding.txtFirstName.text = user.first_name
            }
            if (!user.middle_name.isNullOrEmpty()) {
                binding.txtMiddleName.text = user.middle_name
            }
            if (!user.last_name.isNullOrEmpty()) {
                binding.txtLastName.text = user.last_name
            }
            if (!user.nick_name.isNullOrEmpty()) {
                binding.txtNickname.text = user.nick_name
            }
        } else {
            binding.cardContactDetails.visibility = View.VISIBLE
            binding.contBday.visibility = View.VISIBLE
            binding.contGender.visibility = View.VISIBLE
            binding.contOverview.visibility = View.VISIBLE

            if (!user.mobile.isNullOrEmpty()) {
                binding.txtMobile.text = user.mobile
                // Tapping the number passes it to callContactNumber.
                binding.txtMobile.setOnClickListener {
                    callContactNumber(user.mobile)
                }
            }
            if (!user.landline.isNullOrEmpty()) {
                binding.txtLandline.text = user.landline
                binding.txtLandline.setOnClickListener {
                    callContactNumber(user.landline)
                }
            }
            if (!user.email.isNullOrEmpty()) {
                binding.txtEmail.text = user.email
            }

            if (!user.email.isNullOrEmpty()) {
                binding.txtEmail.text = user.email
            }
            if (user.salutation != null) {
                binding.txtSalutation.text = user.salutation?.name
            }
            if (!user.first_name.isNullOrEmpty()) {
                binding.txtFirstName.text = user.first_name
            }
            if (!user.middle_name.isNullOrEmpty()) {
                binding.txtMiddleName.text = user.middle_name
            }
            if (!user.last_name.isNullOrEmpty()) {
                binding.txtLastName.text = user.last_name
            }
            if (!user.nick_name.isNullOrEmpty()) {
                binding.txtNickname.text = user.nick_name
            }
            if (!user.date_of_birth.isNullOrEmpty()) {
                binding.txtBirthdate.text = user.date_of_birth
            }
            if (!user.gender.isNullOrEmpty()) {
                // Only the first letter is capitalized, e.g. "male" becomes "Male"; the non-empty
                // check keeps substring(0, 1) in range.
                binding.txtGender.text = String.format("%s%s", user.gender!!.substring(0, 1).capitalize(), user.gender!!.substring(1, user.gender!!.length))
            }

            if (!user.profile_overview.isNullOrEmpty()) {
                // The spanner is created once on first use and reused after that.
                if (SpannerUtil.spanner == null) {
                    SpannerUtil.initSpanner(this)
                }
                binding.txtOverview.text = SpannerUtil.spanner?.toMarkdown(user.profile_overview!!)
            }
        }
    }

}
