/*
 * Shows the signed-in user's profile for review after login and, on the button tap, carries its
 * fields on to the picture step. The profile arrives from the view model's LiveData and is stored
 * both in currentUser and in the binding's user variable. Header sizing is posted to run after
 * layout because it reads measured sizes. The tap turns the bound profile into a PutProfileBody,
 * passes it as an intent extra to UpdateYourPictureAfterLoginActivity and closes this screen;
 * nothing is sent to the server from here.
 */
package com.obveno.obveno_v2.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.databinding.ActivityUpdateYourDetailsAfterLoginBinding
import com.obveno.obveno_v2.databinding.LayoutRegularHeaderNameBinding
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.invisible
import com.obveno.obveno_v2.util.putContentView
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone

@AndroidEntryPoint
class UpdateYourDetailsAfterLoginActivity : Hilt_UpdateYourDetailsAfterLoginActivity() {

    /**
     * Assigned in onCreate before any setup method runs, since every later step reads views and
     * binding variables through it.
     */
    protected lateinit var binding: ActivityUpdateYourDetailsAfterLoginBinding

    protected val viewModel by viewModels<UpdateYourDetailsAfterLoginViewModel>()

    protected var currentUser: UserProfile? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateYourDetailsAfterLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObservers()
        setupActivityProp()
        setupColors()
        setupListeners()
        // Posted so the header sizes can use the measured layout
        window.decorView.post { initializeViews() }
    }

    private fun setupObservers() {
        // Sets currentUser and binding.user together, so once onUpdateClick gets past its null
        // check, the currentUser!! in populateUpdateProfileBody is also non-null.
        viewModel.currentUserProfile.observe(this) {
            currentUser = it
            binding.user = currentUser
        }
        viewModel.errorMsg.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                errorMsg.toast(this)
            }
        }
    }



    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupColors() {
        binding.commonHeader.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))

        binding.commonHeader.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.colorUtil = ColorUtil
    }

    fun initializeViews() {
        setupHeader()
    }

    private fun setupHeader() {
        val layoutParams =
            binding.commonHeader.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The circle is a square twice the header's measured width, e.g. a 540 px wide header
        // gives a 1080 x 1080 circle; run before layout, the width would be 0.
        layoutParams.height = binding.commonHeader.contHeader.measuredWidth * 2
        layoutParams.width = binding.commonHeader.contHeader.measuredWidth * 2
        binding.commonHeader.cvHeaderBackground.layoutParams = layoutParams

        binding.commonHeader.btnBack.invisible()

        setHeaderName()
    }

    fun setHeaderName() {
        val binding2 =
            putContentView<LayoutRegularHeaderNameBinding>(R.layout.layout_regular_header_name, binding.commonHeader.titleContainer)
        binding2.setHeaderName(getString(R.string.str_update_your_details))
    }

    fun setupListeners() {
        binding.contButton.btnCommon.setOnClickListener {

            onUpdateClick()

        }
    }

    fun onUpdateClick() {
        // binding.user is set only by the profile observer, so a tap before the first emission
        // is ignored.
        val user = binding.user ?: return
        // The profile is only packaged here; the upload itself is left to the next screen, which
        // receives the payload.
        val payload = populateUpdateProfileBody(user)

        val updatePictureIntent =
            Intent(
                this,
                UpdateYourPictureAfterLoginActivity::class.java
            )

        // The cast needs PutProfileBody to be Parcelable at runtime, or the tap throws
        // ClassCastException.
        updatePictureIntent
            .putExtra(
                "INTENT_EXTRA_USER_PROFILE_PAYLOAD",
                payload as Parcelable
            )

        startActivity(updatePictureIntent)
        // Finishing removes this screen from the back stack, so Back from the picture screen does
        // not come back here.
        finish()
    }


    private fun populateUpdateProfileBody(userProfile: UserProfile) : PutProfileBody {

        // The id and both names are always set; the remaining fields are optional and filled in
        // below.
        val putProfileBody = PutProfileBody(
            user_id = userProfile.user_id.toString(),
            first_name = userProfile.first_name.toString(),
            last_name = userProfile.last_name.toString()
        )

        if (!userProfile.address_description.isNullOrEmpty())
            putProfileBody.address_description = userProfile.address_description


        // The country is read from currentUser, not the parameter, and falls back to 13 when the
        // profile has no country.
        putProfileBody.country_id = currentUser!!.country?.id ?: 13
        // Without a stored timezone, the device's default zone ID is sent.
        putProfileBody.tz_name = userProfile.timezone_name ?: TimeZone.getDefault().id

        // Null or empty phone numbers, like an empty address, leave the body's own default in
        // place.
        if (!userProfile.mobile.isNullOrEmpty())
            putProfileBody.mobile = userProfile.mobile

        if (!userProfile.landline.isNullOrEmpty())
            putProfileBody.landline = userProfile.landline

        return putProfileBody
    }
}
