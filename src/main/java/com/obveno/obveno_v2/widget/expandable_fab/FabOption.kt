/*
 * A mini FloatingActionButton that owns a label TextView but never adds it to a layout itself;
 * ExpandableFabLayout places it. A tap on the label runs the button's own click.
 */
package com.obveno.obveno_v2.widget.expandable_fab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A small button of an [ExpandableFabLayout] with a text label that the layout shows beside it.
 */
class FabOption @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatingActionButton(context, attrs) {

    val label: TextView = TextView(context).apply {
        // 8 density-independent pixels: at density 3 that is 24 pixels at the sides and 12 above
        // and below.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setOnClickListener { this@FabOption.performClick() }
    }

    init {
        size = SIZE_MINI
    }

    fun setFabOptionIcon(icon: Drawable?) {
        setImageDrawable(icon)
    }

    fun setLabelText(text: CharSequence?) {
        label.text = text
    }

    fun setLabelColor(color: Int) {
        label.setTextColor(color)
    }

    fun setLabelBackground(color: String) {
        // The colour is a string for Color.parseColor, such as "#FFFFFF".
        label.setBackgroundColor(Color.parseColor(color))
    }
}
