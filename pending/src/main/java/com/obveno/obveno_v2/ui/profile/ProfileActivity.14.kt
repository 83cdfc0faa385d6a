package com.obveno.obveno_v2.ui.profile

import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : AppCompatActivity() {

    companion object

    private lateinit var binding: ActivityProfileBinding

    /**
     * While this is null, the email label keeps the text from the layout.
     */
    private var connection: Connection? = null

    // Fills the profile screen with the user's names, picture, contact details, address and overview.
    private fun setupPersonalDetails(userProfile: UserProfile) {
        val userFirstName = userProfile.first_name
        val userLastName = userProfile.last_name
        val userNickName = userProfile.nick_name
        // The nickname is quoted between the names only when it is non-empty. For example, first
        // "A", nick "B" and last "C" give A "B" C, otherwise A C. Both name views get the same
        // text.
        val displayName =
            if (!userNickName.isNullOrEmpty()) "$userFirstName \"${userNickName}\" $userLastName" else "$userFirstName $userLastName"
        binding.txtName.text = displayName
        binding.txtNameCopy.text = displayName

        // The image loads only for a non-empty URL. Otherwise the view keeps what the layout
        // shows.
        if (userProfile.profile_picture != null && !userProfile.profile_picture?.url.isNullOrEmpty()) {
            Glide.with(binding.imgUser.context).load(userProfile.profile_picture?.url).into(binding.imgUser)
            Glide.with(binding.imgCopyUser.context).load(userProfile.profile_picture?.url)
                .into(binding.imgCopyUser)
        }

        if (userProfile.background_header != null && !userProfile.background_header?.url.isNullOrEmpty()) {
            Glide.with(binding.headerIv.context).load(userProfile.background_header?.url)
                .into(binding.headerIv)
        }

        // A missing mobile number hides the call button. The number text stays as the layout has
        // it.
        if (!userProfile.mobile.isNullOrEmpty()) {
            binding.callMobileBtn.show()
            binding.txtMobile.text = userProfile.mobile

            binding.txtMobile.setOnClickListener {
                callContactNumber(userProfile.mobile)
            }

            binding.callMobileBtn.setOnClickListener {
                callContactNumber(userProfile.mobile)
            }
        } else {
            binding.callMobileBtn.gone()
        }

        if (!userProfile.landline.isNullOrEmpty()) {
            binding.callLandlineBtn.show()
            binding.txtLandline.text = userProfile.landline

            binding.txtLandline.setOnClickListener {
                callContactNumber(userProfile.landline)
            }

            binding.callLandlineBtn.setOnClickListener {
                callContactNumber(userProfile.landline)
            }
        } else {
            binding.callLandlineBtn.gone()
        }

        // Only is_staff equal to 1 relabels the email field. A null connection or any other value
        // leaves the layout label.
        if (connection?.is_staff == 1) {
            binding.emailTv.text = "Work Email Address"
        }

        if (!userProfile.email.isNullOrEmpty()) {
            binding.txtEmail.text = userProfile.email
        }

        if (!userProfile.email.isNullOrEmpty()) {
            binding.txtEmail.text = userProfile.email
        }

        // From here on, each field is written only when present, so absent values leave the
        // layout's default text in place.
        if (!userProfile.first_name.isNullOrEmpty()) {
            binding.txtFirstName.text = userProfile.first_name
        }

        if (userProfile.salutation != null) {
            binding.txtSalutation.text = userProfile.salutation?.name
        }

        if (!userProfile.middle_name.isNullOrEmpty()) {
            binding.txtMiddleName.text = userProfile.middle_name
        }

        if (!userProfile.last_name.isNullOrEmpty()) {
            binding.txtLastName.text = userProfile.last_name
        }

        if (!userProfile.nick_name.isNullOrEmpty()) {
            binding.txtNickname.text = userProfile.nick_name
        }

        if (!userProfile.date_of_birth.isNullOrEmpty()) {
            binding.txtBirthdate.text = userProfile.date_of_birth
        }

        // The guard ensures at least one character, so substring(0, 1) cannot fail. For example,
        // "male" becomes "Male".
        if (!userProfile.gender.isNullOrEmpty()) {
            // Upper-case the first letter, keep the rest as given
            val gender = String.format(
                "%s%s",
                userProfile.gender!!.substring(0, 1).capitalize(),
                userProfile.gender!!.substring(1, userProfile.gender!!.length)
            )
            binding.txtGender.text = gender
        }

        if (!userProfile.profile_overview.isNullOrEmpty()) {
            // The shared spanner is created on first use and reused after that. If it is still
            // null, the overview text is set to null.
            if (SpannerUtil.spanner == null) SpannerUtil.initSpanner(this@ProfileActivity)
            val overview = SpannerUtil.spanner?.toMarkdown(userProfile.profile_overview!!)
            binding.txtOverview.text = overview
        }

        if (!userProfile.unit_number.isNullOrEmpty()) {
            binding.txtUnitNumber.text = userProfile.unit_number
        }

        if (!userProfile.street_number.isNullOrEmpty()) {
            binding.txtStreetNo.text = userProfile.street_number
        }

        if (!userProfile.street_name.isNullOrEmpty()) {
            binding.txtStreetName.text = userProfile.street_name
        }

        if (!userProfile.suburb.isNullOrEmpty()) {
            binding.txtSuburb.text = userProfile.suburb
        }

        if (!userProfile.state.isNullOrEmpty()) {
            binding.txtState.text = userProfile.state
        }

        if (!userProfile.postal_code.isNullOrEmpty()) {
            binding.txtPostalCode.text = userProfile.postal_code
        }

        if (userProfile.country != null) {
            binding.txtCountry.text = userProfile.country?.name
        }

        if (!userProfile.timezone_name.isNullOrEmpty()) {
            binding.txtTimezone.text = userProfile.timezone_name
        }

        if (!userProfile.address_description.isNullOrEmpty()) {
            binding.txtAddressDescription.text = userProfile.address_description
        }
    }
}
