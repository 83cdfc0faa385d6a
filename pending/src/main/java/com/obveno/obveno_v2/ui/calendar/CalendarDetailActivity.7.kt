package com.obveno.obveno_v2.ui.calendar

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    // View Binding
    private lateinit var binding: ActivityCalendarDetailBinding

    // State variables
    internal var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedCarerVisitList: List<ActiveCarerVisit>? = null
    internal lateinit var cachedColor: String
    private var isCheckedIn: Boolean = false
    private var hasCheckInOut: Boolean = false
    internal var currentUser: User? = null
    internal var isNetworkAvailable: Boolean = false

    private fun setupAllowedCancel() {

        if (currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id
            || currentUser?.securityrole_id == SecurityRoles.HOME_CARE_COORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id
            || currentUser?.securityrole_id == SecurityRoles.HUB_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.REGISTERED_NURSE.id
            || currentUser?.securityrole_id == SecurityRoles.SUPER_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.SUPERADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
            || currentUser?.securityrole_id == SecurityRoles.MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CLINICAL.id
            || currentUser?.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.CORPORATE.id
            || currentUser?.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.HS_COORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
            || currentUser?.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
        ) {

            // Category 5 hides the button and returns early, so none of the checks below run for
            // it.
            if(this.getCalendarEventItem()?.event?.calendaritem_category_id == 5L){
                binding.contCancel.visibility = View.GONE
                return 
            }

            // Don't show if has active visits
            if (cachedCarerVisitList.isNullOrEmpty()) {
                // When there are no visits, cachedCalendarItem must already be set, or the !!
                // throws.
                if (cachedCalendarItem!!.is_cancelled || isCheckedIn)
                    binding.contCancel.visibility = View.GONE
                else
                    binding.contCancel.visibility = View.VISIBLE
            } else {
                binding.contCancel.visibility = View.GONE
            }

            // Every check after the visit check can only hide the button. The only place that
            // shows it is the branch above, so these checks can be reordered freely.
            if(cachedCalendarItem?.event?.calendaritem_category_id == 10L){
                binding.contCancel.visibility = View.GONE
            }

            // Don't show when offline
            if (isNetworkAvailable == false) {
                binding.contCancel.visibility = View.GONE
            }

            // Don't show when the event has a note attached
            if (cachedCalendarItem?.event?.note_id != null && cachedCalendarItem?.event?.notes != null) {
                binding.contCancel.visibility = View.GONE
            }
        } else {
            // Any role not listed above never sees the cancel button.
            binding.contCancel.visibility = View.GONE
        }
    }

    private fun setupButtonVisibility() {

        cachedCarerVisitList?.let { carerVisits ->
            carerVisits.forEach { carerVisit ->
                if (!hasCheckInOut) {
                    // Once hasCheckInOut is true it stays true, and nothing here resets it. For
                    // example, with visits [checkin only, checkin+checkout], it becomes true on
                    // the second visit.
                    hasCheckInOut = !carerVisit.checkin.isNullOrEmpty() && !carerVisit.checkout.isNullOrEmpty()
                }
            }
        }
    }

    private fun setupCancelButtonUI() {
        val gdDefault = GradientDrawable()
        // cachedColor must be assigned before this call. parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as an empty one.
        gdDefault.setColor(Color.parseColor(cachedColor))
        binding.txtCancel.background = gdDefault
    }

}
