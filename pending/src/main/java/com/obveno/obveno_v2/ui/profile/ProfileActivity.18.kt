package com.obveno.obveno_v2.ui.profile

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles.*
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * This must be assigned before openDownloadQuoteOptionSpinner runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchableSpinner: SearchableSpinner
    /**
     * The order of this list defines spinner positions; it must be filled before the spinner is
     * opened.
     */
    val availableDownloadQuoteOptions: ArrayList<DownloadOption> = ArrayList()

    /**
     * A null role is never an admin. The list is rebuilt on each call.
     */
    private fun isCurrentUserCareOrgAdmin(currentUserSecurityRoleId:Long?): Boolean {
        return currentUserSecurityRoleId != null && (listOf(
            CARE_ORG_ADMIN.getId(),
            HOME_CARE_COORDINATOR.getId(),
            BUSINESS_DEVELOPMENT_MANAGER.getId(),
            CENTRAL_ADMINISTRATION_MANAGER.getId(),
            CENTRAL_ADMINISTRATION_SUPPORT.getId(),
            HOME_ADMINISTRATION_SUPPORT.getId(),
            HUB_MANAGER.getId(),
            REGISTERED_NURSE.getId(),
            SUPER_ADMIN.getId(),
            CARE_ORG_ADMIN_FILTERED.getId(),
            CARE_CO_ORDINATOR.getId(),
            SUPERADMIN.getId(),
            SUPERADMIN_CIRLCE.getId(),
            MANAGER.getId(),
            CLINICAL.getId(),
            FINANCIAL_ADMIN.getId(),
            SOCIAL_TL_AND_COORDINATOR.getId(),
            CORPORATE.getId(),
            SETTINGS_ADMIN.getId(),
            HS_COORDINATOR.getId(),
            CARE_ORG_ADMIN_FILTERED_D_R.getId(),
            HOUSE_LEAD_MANAGER.getId(),
            CARE_ORG_ADMIN_FILTERED_C.getId(),
            CARE_ORG_ADMIN_FILTERED_C_D_R.getId()
        ).contains(currentUserSecurityRoleId))
    }

    /**
     * This accepts the admin roles plus CARE_ORG_STAFF_PROFESSIONAL. A null role is rejected.
     */
    private fun canViewClientContactInfo(currentUserSecurityRoleId:Long?): Boolean {
        return currentUserSecurityRoleId != null && (listOf(
            CARE_ORG_ADMIN.getId(),
            HOME_CARE_COORDINATOR.getId(),
            BUSINESS_DEVELOPMENT_MANAGER.getId(),
            CENTRAL_ADMINISTRATION_MANAGER.getId(),
            CENTRAL_ADMINISTRATION_SUPPORT.getId(),
            HOME_ADMINISTRATION_SUPPORT.getId(),
            HUB_MANAGER.getId(),
            REGISTERED_NURSE.getId(),
            SUPER_ADMIN.getId(),
            CARE_ORG_ADMIN_FILTERED.getId(),
            CARE_CO_ORDINATOR.getId(),
            SUPERADMIN.getId(),
            SUPERADMIN_CIRLCE.getId(),
            MANAGER.getId(),
            CARE_ORG_STAFF_PROFESSIONAL.getId(),
            CLINICAL.getId(),
            FINANCIAL_ADMIN.getId(),
            SOCIAL_TL_AND_COORDINATOR.getId(),
            CORPORATE.getId(),
            SETTINGS_ADMIN.getId(),
            HS_COORDINATOR.getId(),
            CARE_ORG_ADMIN_FILTERED_D_R.getId(),
            HOUSE_LEAD_MANAGER.getId(),
            CARE_ORG_ADMIN_FILTERED_C.getId(),
            CARE_ORG_ADMIN_FILTERED_C_D_R.getId()
        ).contains(currentUserSecurityRoleId))
    }

    /**
     * This is the broadest role check and also covers staff, field, contractor, referrer and
     * volunteer roles. A null role is rejected.
     */
    private fun isCurrentUserCareOrgUser(currentUserSecurityRoleId:Long?): Boolean {
        return currentUserSecurityRoleId != null && (listOf(
            CARE_ORG_ADMIN.getId(),
            CARE_ORG_STAFF.getId(),
            BUSINESS_DEVELOPMENT_MANAGER.getId(),
            CENTRAL_ADMINISTRATION_MANAGER.getId(),
            CENTRAL_ADMINISTRATION_SUPPORT.getId(),
            HOME_ADMINISTRATION_SUPPORT.getId(),
            HUB_MANAGER.getId(),
            REGISTERED_NURSE.getId(),
            SUPER_ADMIN.getId(),
            CARE_ORG_ADMIN_FILTERED.getId(),
            CARE_CO_ORDINATOR.getId(),
            SUPERADMIN.getId(),
            SUPERADMIN_CIRLCE.getId(),
            CARE_ORG_STAFF.getId(),
            FIELD_CARE_PROFESSIONAL.getId(),
            EXTENRAL_CONTRACTOR.getId(),
            REFERRERS.getId(),
            VOLUNTEER.getId(),
            MANAGER.getId(),
            CAREWORKER.getId(),
            CARE_ORG_STAFF_PROFESSIONAL.getId(),
            CLINICAL.getId(),
            FINANCIAL_ADMIN.getId(),
            SOCIAL_TL_AND_COORDINATOR.getId(),
            CORPORATE.getId(),
            SETTINGS_ADMIN.getId(),
            HS_COORDINATOR.getId(),
            CARE_ORG_ADMIN_FILTERED_D_R.getId(),
            HOUSE_LEAD_MANAGER.getId(),
            CARE_ORG_ADMIN_FILTERED_C.getId(),
            CARE_ORG_ADMIN_FILTERED_C_D_R.getId()
        ).contains(currentUserSecurityRoleId))
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. Spaces are stripped, e.g. "0412 345 678" becomes "tel:0412345678". A null or empty
     * number opens the dialer with "tel:" and no digits.
     */
    private fun callContactNumber(num: String?) {
        var num1 = ""
        if (!num.isNullOrEmpty()) {
            num1 = num
        }
        num1 = num1.replace(" ", "")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$num1")
        startActivity(intent)
    }

    private fun openDownloadQuoteOptionSpinner(quote: Quote) {
        searchableSpinner.setWindowTitle(
            getString(R.string.str_choose_download_option)
        )
        // The listener is replaced on every open, so it always captures the quote passed to this
        // call.
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(
                position: Int, selectedString: String
            ) {
                // download quote
                val url: String = availableDownloadQuoteOptions[position].url ?: return
                // Without the permission, this selection only requests it under request code 201;
                // no download starts from this call.
                if (isWriteStoragePermissionGranted()) {
                    // The download runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        downloadQuote(quote, url)
                    }
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 201
                    )
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>, selectedStrings: ArrayList<String>
            ) {

            }
        })
        // Names are added in the same order as availableDownloadQuoteOptions, and a null name
        // becomes an empty string rather than being skipped, so a spinner position always indexes
        // the matching option.
        val availableDownloadQuoteOptionNames: ArrayList<String> = ArrayList()
        availableDownloadQuoteOptions.forEachIndexed { index, item ->
            availableDownloadQuoteOptionNames.add(index, item.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(availableDownloadQuoteOptionNames)
        searchableSpinner.show()
    }
}
