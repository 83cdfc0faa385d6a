package com.obveno.obveno_v2.widget.expandable_layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container that shows its content when expanded and takes no space when collapsed. It starts
 * collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var isExpanded: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun expand() {
        isExpanded = true
        visibility = VISIBLE
    }

    fun collapse() {
        isExpanded = false
        visibility = GONE
    }
}
