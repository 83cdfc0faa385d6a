/*
 * The plain ScrollView counterpart of AppNestedScrollView: one listener, replaced on each set,
 * hears every new vertical offset.
 */
package com.obveno.obveno_v2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class AppScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface ScrollListener {
        fun onScroll(view: AppScrollView?, top: Int)
    }

    private var scrollListener: ScrollListener? = null

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after the base class handling; with no listener set, the change goes unreported.
        scrollListener?.onScroll(this, t)
    }
}
