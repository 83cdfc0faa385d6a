package com.obveno.obveno_v2.ui.calendar

/**
 * Top-level constant, readable from any file in this package or beyond.
 */
const val posXAdjustmentMargin = 30
