/*
 * Lays items out horizontally and lets a caller switch scrolling off and on; while it is off, both
 * scroll checks report false, so the list cannot be scrolled by touch.
 */
package com.obveno.obveno_v2.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LockLinearLayoutManager(context: Context)
    : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    private var scrollable = true

    fun enableScrolling() {
        scrollable = true
    }

    fun disableScrolling() {
        scrollable = false
    }

    override fun canScrollVertically(): Boolean {
        // A horizontal manager already refuses vertical scrolling, so this check only matters if
        // the orientation is changed.
        return super.canScrollVertically() && scrollable
    }

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollable
    }
}
