package com.obveno.obveno_v2.ui.profile

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.profile.UpdateTFNDialog
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the activity for Hilt injection; any Hilt-injected fragments it hosts depend on this
 * annotation being present.
 */
@AndroidEntryPoint
class ProfileActivity : AppCompatActivity() {

    companion object {
        /**
         * This request code goes with the storage permission request. Both download buttons use
         * the same code, so a permission result cannot tell which of them asked.
         */
        private const val REQUEST_WRITE_STORAGE = 201
    }

    private lateinit var binding: ActivityProfileBinding
    /**
     * The payslip download dereferences this with !!, while the edit-button setup skips itself
     * when it is null.
     */
    var currentUser: User? = null
    /**
     * Reading either lateinit field before a link or download button has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadUrl: String
    private lateinit var downloadFileName: String
    private var searchableSpinner: SearchableSpinner? = null
    private var taxFileNumber: TaxFileNumber? = null

    /**
     * Listeners are attached before the spinner is created. The edit-button setup inside
     * setupListeners reads currentUser once, during this call, so a user assigned afterwards
     * leaves the like and dislike buttons as the layout declares them.
     */
    private fun initializeViews() {
        setupHeaderBackground()
        setupListeners()
        searchableSpinner = SearchableSpinner(this)
    }

    /**
     * Every section uses the same pattern: a tap toggles its expandable layout and flips its arrow
     * between 0 and 180 degrees.
     */
    private fun setupListeners() {
        binding.contContactDetailsHeader.setOnClickListener {
            if (binding.elContactDetails.isExpanded) {
                binding.elContactDetails.collapse()
            } else {
                binding.elContactDetails.expand()
            }
            // The arrow's state comes from its own rotation, not from isExpanded. The two stay in
            // step only while this handler is the only thing changing either, and any rotation
            // other than exactly 0f, such as 90f, is reset to 0f.
            if (binding.imgArrowContactDetails.rotation == 0f) {
                binding.imgArrowContactDetails.rotation = 180f
            } else {
                binding.imgArrowContactDetails.rotation = 0f
            }
        }

        binding.contPersonalDetailsHeader.setOnClickListener {
            if (binding.elPersonalDetails.isExpanded) {
                binding.elPersonalDetails.collapse()
            } else {
                binding.elPersonalDetails.expand()
            }
            if (binding.imgArrowPersonalDetails.rotation == 0f) {
                binding.imgArrowPersonalDetails.rotation = 180f
            } else {
                binding.imgArrowPersonalDetails.rotation = 0f
            }
        }

        binding.contLocationHeader.setOnClickListener {
            if (binding.elLocation.isExpanded) {
                binding.elLocation.collapse()
            } else {
                binding.elLocation.expand()
            }
            if (binding.imgArrowLocation.rotation == 0f) {
                binding.imgArrowLocation.rotation = 180f
            } else {
                binding.imgArrowLocation.rotation = 0f
            }
        }

        binding.contActiveQuotesHeader.setOnClickListener {
            if (binding.elActiveQuotes.isExpanded) {
                binding.elActiveQuotes.collapse()
            } else {
                binding.elActiveQuotes.expand()
            }
            if (binding.imgArrowActiveQuotes.rotation == 0f) {
                binding.imgArrowActiveQuotes.rotation = 180f
            } else {
                binding.imgArrowActiveQuotes.rotation = 0f
            }
        }

        binding.contArchiveQuotesHeader.setOnClickListener {
            if (binding.elArchiveQuotes.isExpanded) {
                binding.elArchiveQuotes.collapse()
            } else {
                binding.elArchiveQuotes.expand()
            }
            if (binding.imgArrowArchiveQuotes.rotation == 0f) {
                binding.imgArrowArchiveQuotes.rotation = 180f
            } else {
                binding.imgArrowArchiveQuotes.rotation = 0f
            }
        }

        binding.contAllergiesHeader.setOnClickListener {
            if (binding.elAllergies.isExpanded) {
                binding.elAllergies.collapse()
            } else {
                binding.elAllergies.expand()
            }
            if (binding.imgArrowAllergies.rotation == 0f) {
                binding.imgArrowAllergies.rotation = 180f
            } else {
                binding.imgArrowAllergies.rotation = 0f
            }
        }

        binding.contEmergencyPlans.setOnClickListener {
            if (binding.elEmergencyPlans.isExpanded) {
                binding.elEmergencyPlans.collapse()
            } else {
                binding.elEmergencyPlans.expand()
            }
            if (binding.imgArrowEmergencyPlans.rotation == 0f) {
                binding.imgArrowEmergencyPlans.rotation = 180f
            } else {
                binding.imgArrowEmergencyPlans.rotation = 0f
            }
        }

        binding.contClientLeaves.setOnClickListener {
            if (binding.elClientLeaves.isExpanded) {
                binding.elClientLeaves.collapse()
            } else {
                binding.elClientLeaves.expand()
            }
            if (binding.imgArrowClientLeaves.rotation == 0f) {
                binding.imgArrowClientLeaves.rotation = 180f
            } else {
                binding.imgArrowClientLeaves.rotation = 0f
            }
        }

        binding.contRequiredSkills.setOnClickListener {
            if (binding.elRequiredSkills.isExpanded) {
                binding.elRequiredSkills.collapse()
            } else {
                binding.elRequiredSkills.expand()
            }
            if (binding.imgArrowRequiredSkills.rotation == 0f) {
                binding.imgArrowRequiredSkills.rotation = 180f
            } else {
                binding.imgArrowRequiredSkills.rotation = 0f
            }
        }

        binding.contForms.setOnClickListener {
            if (binding.elForms.isExpanded) {
                binding.elForms.collapse()
            } else {
                binding.elForms.expand()
            }
            if (binding.imgArrowForms.rotation == 0f) {
                binding.imgArrowForms.rotation = 180f
            } else {
                binding.imgArrowForms.rotation = 0f
            }
        }

        binding.contGoalsHeader.setOnClickListener {
            if (binding.elGoals.isExpanded) {
                binding.elGoals.collapse()
            } else {
                binding.elGoals.expand()
            }
            if (binding.imgArrowGoals.rotation == 0f) {
                binding.imgArrowGoals.rotation = 180f
            } else {
                binding.imgArrowGoals.rotation = 0f
            }
        }

        binding.contConditionAndTreatmentsHeader.setOnClickListener {
            if (binding.elConditionAndTreatments.isExpanded) {
                binding.elConditionAndTreatments.collapse()
            } else {
                binding.elConditionAndTreatments.expand()
            }
            if (binding.imgArrowConditionAndTreatments.rotation == 0f) {
                binding.imgArrowConditionAndTreatments.rotation = 180f
            } else {
                binding.imgArrowConditionAndTreatments.rotation = 0f
            }
        }

        binding.contLikesHeader.setOnClickListener {
            if (binding.elLikes.isExpanded) {
                binding.elLikes.collapse()
            } else {
                binding.elLikes.expand()
            }
            if (binding.imgArrowLikes.rotation == 0f) {
                binding.imgArrowLikes.rotation = 180f
            } else {
                binding.imgArrowLikes.rotation = 0f
            }
        }

        binding.contDislikesHeader.setOnClickListener {
            if (binding.elDislikes.isExpanded) {
                binding.elDislikes.collapse()
            } else {
                binding.elDislikes.expand()
            }
            if (binding.imgArrowDislikes.rotation == 0f) {
                binding.imgArrowDislikes.rotation = 180f
            } else {
                binding.imgArrowDislikes.rotation = 0f
            }
        }

        binding.contCareProviderHeader.setOnClickListener {
            if (binding.elCareProvider.isExpanded) {
                binding.elCareProvider.collapse()
            } else {
                binding.elCareProvider.expand()
            }
            if (binding.imgArrowCareProvider.rotation == 0f) {
                binding.imgArrowCareProvider.rotation = 180f
            } else {
                binding.imgArrowCareProvider.rotation = 0f
            }
        }

        binding.contContactsHeader.setOnClickListener {
            if (binding.elContacts.isExpanded) {
                binding.elContacts.collapse()
            } else {
                binding.elContacts.expand()
            }
            if (binding.imgArrowContacts.rotation == 0f) {
                binding.imgArrowContacts.rotation = 180f
            } else {
                binding.imgArrowContacts.rotation = 0f
            }
        }

        binding.contEmergencyContactsHeader.setOnClickListener {
            if (binding.elEmergencyContacts.isExpanded) {
                binding.elEmergencyContacts.collapse()
            } else {
                binding.elEmergencyContacts.expand()
            }
            if (binding.imgArrowEmergencyContacts.rotation == 0f) {
                binding.imgArrowEmergencyContacts.rotation = 180f
            } else {
                binding.imgArrowEmergencyContacts.rotation = 0f
            }
        }


        binding.contExclusionsHeader.setOnClickListener {
            if (binding.elExclusions.isExpanded) {
                binding.elExclusions.collapse()
            } else {
                binding.elExclusions.expand()
            }
            if (binding.imgArrowExclusions.rotation == 0f) {
                binding.imgArrowExclusions.rotation = 180f
            } else {
                binding.imgArrowExclusions.rotation = 0f
            }
        }

        binding.contCaseNotesHeader.setOnClickListener {
            if (binding.elCaseNotes.isExpanded) {
                binding.elCaseNotes.collapse()
            } else {
                binding.elCaseNotes.expand()
            }
            if (binding.imgArrowCaseNotes.rotation == 0f) {
                binding.imgArrowCaseNotes.rotation = 180f
            } else {
                binding.imgArrowCaseNotes.rotation = 0f
            }
        }

        // From here on, the whole card is the tap target rather than a header container.
        binding.cardPayslips.setOnClickListener {
            if (binding.elPayslips.isExpanded) {
                binding.elPayslips.collapse()
            } else {
                binding.elPayslips.expand()
            }
            if (binding.imgArrowPayslips.rotation == 0f) {
                binding.imgArrowPayslips.rotation = 180f
            } else {
                binding.imgArrowPayslips.rotation = 0f
            }
        }

        binding.cardPayDistributions.setOnClickListener {
            if (binding.elPayDistributions.isExpanded) {
                binding.elPayDistributions.collapse()
            } else {
                binding.elPayDistributions.expand()
            }
            if (binding.imgArrowPayDistributions.rotation == 0f) {
                binding.imgArrowPayDistributions.rotation = 180f
            } else {
                binding.imgArrowPayDistributions.rotation = 0f
            }
        }

        binding.cardLeaveBalances.setOnClickListener {
            if (binding.elLeaveBalances.isExpanded) {
                binding.elLeaveBalances.collapse()
            } else {
                binding.elLeaveBalances.expand()
            }
            if (binding.imgArrowLeaveBalances.rotation == 0f) {
                binding.imgArrowLeaveBalances.rotation = 180f
            } else {
                binding.imgArrowLeaveBalances.rotation = 0f
            }
        }

        binding.cardFutureApprovedLeave.setOnClickListener {
            if (binding.elFutureApprovedLeave.isExpanded) {
                binding.elFutureApprovedLeave.collapse()
            } else {
                binding.elFutureApprovedLeave.expand()
            }
            if (binding.imgArrowFutureApprovedLeave.rotation == 0f) {
                binding.imgArrowFutureApprovedLeave.rotation = 180f
            } else {
                binding.imgArrowFutureApprovedLeave.rotation = 0f
            }
        }

        binding.cardLeaveApplications.setOnClickListener {
            if (binding.elLeaveApplications.isExpanded) {
                binding.elLeaveApplications.collapse()
            } else {
                binding.elLeaveApplications.expand()
            }
            if (binding.imgArrowLeaveApplications.rotation == 0f) {
                binding.imgArrowLeaveApplications.rotation = 180f
            } else {
                binding.imgArrowLeaveApplications.rotation = 0f
            }
        }

        binding.cardSuperannuation.setOnClickListener {
            if (binding.elSuperannuation.isExpanded) {
                binding.elSuperannuation.collapse()
            } else {
                binding.elSuperannuation.expand()
            }
            if (binding.imgArrowSuperannuation.rotation == 0f) {
                binding.imgArrowSuperannuation.rotation = 180f
            } else {
                binding.imgArrowSuperannuation.rotation = 0f
            }
        }

        binding.cardTaxFileNumber.setOnClickListener {
            if (binding.elTaxFileNumber.isExpanded) {
                binding.elTaxFileNumber.collapse()
            } else {
                binding.elTaxFileNumber.expand()
            }
            if (binding.imgArrowTaxFileNumber.rotation == 0f) {
                binding.imgArrowTaxFileNumber.rotation = 180f
            } else {
                binding.imgArrowTaxFileNumber.rotation = 0f
            }

        }

        binding.btnMyGov.setOnClickListener {
            // This shares downloadUrl with the superannuation download, so it overwrites whatever
            // URL that button stored.
            downloadUrl = this.getString(R.string.defualt_my_gov_url)
            val uriUrl = Uri.parse(downloadUrl)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)

            startActivity(launchBrowser)
        }

