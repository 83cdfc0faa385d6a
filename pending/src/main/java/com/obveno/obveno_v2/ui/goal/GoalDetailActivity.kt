package com.obveno.obveno_v2.ui.goal

import com.obveno.obveno_v2.databinding.ActivityGoalDetailBinding

/**
 * A single shared value per process. Reading it before it is assigned throws.
 */
lateinit var binding: ActivityGoalDetailBinding
