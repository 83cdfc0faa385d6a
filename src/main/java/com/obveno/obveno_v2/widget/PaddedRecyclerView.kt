package com.obveno.obveno_v2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose items scroll through its padding instead of being clipped by it.
 */
class PaddedRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        clipToPadding = false
    }
}