        binding.btnLearnMore.setOnClickListener {
            downloadUrl = this.getString(R.string.defualt_learn_more_url)
            val uriUrl = Uri.parse(downloadUrl)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
            startActivity(launchBrowser)
        }

        binding.btnDownloadSuperannuation.setOnClickListener {
            downloadFileName = this.getString(R.string.default_superannuation_file)
            downloadUrl = this.getString(R.string.default_superannuation_url)
            // Without permission, this click only requests it and does not start the download. The
            // file name and URL set above stay in the fields.
            if (isWriteStoragePermissionGranted()) {
                // The toast is shown before downloadFile runs.
                this.getString(R.string.str_downloading).toast(this)
                downloadFile(downloadFileName, downloadUrl)
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
            }
        }


        binding.btnUpdateTaxFileNumber.setOnClickListener {
            val listener = ProfileTfnListener(
                this,
            )
            val dialog = UpdateTFNDialog()
            // taxFileNumber may still be null here, and the dialog receives it as is.
            dialog.updateFields(ColorUtil.PRIMARY_COLOR, this.taxFileNumber)
            dialog.setListener(listener)
            // The dialog is shown without a tag, so it cannot later be looked up by tag in
            // supportFragmentManager.
            dialog.show(supportFragmentManager, null)
        }

