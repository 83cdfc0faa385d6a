/*
 * Offers two check-in actions: one with text that uses MATCH_PARENT, and one with only an icon and
 * no label that uses WRAP_CONTENT.
 */
package com.obveno.obveno_v2.data.enums.events

import android.view.ViewGroup
import com.obveno.obveno_v2.R

enum class ServiceBookingInitialCTA(val label:String?, val icon:Int?, val layout:Int, val radius:Int, val isInverted:Boolean) {
    CHECK_IN("Check In", null, ViewGroup.LayoutParams.MATCH_PARENT, 5, false),
    CHECK_IN_QR(null, R.drawable.ic_qr_code, ViewGroup.LayoutParams.WRAP_CONTENT, 5, false)
}
