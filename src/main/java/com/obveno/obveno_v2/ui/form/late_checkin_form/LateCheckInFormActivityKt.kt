/*
 * Shares one late-initialized form binding across the package; reading it before assignment
 * throws.
 */
@file:JvmName("LateCheckInFormActivityKt")

package com.obveno.obveno_v2.ui.form.late_checkin_form

import com.obveno.obveno_v2.databinding.ActivityLateCheckinFormBinding

lateinit var binding: ActivityLateCheckinFormBinding
