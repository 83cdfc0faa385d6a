package com.obveno.obveno_v2.widget.transformation_layout

import android.view.View

/** Shows the view when [visible] is true, else removes it from the layout (GONE). */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
