/*
 * Holds the one check-out action with its label, no icon and a MATCH_PARENT layout value.
 */
package com.obveno.obveno_v2.data.enums.events

import android.view.ViewGroup

enum class ServiceBookingCheckOutCTA(val label:String, val icon:Int?, val layout:Int, val radius:Int, val isInverted:Boolean) {
    CHECK_OUT("Check Out", null, ViewGroup.LayoutParams.MATCH_PARENT, 5,false)
}
