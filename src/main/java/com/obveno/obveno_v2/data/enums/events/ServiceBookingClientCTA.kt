/*
 * Holds the single view-client-profile action. Its label type is nullable, but this entry supplies
 * one.
 */
package com.obveno.obveno_v2.data.enums.events

import android.view.ViewGroup

enum class ServiceBookingClientCTA(val label:String?, val icon:Int?, val layout:Int, val radius:Int, val isInverted:Boolean) {
    VIEW_CLIENT_DETAILED_PROFILE("View Client Profile", null, ViewGroup.LayoutParams.MATCH_PARENT, 5, false)
}
