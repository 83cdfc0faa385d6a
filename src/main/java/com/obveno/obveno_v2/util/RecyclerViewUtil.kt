package com.obveno.obveno_v2.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Extension function to disable nested scrolling on any RecyclerView.
 *
 * Usage:
 *   recyclerView.disableNestedScrolling()
 */
fun RecyclerView.disableNestedScrolling() {
    // Lets the enclosing scrolling parent handle scrolling. Content changes may also resize the
    // list.
    isNestedScrollingEnabled = false
    setHasFixedSize(false)
}
