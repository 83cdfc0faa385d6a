/*
 * Pairs the reject and accept actions for a job offer. Only REJECT sets isInverted, and neither
 * has an icon.
 */
package com.obveno.obveno_v2.data.enums.events

import android.view.ViewGroup

enum class JobOfferCTA(val label:String, val icon:Int?, val layout:Int, val radius:Int, val isInverted:Boolean) {
    REJECT("Reject", null, ViewGroup.LayoutParams.MATCH_PARENT, 5,true),
    ACCEPT("Accept", null, ViewGroup.LayoutParams.MATCH_PARENT, 5,false),
}
