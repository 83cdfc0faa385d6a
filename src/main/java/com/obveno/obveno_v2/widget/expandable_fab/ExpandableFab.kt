package com.obveno.obveno_v2.widget.expandable_fab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The main button of an [ExpandableFabLayout]: a tap shows or hides the layout's options, unless
 * the screen sets its own click listener.
 */
class ExpandableFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatingActionButton(context, attrs)
