/*
 * Hosts the late check-in reason form with Hilt injection: onCreate sets the layout through
 * putContentView and stores the resulting binding, and initialize adds a regular header titled
 * with the form's string resource.
 */
package com.obveno.obveno_v2.ui.form.late_checkin_form

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ActivityLateCheckinFormBinding
import com.obveno.obveno_v2.ui.base.Header
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LateCheckInFormActivity : Hilt_LateCheckInFormActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView<ActivityLateCheckinFormBinding>(R.layout.activity_late_checkin_form)
    }

    override fun initialize() {
        super.initialize()
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_late_check_in_reason_form)))
    }

    /**
     * Adds nothing beyond the base class's listener setup.
     */
    override fun setupListeners() {
        super.setupListeners()
    }

}
