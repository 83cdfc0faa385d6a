/*
 * Shows the current user's qualifications in a pull-to-refresh list and opens a detail screen for
 * a tapped item or for a new entry. onCreate wires the binding, adapter, LiveData observers and
 * colours, then posts the size-dependent header layout and click listeners until after the first
 * layout pass. The user arriving from the view model triggers the skill-set fetch, and the
 * skill-set observer fills the adapter. When no connection was found at creation, the locally
 * stored qualification list fills it instead.
 */
package com.obveno.obveno_v2.ui.qualification

import android.animation.Animator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityQualificationBinding
import com.obveno.obveno_v2.ui.adapter.QualificationListAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import dagger.hilt.android.AndroidEntryPoint
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class QualificationActivity : Hilt_QualificationActivity() {
    lateinit var binding: ActivityQualificationBinding
    private val viewModel: QualificationViewModel by viewModels()
    private var adapter: QualificationListAdapter? = null
    private var currentUser: User? = null
    /**
     * Set once in onCreate and not updated later; it decides whether fetches run on user delivery
     * and resume, and whether the local list is shown.
     */
    private var isNetworkAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQualificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActivityProp()
        setupQualificationsListAdapter()
        setupObservers()
        setupColors()

        // Assigned before any observer can run, because LiveData only delivers to a lifecycle
        // owner once it is started, which is after onCreate returns.
        isNetworkAvailable = Network.checkConnectivity(this)

        // Deferred so that txtTitle and contHeader have been measured; read directly in onCreate
        // their measured sizes would still be zero.
        window.decorView.post {
            initializeViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the fetch each time the screen returns to the foreground; nothing happens while
        // no user has been delivered yet.
        currentUser?.also {
            if (isNetworkAvailable) {
                viewModel.getCarerSkillSet(it.token, it.user_id)
            }
        }
    }

    private fun setupColors() {
        binding.apply {
            contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, activity = this@QualificationActivity)
            cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, activity = this@QualificationActivity)
            fabAdd.imageTintList = ColorStateList.valueOf(Color.WHITE)
            fabAdd.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        }
    }

    private fun setupObservers() {
        // The stored user also feeds onResume and pull-to-refresh, which both need its token and
        // user_id.
        viewModel.getCurrentUser().observe(this) { user ->
            currentUser = user
            user?.also {
                if (isNetworkAvailable) {
                    viewModel.getCarerSkillSet(it.token, it.user_id)
                }
            }
        }

        viewModel.currentUserProfile.observe(this) { userProfile ->
            userProfile?.let { setupLabels(it) }
        }

        viewModel.cachedCarerSkillSet.observe(this) { skillSetList ->
            binding.contList.isRefreshing = false
            currentUser?.also {
                // A null or empty result leaves the previously shown list in the adapter instead
                // of clearing it.
                if (!skillSetList.isNullOrEmpty()) {
                    adapter?.setQualifications(skillSetList)
                }
            }

        }

        // Offline: fall back to the locally stored qualifications
        viewModel.getAllQualificationData().observe(this) { qualificationList ->
            if (!isNetworkAvailable) {
                // This branch only applies when connectivity was missing at creation; when online,
                // this data is ignored and the skill-set observer fills the list.
                binding.contList.isRefreshing = false
                currentUser?.also {
                    if (!qualificationList.isNullOrEmpty()) {
                        adapter?.setQualifications(qualificationList)
                    }
                }
            }
        }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupLabels(userProfile: UserProfile) {
        with(binding) {
            // The picture is loaded only for a non-empty url; otherwise imgUser keeps whatever its
            // layout sets.
            userProfile.profile_picture?.also {
                if (!it.url.isNullOrEmpty()) {
                    Glide.with(binding.imgUser.context).load(it.url).into(binding.imgUser)
                }
            }
        }
    }

    private fun initializeViews() {
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
    }

    private fun setupHeaderSizes() {
        val layoutParams = binding.contHeader.layoutParams as ConstraintLayout.LayoutParams
        // Adds the default status bar height, the default menu header image height, the measured
        // title height and a margin dimension, e.g. 24 + 56 + 30 + 10 px gives a 120 px header.
        layoutParams.height = (resources.getDimension(com.obveno.obveno_v2.R.dimen.dimen_status_bar_default_height) + resources.getDimension(
            com.obveno.obveno_v2.R.dimen.dimen_menu_image_header_default_height)  + binding.txtTitle.measuredHeight + (resources.getDimension(com.obveno.obveno_v2.R.dimen.dimen_margin_10))).toInt()
        binding.contHeader.layoutParams = layoutParams
    }

    private fun setupHeaderBackground() {
        val layoutParams = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The circular background is a square twice the header's width, e.g. a 1080 px header
        // gives 2160 by 2160 px.
        layoutParams.height = binding.contHeader.measuredWidth * 2
        layoutParams.width = binding.contHeader.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = layoutParams
    }

    private fun setupLoader() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.contLoading.animate().alpha(0.0f).setListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) { }
                override fun onAnimationEnd(p0: Animator) {
                    binding.contLoading.visibility = View.GONE
                }
                override fun onAnimationCancel(p0: Animator) { }
                override fun onAnimationRepeat(p0: Animator) { }
            })
        }, 500L)
    }

    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }

        // Fetches even when no connection was found at creation. Without a user no fetch is made,
        // so the spinner is stopped here; otherwise the skill-set observer stops it.
        binding.contList.setOnRefreshListener {
            val user = currentUser
            if (user != null) {
                viewModel.getCarerSkillSet(user.token, user.user_id)
            } else {
                binding.contList.isRefreshing = false
            }
        }

        binding.fabAdd.setOnClickListener {
            // Passes null, whereas a tapped row passes its item, so the detail screen gets no
            // qualification to show.
            openQualificationDetailActivity(null)
        }
    }

    private fun setupQualificationsListAdapter() {
        val listener = object: QualificationListAdapter.OnClickListener {
            override fun onClick(qualificationData: QualificationData) {
                openQualificationDetailActivity(qualificationData)
            }
        }
        // The primary colour string is handed to the adapter alongside the click listener that
        // opens the detail screen.
        adapter = QualificationListAdapter(this, listener, ColorUtil.PRIMARY_COLOR)
        binding.rvQualifications.layoutManager = LinearLayoutManager(this)
        binding.rvQualifications.adapter = adapter
    }

    private fun openQualificationDetailActivity(qualificationData: QualificationData?) {
        val intent = Intent(this, QualificationDetailActivity::class.java)
        // The extra is attached even when qualificationData is null, under the same key for both
        // new and existing entries.
        intent.putExtra("EXTRA_QUALIFICATION", qualificationData)
        startActivity(intent)
    }

}
