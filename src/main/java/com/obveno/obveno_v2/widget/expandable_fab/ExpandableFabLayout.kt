/*
 * All children pass through this addView override, so children from XML are sorted as they are
 * inflated. Each FabOption becomes a horizontal row of its label and itself. An ExpandableFab gets
 * a click listener that flips the shared expanded flag and shows or hides every other child.
 */
package com.obveno.obveno_v2.widget.expandable_fab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A column of [FabOption]s, each in a row with its label, above an [ExpandableFab]. The options
 * are hidden until the ExpandableFab is tapped, and hide again on the next tap.
 */
class ExpandableFabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var expanded = false

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        when (child) {
            is FabOption -> {
                val row = LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    // A row added while the options are open starts visible, matching its
                    // siblings.
                    visibility = if (expanded) VISIBLE else GONE
                    addView(child.label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                    addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                }
                val fab = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ExpandableFab }
                // An appended row goes in at the ExpandableFab's index, pushing it down: children
                // [row0, fab] become [row0, row1, fab]. An explicit index is kept as given.
                super.addView(row, if (index < 0 && fab != null) indexOfChild(fab) else index,
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
            is ExpandableFab -> {
                super.addView(child, index, params)
                // Any click listener set on the fab before it was added is replaced, and one set
                // later replaces toggle.
                child.setOnClickListener { toggle() }
            }
            else -> super.addView(child, index, params)
        }
    }

    private fun toggle() {
        expanded = !expanded
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !is ExpandableFab) child.visibility = if (expanded) VISIBLE else GONE
        }
    }
}
