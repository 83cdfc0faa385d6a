/*
 * Shows a full-screen screen whose intent may carry a URL, and hands that URL with the current
 * user's token to the view model's request. The user comes from the view model's LiveData, so
 * nothing is requested until a non-null user is emitted. Each later non-null emission repeats the
 * request.
 */
package com.obveno.obveno_v2.ui.calendar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityNotificationRedirectBinding
import com.obveno.obveno_v2.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarNotificationActivity : Hilt_CalendarNotificationActivity() {

    private val viewModel: CalendarNotificationViewModel by viewModels()

    private lateinit var binding: ActivityNotificationRedirectBinding
    private var currentUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupActivityProp, which passes binding.root to the
        // fullscreen helper.
        binding = ActivityNotificationRedirectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActivityProp()
        setupObservers()
    }

    private fun getExtraUrl(): String? {
        // Null when the intent has no extras or no EXTRA_URL entry, and then no request is made.
        return intent.extras?.getString("EXTRA_URL")
    }

    private fun getExtraTitle(): String? {
        return intent.extras?.getString("EXTRA_TITLE")
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) {
            currentUser = it;
            if (currentUser != null) {
                val url = getExtraUrl()
                if (url != null) {
                    // currentUser was just checked non-null above.
                    viewModel.getCalendarRelativeUrl(currentUser!!.token, url);
                }
            }
        }
    }

}
