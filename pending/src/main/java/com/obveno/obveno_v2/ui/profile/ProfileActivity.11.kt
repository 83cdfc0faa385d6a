package com.obveno.obveno_v2.ui.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.LeaveBalance
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.goal.GoalsRecyclerViewAdapter
import com.obveno.obveno_v2.ui.view.profile.FutureApprovedLeaveView
import com.obveno.obveno_v2.ui.view.profile.LeaveApplicationView
import com.obveno.obveno_v2.ui.view.profile.LeaveBalancesView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : @Suppress("DEPRECATION") BaseActivity() {

    private lateinit var allergiesRecyclerViewAdapter: AllergiesRecyclerViewAdapter
    private lateinit var binding: ActivityProfileBinding
    private lateinit var conditionAndTreatmentplansRecyclerViewAdapter: GoalsRecyclerViewAdapter
    var currentUser: User? = null
    private lateinit var emergencyPlansRecyclerViewAdapter: EmergencyPlanRecyclerViewAdapter
    private lateinit var goalsRecyclerViewAdapter: GoalsRecyclerViewAdapter

    private var cachedReportFormat: ArrayList<ReportFormat> = ArrayList()
    private var cachedReportFormatsNameMap: HashMap<String, ReportFormat> = HashMap()

    private lateinit var goalListener: GoalsRecyclerViewAdapter.Listener

    private val connectionsMap: HashMap<Long, Connection> = HashMap()
    private val leaveApplications: ArrayList<WorkSchedule> = ArrayList()
    private val futureApprovedLeaves: ArrayList<WorkSchedule> = ArrayList()
    private val leaveBalances: ArrayList<LeaveBalance> = ArrayList()

    /**
     * Compared against the user's organisation id to pick which formats the spinner offers.
     */
    private var careOrgId: Long = 0

    private lateinit var onEditAllergyListener: OnEditAllergyListener
    private lateinit var onEditEmergencyPlanListener: OnEditEmergencyPlanListener

    private fun openReportFormatSpinner() {
        val spinnerItems = ArrayList<String>()

        // Only active, non-overridden formats are offered: those of the user's organisation,
        // otherwise those of the parent organisation (when viewing the user's own organisation)
        // or of the viewed organisation
        cachedReportFormat.forEach {
            // When the viewed organisation is the user's own, parent-organisation formats are
            // offered too; otherwise formats of the viewed organisation (careOrgId) are offered
            // instead. With no currentUser, only the careOrgId match applies.
            if (currentUser!=null && careOrgId == currentUser!!.careorganization_id) {

                if (it.status.equals("active", true) == true &&
                    it.is_overridden == false
                ) {
                    if (currentUser != null &&
                        it.careorganization_id == currentUser!!.careorganization_id
                    ) {
                        // Formats without a name are left out, because the chosen name is the only
                        // link back to the format.
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    } else if (currentUser?.parentcareorganization_id?.toLongOrNull() != null &&
                        it.careorganization_id == currentUser?.parentcareorganization_id?.toLong()

                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    }
                }
            }else{
                if (it.status.equals("active", true) == true &&
                    it.is_overridden == false
                ) {
                    if (currentUser != null &&
                        it.careorganization_id == currentUser!!.careorganization_id
                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    } else if (
                        it.careorganization_id == careOrgId

                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    }
                }
            }
        }

            val customSpinnerDialog = CustomSpinnerDialog()
            customSpinnerDialog.updateFields(
                drawableIcon = ContextCompat.getDrawable(this, R.drawable.ic_people),
                title = getString(R.string.str_select_form),
                subTitle = getString(R.string.str_choose_item),
                description = "",
                buttonText = getString(R.string.str_select),
                borderAndButtonColor = ColorUtil.PRIMARY_COLOR,
                spinnerItems = spinnerItems
            )

            customSpinnerDialog.setListener(object : CustomSpinnerDialog.Listener {
                override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                    // Dismissing with state loss allowed avoids an IllegalStateException if the
                    // activity state has already been saved.
                    dialog.dismissAllowingStateLoss()

                    // The selection is resolved by name through cachedReportFormatsNameMap, so a
                    // name absent from the map does nothing, and two formats sharing a name
                    // resolve to whichever entry the map holds.
                    if (cachedReportFormatsNameMap[value]!=null){

                        // The progress overlay is shown before the request so it covers the wait
                        // for the report format.
                        binding.contProgressBar.show()
                        viewModel.getReportFormat(currentUser!!.token, cachedReportFormatsNameMap[value]!!.id)
                    }
                }

                override fun onClose(dialog: CustomSpinnerDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })

            customSpinnerDialog.show(supportFragmentManager,null)
    }

    private fun createFabOption(drawable: Drawable?, label: String, onClickListener: View.OnClickListener): FabOption {
        val fabOption = FabOption(this)
        fabOption.setFabOptionIcon(drawable)
        fabOption.setLabelText(label)
        fabOption.setLabelColor(Color.WHITE)


        fabOption.setLabelBackground(ColorUtil.FAB_COLOR)
        // Color.parseColor throws IllegalArgumentException if FAB_COLOR is not a valid colour
        // string.
        fabOption.setBackgroundColor(Color.parseColor(ColorUtil.FAB_COLOR))
        // SRC_IN keeps the icon's alpha shape but paints it solid white.
        fabOption.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // The tint is set as well as the background colour so the option keeps the FAB colour when
        // tinting applies.
        fabOption.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))

        fabOption.setOnClickListener(onClickListener)
        return fabOption
    }

    private fun initLeaveBalances() {

        // Old rows are removed first so repeated calls rebuild the list instead of appending
        // duplicates.
        binding.contLeaveBalancesItems.removeAllViews()

        leaveBalances.forEach { leaveBalance ->

            leaveBalance.leaveRules.forEach { leaveRule ->
                val leaveBalancesView = LeaveBalancesView(this)
                leaveBalancesView.setLeaveBalance(leaveRule)
                binding.contLeaveBalancesItems.addView(leaveBalancesView)
            }
        }

        // Emptiness is judged by balances, not by their rules: a balance with an empty leaveRules
        // list adds no rows but still hides the empty placeholder.
        if (leaveBalances.isEmpty()) {
            binding.contEmptyLeaveBalances.show()
        } else {
            binding.contEmptyLeaveBalances.gone()
        }
    }

    private fun initLeaveApplications() {

        // Cleared first so each call shows exactly the current leaveApplications.
        binding.contLeaveApplicationItems.removeAllViews()

        leaveApplications.forEach { workSchedule ->
            val leaveApplicationView = LeaveApplicationView(this)
            leaveApplicationView.setListener(object : LeaveApplicationView.Listener {
                override fun onEdit(workSchedule: WorkSchedule) {
                    // Edits open the work-hour screen with no second argument, as for future
                    // approved leaves.
                    openWorkHourActivity(workSchedule, null)
                }
            })
            leaveApplicationView.passConnectionMap(connectionsMap)
            leaveApplicationView.setWorkSchedule(workSchedule)
            binding.contLeaveApplicationItems.addView(leaveApplicationView)
        }

        if (leaveApplications.isEmpty()) {
            binding.contEmptyLeaveApplication.show()
        } else {
            binding.contEmptyLeaveApplication.gone()
        }
    }

    private fun initFutureApprovedLeaves() {

        // Cleared first so each call shows exactly the current futureApprovedLeaves.
        binding.contFutureApprovedLeaveItems.removeAllViews()

        futureApprovedLeaves.forEach { workSchedule ->
            val futureLeave = FutureApprovedLeaveView(this)
            futureLeave.setListener(object : FutureApprovedLeaveView.Listener {
                override fun onEdit(workSchedule: WorkSchedule) {
                    openWorkHourActivity(workSchedule, null)
                }
            })
            futureLeave.passConnectionMap(connectionsMap)
            futureLeave.setWorkSchedule(workSchedule)
            binding.contFutureApprovedLeaveItems.addView(futureLeave)
        }

        if (futureApprovedLeaves.isEmpty()) {
            binding.contEmptyFutureApprovedLeave.show()
        } else {
            binding.contEmptyFutureApprovedLeave.gone()
        }
    }

    private fun setupGoalRecyclerviewAdapter(){
        // Created only once; later calls keep the existing adapter. goalListener must be assigned
        // before the first call, or the lateinit access throws.
        if (!::goalsRecyclerViewAdapter.isInitialized) {
            goalsRecyclerViewAdapter = GoalsRecyclerViewAdapter(goalListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvGoals.layoutManager = LinearLayoutManager(this)
            binding.rvGoals.adapter = goalsRecyclerViewAdapter
        }
    }

    private fun setupConditionAndTreatmentPlanRecyclerviewAdapter(){
        if (!::conditionAndTreatmentplansRecyclerViewAdapter.isInitialized) {
            // Shares goalListener with the goals list, so both lists report through the same
            // callbacks.
            conditionAndTreatmentplansRecyclerViewAdapter = GoalsRecyclerViewAdapter(goalListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvConditionAndTreatments.layoutManager = LinearLayoutManager(this)
            binding.rvConditionAndTreatments.adapter = conditionAndTreatmentplansRecyclerViewAdapter
        }
    }
    private fun setupAllergiesRecyclerviewAdapter(){
        if (!::allergiesRecyclerViewAdapter.isInitialized) {

            // onEditAllergyListener must be assigned before this runs.
            allergiesRecyclerViewAdapter = AllergiesRecyclerViewAdapter(onEditAllergyListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvAllergies.layoutManager = LinearLayoutManager(this)
            binding.rvAllergies.adapter = allergiesRecyclerViewAdapter
        }
    }

    private fun setupEmergencyPlansRecyclerviewAdapter(){
        if (!::emergencyPlansRecyclerViewAdapter.isInitialized) {
            // onEditEmergencyPlanListener must be assigned before this runs.
            emergencyPlansRecyclerViewAdapter = EmergencyPlanRecyclerViewAdapter(onEditEmergencyPlanListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvEmergencyPlans.layoutManager = LinearLayoutManager(this)
            binding.rvEmergencyPlans.adapter = emergencyPlansRecyclerViewAdapter
        }
    }

    companion object

}
