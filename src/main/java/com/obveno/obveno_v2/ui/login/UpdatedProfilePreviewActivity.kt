/*
 * Shows the signed-in user's stored profile (name, landline, email, mobile, address and picture)
 * and decides where the Next button leads. Three observers drive it: the profile stream fills the
 * views, the user stream starts a work schedule fetch with that user's token and id, and the
 * schedule stream sets hasActiveWorkSchedule. Next opens the work schedule screen when that flag
 * is set and the menu otherwise, while Back returns to the details form. Filling the views is
 * posted to the decor view so the header circle is sized from an already measured background.
 */
package com.obveno.obveno_v2.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityUpdatedProfilePreviewBinding
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt

@AndroidEntryPoint
class UpdatedProfilePreviewActivity : Hilt_UpdatedProfilePreviewActivity() {


    protected val viewModel: UpdatedProfilePreviewViewModel by viewModels()
    protected lateinit var binding: ActivityUpdatedProfilePreviewBinding
    protected var currentUser: UserProfile? = null
    /**
     * Read only when Next is tapped; it stays false until the schedule list has emitted, so a tap
     * before that leads to the menu.
     */
    private var hasActiveWorkSchedule = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatedProfilePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObservers()
        setupActivityProp()
        setupColors()
        setupListeners()
        // Posted so it runs after the first layout pass; before measuring,
        // contBackground.measuredHeight is 0 and the header circle would be sized 0 by 0.
        window.decorView.post {
            initializeViews()
        }
    }

    private fun setupObservers() {
        viewModel.getCurrentUserProfile().observe(this) { user ->
            currentUser = user
            // The profile may arrive before or after layout, so filling is posted again on every
            // emission.
            window.decorView.post {
                initializeViews()
            }
        }
        viewModel.getCurrentUser().observe(this) { user ->
            user?.let { u ->
                viewModel.getWorkSchedule(u.token, u.user_id)
            }
        }
        viewModel.errorMsg.observe(this) { error ->
            if (!error.isNullOrEmpty())
                error.toast(this)
        }
        // Each emission recomputes the flag: it is true only while an ORDINARY or CONTRACT schedule
        // is present.
        viewModel.getWorkSchedule().observe(this) { workSchedules ->
            hasActiveWorkSchedule = false
            workSchedules.forEach {
                WorkScheduleTypes.fromString(it.type).let { param ->
                    if (param == WorkScheduleTypes.ORDINARY || param == WorkScheduleTypes.CONTRACT) {
                        hasActiveWorkSchedule = true
                    }
                }
            }
        }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupColors() {
        binding.apply {
            contBackground.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this@UpdatedProfilePreviewActivity)
            txtName.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        }
    }

    fun initializeViews() {
        setupHeaderBackground()
        // With no profile yet, only the header is resized and the text views keep their current
        // content.
        currentUser.let {
            binding.apply {
                it?.let { u ->
                    txtName.text = u.first_name.plus(" ").plus(u.last_name)
                    landlineTextview.text = u.landline
                    emailTextview.text = u.email
                    mobileTextview.text = u.mobile
                    addressTextview.text = u.address_description
                    u.profile_picture?.let { img ->
                        if (!img.url.isNullOrEmpty()){
                            Glide.with(imgUser.context)
                                .load(img.url)
                                .into(imgUser)
                        }
                    }

                }
            }
        }
    }

    private fun setupHeaderBackground() {
        with(binding.cvHeaderBackground) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                val backgroundHeight = binding.contBackground.measuredHeight
                // The circle is a square 1.3 times the background's height, for example a 400 px
                // background gives 520 by 520.
                height = (backgroundHeight * 1.3).roundToInt()
                width = (backgroundHeight * 1.3).roundToInt()

            }
        }
    }

    fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackClick()
        }
        binding.btnNext.setOnClickListener {
            if (!hasActiveWorkSchedule) {
                openMenuActivity()

            } else {
                openWorkHourActivity()

            }
        }
    }

    private fun openMenuActivity() {
        Intent(this, MenuActivity::class.java).also {
            startActivity(it)
        }
        // Finished so that Back from the menu does not return to this preview.
        finish()
    }

    fun onBackClick() {
        Intent(
            this,
            UpdateYourDetailsAfterLoginActivity::class.java
        ).also {
            startActivity(it)
        }
        // Replaces this screen with the details form instead of stacking the form on top of it.
        finish()
    }

    private fun openWorkHourActivity() {
        Intent(this, WorkScheduleDetailActivity::class.java).also {
            // ORDINARY is sent even when only a CONTRACT schedule set the flag; this activity is
            // not finished, so Back returns here.
            it.putExtra("EXTRA_TYPE", WorkScheduleTypes.ORDINARY.raw)
            it.putExtra("EXTRA_FROM_LOG_IN", true)
            startActivity(it)
        }
    }
}
