/*
 * Shows the signed-in user's work schedule in a pull-to-refresh list and opens a detail screen to
 * view an entry or to create a leave or ordinary entry. The view model's current-user LiveData
 * starts the flow: when it delivers a user, the activity stores that user and asks the view model
 * for the user's schedule. The schedule comes back through the workSchedule LiveData, is filtered,
 * and is passed to the adapter together with the user. The stored user is reused to reload on
 * resume and on swipe refresh. Header sizing and click listeners wait until after the first layout
 * pass, because the sizing reads measured widths.
 */
package com.obveno.obveno_v2.ui.work_availability

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityBinding
import com.obveno.obveno_v2.ui.adapter.WorkScheduleListAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkScheduleActivity : Hilt_WorkScheduleActivity(), WorkScheduleListAdapter.OnWorkScheduleItemClickListener {

    private lateinit var binding: ActivityWorkAvailabilityBinding
    private val viewModel: WorkScheduleViewModel by viewModels()
    /**
     * Stays null until the currentUser observer delivers a user, so every reload below is skipped
     * until then.
     */
    private var currentUser: User? = null
    private lateinit var adapter: WorkScheduleListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActivityProp()
        setupWorkScheduleListAdapter()
        setupObservers()
        setupColors()

        // Posting to the decor view runs after the first layout, so the header's measuredWidth is
        // non-zero when the header background is sized.
        window.decorView.post {
            initializeViews()
        }
    }

    private fun setupColors() {

        // Color.parseColor throws IllegalArgumentException if a ColorUtil value is not a colour
        // string it can parse.
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))

        binding.fabLeave.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabWork.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabAdd.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        binding.fabAdd.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabLeave.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabLeave.setLabelBackground(ColorUtil.FAB_COLOR)

        binding.fabWork.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabWork.setLabelBackground(ColorUtil.FAB_COLOR)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list when the screen comes back, for example after returning from the detail
        // screen. It does nothing while no user has been stored.
        currentUser?.let { viewModel.getWorkSchedule(it.token, it.user_id) }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupWorkScheduleListAdapter() {
        adapter = WorkScheduleListAdapter(this, this)
        binding.rvWorkSchedule.layoutManager = LinearLayoutManager(this)
        binding.rvWorkSchedule.adapter = adapter
    }

    private fun setupObservers() {
        // Each user the view model emits replaces the stored one and triggers a fetch with that
        // user's token and id.
        viewModel.currentUser.observe(this) { user ->
            currentUser = user
            user?.let { viewModel.getWorkSchedule(it.token, it.user_id) }
        }

        viewModel.currentUserProfile.observe(this) { }

        viewModel.workSchedule.observe(this) { list ->
            // Leave entries are kept only when they have a status that is not cancelled
            val updatedList = ArrayList<WorkSchedule>()

            for (workSchedule in list!!) {
                val type = WorkScheduleTypes.fromString(workSchedule.type)
                if (type == WorkScheduleTypes.LEAVE) {
                    val status = workSchedule.carer_leave_details?.status
                    if (status != null && LeaveStatus.fromString(status) != LeaveStatus.CANCELLED) {
                        updatedList.add(workSchedule)
                    }
                } else {
                    updatedList.add(workSchedule)
                }
            }

            // Stops the swipe-refresh spinner that the refresh listener set going, whether or not
            // the list changed.
            binding.contList.isRefreshing = false
            // The filtered copy goes to the adapter, so cancelled or status-less leave entries
            // never reach the list.
            adapter.setWorkScheduleList(updatedList, currentUser)
        }
    }

    private fun initializeViews() {
        setupHeaderBackground()
        setupListeners()
    }

    private fun setupHeaderBackground() {
        val layoutParams = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The circle is twice the header width on each side. For example, a header 400 px wide
        // gives an 800 by 800 px background.
        layoutParams.height = binding.contHeader.measuredWidth * 2
        layoutParams.width = binding.contHeader.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = layoutParams
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.contList.setOnRefreshListener {
            currentUser?.let { viewModel.getWorkSchedule(it.token, it.user_id) }
        }

        binding.fabLeave.setOnClickListener {
            // Passing no schedule with a type puts the detail screen in create mode for that entry
            // type.
            openWorkHourActivity(null, WorkScheduleTypes.LEAVE.raw)
        }

        binding.fabWork.setOnClickListener {
            openWorkHourActivity(null, WorkScheduleTypes.ORDINARY.raw)
        }
    }

    override fun onWorkScheduleItemClicked(workSchedule: WorkSchedule) {
        // An existing entry is passed with no type, the reverse of the floating-button calls.
        openWorkHourActivity(workSchedule, null)
    }

    private fun openWorkHourActivity(workSchedule: WorkSchedule?, type: String?) {
        val intent = Intent(this, WorkScheduleDetailActivity::class.java)
        // The detail screen must read these same two extra keys. In the calls shown, exactly one
        // of the two extras is non-null.
        intent.putExtra("EXTRA_WORK_SCHEDULE", workSchedule)
        intent.putExtra("EXTRA_TYPE", type)
        startActivity(intent)
    }
}