        binding.txtPayslipDate.setOnClickListener {
            // This cast assumes txtPayslipDate is an EditText; any other view type throws
            // ClassCastException.
            showDatePicker(it as EditText)
        }

        binding.contDownloadPayslip.setOnClickListener {
            //prevent double tap
            if (binding.pbDownloadPayslip.visibility == View.VISIBLE) return@setOnClickListener

            // Only emptiness is checked here, so a non-empty date in any format is passed on as
            // typed.
            if (binding.txtPayslipDate.text.toString().isEmpty()) {
                this.getString(R.string.str_indicate_payslip_date).toast(this)
                return@setOnClickListener
            }

            if (isWriteStoragePermissionGranted()) {
                binding.pbDownloadPayslip.show()
                binding.iconDownloadPayslip.gone()

                this.getString(R.string.str_downloading).toast(this)
                // Arguments go in the order token, date text, user id. currentUser!! throws
                // NullPointerException when no user is set.
                viewModel.getPayslip(
                    currentUser!!.token,
                    binding.txtPayslipDate.text.toString(),
                    this.currentUser!!.user_id
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
            }
        }

        // Edit button visibility & click listeners

        this.currentUser?.let { user ->
            val isAdmin = user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
                    || user.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
                    || user.securityrole_id == SecurityRoles.SUPERADMIN.id
                    || user.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
                    || user.securityrole_id == SecurityRoles.MANAGER.id
                    || user.securityrole_id == SecurityRoles.CLINICAL.id
                    || user.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
                    || user.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
                    || user.securityrole_id == SecurityRoles.CORPORATE.id
                    || user.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
                    || user.securityrole_id == SecurityRoles.HS_COORDINATOR.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
                    || user.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id

            // isAdmin is true only for the sixteen roles listed above, and every other role gets
            // both edit buttons hidden. When currentUser is null, neither branch runs, so the
            // buttons keep their layout visibility and have no click handler.
            if (isAdmin) {
                binding.btnEditLikes.show()
                binding.btnEditDislikes.show()
                binding.btnEditLikes.setOnClickListener { openEditLikesDislikesActivity() }
                binding.btnEditDislikes.setOnClickListener { openEditLikesDislikesActivity() }
            } else {
                binding.btnEditLikes.gone()
                binding.btnEditDislikes.gone()
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }


}
