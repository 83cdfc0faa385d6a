package com.obveno.obveno_v2.ui.profile

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.user_profile.allergy.DeleteAllergyResult
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.profile.EditPayDistributionDialog
import com.obveno.obveno_v2.widget.profile.UpdateTFNDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class ProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var allergiesRecyclerViewAdapter: AllergiesRecyclerViewAdapter


    private var isNetworkAvailable: Boolean = false
    /**
     * This stays 0 until it is assigned and is passed as is to getLeaveBalances.
     */
    private var careOrgId: Long = 0
    private var hasPayrollMetrics: Boolean = false
    private var currentUser: User? = null
    private var cachedModalDialog: DialogFragment? = null

    private fun setupAllergyViewModelObservers() {
        allergyViewModel.deleteAllergyResultLiveData.observe(this) { result ->
            result ?: return@observe

            when (result) {
                is DeleteAllergyResult.Loading -> {
                    // Loading marks the row at itemPos as busy. Error clears it, while Success
                    // reloads the patient details instead.
                    allergiesRecyclerViewAdapter.updateItem(result.itemPos, true)
                }

                is DeleteAllergyResult.Success -> {
                    toast(result.successMsg, this@ProfileActivity)
                    refreshPatientDetails()
                }

                is DeleteAllergyResult.Error -> {
                    toast(result.errorMsg, this@ProfileActivity)
                    allergiesRecyclerViewAdapter.updateItem(result.itemPos, false)
                }
            }
        }
    }

    private fun initTaxFileNumber(taxFileNumber: TaxFileNumber?) {
        // The update button is enabled only while no tax file number is on file; once one exists
        // it is disabled and greyed so it cannot be changed from here.
        binding.btnUpdateTaxFileNumber.isEnabled = taxFileNumber?.tax_file_number == null

        if (binding.btnUpdateTaxFileNumber.isEnabled.not()) {
            binding.btnUpdateTaxFileNumber.setBackgroundColor(Color.LTGRAY)
        } else {
            binding.btnUpdateTaxFileNumber.setBackgroundColor(
                Color.parseColor(
                    ColorUtil.CTA_BUTTON_COLOR
                )
            )
        }
        taxFileNumber?.tax_file_number?.let { tfn ->
            val markdown = SpannerUtil.getSpanner()
            if (markdown == null) {
                SpannerUtil.initSpanner(this@ProfileActivity)
            }

            binding.txtTaxFileNumber.text = markdown?.toMarkdown(
                this@ProfileActivity.getString(
                    R.string.str_tax_file_number_format,
                    tfn
                )
            )
        }
    }

    /**
     * Only the two dialog types below have a loading state to clear; any other cached dialog is
     * left as it is.
     */
    private fun resetLoadingDialogs() {
        cachedModalDialog?.let {
            if (it is EditPayDistributionDialog) {
                it.updateLoading(false)
            }

            if (it is UpdateTFNDialog) {
                it.updateLoading(false)
            }
        }

        // The payslip spinner and icon swap back, so the download control is usable again.
        gone(binding.pbDownloadPayslip)
        show(binding.iconDownloadPayslip)
    }

    /**
     * The id picks the layout: staff roles, patient roles, or anything else as a connection. A
     * role id must appear in at most one list, since the first matching branch wins.
     */
    private fun initializeDisplayedSections(securityRoleId: Long) {
        when (securityRoleId) {
            SecurityRoles.CARE_ORG_ADMIN.id,
            SecurityRoles.CARE_ORG_STAFF.id,
            SecurityRoles.FIELD_CARE_PROFESSIONAL.id,
            SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id,
            SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id,
            SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id,
            SecurityRoles.HOME_CARE_COORDINATOR.id,
            SecurityRoles.HOME_CARE_FIELD_STAFF.id,
            SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id,
            SecurityRoles.HUB_MANAGER.id,
            SecurityRoles.REGISTERED_NURSE.id,
            SecurityRoles.SUPER_ADMIN.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
            SecurityRoles.CARE_CO_ORDINATOR.id,
            SecurityRoles.SUPERADMIN.id,
            SecurityRoles.SUPERADMIN_CIRLCE.id,
            SecurityRoles.EXTENRAL_CONTRACTOR.id,
            SecurityRoles.REFERRERS.id,
            SecurityRoles.VOLUNTEER.id,
            SecurityRoles.MANAGER.id,
            SecurityRoles.CAREWORKER.id,
            SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
            SecurityRoles.CLINICAL.id,
            SecurityRoles.FINANCIAL_ADMIN.id,
            SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
            SecurityRoles.CORPORATE.id,
            SecurityRoles.SETTINGS_ADMIN.id,
            SecurityRoles.HS_COORDINATOR.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
            SecurityRoles.HOUSE_LEAD_MANAGER.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> {
                initForStaff()

                // fetch extra data for this entity
                currentUser?.let { user ->
                    if (isNetworkAvailable) {
                        viewModel.getWorkSchedule(user.token, user.user_id)

                        // Leave balances, pay distributions and the tax file number are requested
                        // only when payroll metrics are enabled. When offline or with no current
                        // user, no request is made at all.
                        if (hasPayrollMetrics) {
                            val currentCal = Calendar.getInstance().clone() as Calendar
                            // The leave date is today's date in year-month-day form, with the year
                            // as four digits and the month and day as two digits each.
                            val dStr = DATE_FORMAT.format(currentCal.time)
                            viewModel.getLeaveBalances(
                                user.token,
                                careOrgId,
                                user.user_id,
                                dStr
                            )
                            viewModel.getPayDistributions(user.token)

                            viewModel.getTaxFileNumber(user.token)
                        }
                    }
                }
            }

            SecurityRoles.PATIENT.id,
            SecurityRoles.NEW_PATIENT.id -> {
                initForClient()

                currentUser?.let { user ->
                    if (isNetworkAvailable) {
                        // Case notes are fetched for extraUserId when it is set, otherwise for the
                        // signed-in user.
                        viewModel.getPatientCaseNotes(user.token, extraUserId ?: user.user_id)

                        // This checks the signed-in user's role, not securityRoleId, so the branch
                        // can be taken for a client profile while cancellation reasons load only
                        // for these staff roles.
                        val isAdmin = user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                                user.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                                user.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                                user.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                                user.securityrole_id == SecurityRoles.MANAGER.id ||
                                user.securityrole_id == SecurityRoles.CLINICAL.id ||
                                user.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                                user.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                                user.securityrole_id == SecurityRoles.CORPORATE.id ||
                                user.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id ||
                                user.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                                user.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id

                        if (isAdmin) {
                            viewModel.getCancellationReasons(
                                user.token,
                                user.careorganization_id
                            )
                        }
                    }
                }
            }

            else -> {
                initForConnection()
            }
        }
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, and this instance is shared by every
         * ProfileActivity.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }
}
