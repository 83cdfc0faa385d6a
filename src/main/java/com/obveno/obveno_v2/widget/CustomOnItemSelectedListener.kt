/*
 * On every selection, removes the left padding from the text view in the spinner, hides its
 * divider, and treats position 0 as a placeholder that triggers nothing. Subclasses receive the
 * raw position and the position shifted down by one.
 */
package com.obveno.obveno_v2.widget

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatTextView

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.util.gone

abstract class CustomOnItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent makes this cast throw instead of returning.
        val tvItem = parent?.findViewById<View>(R.id.textView) as AppCompatTextView
        val divider: View = parent!!.findViewById(R.id.divider)
        tvItem.setPadding(0, tvItem.paddingTop, tvItem.paddingRight, tvItem.paddingBottom)
        divider.gone()
        // For example, position 3 calls onSpinnerItemSelected(3, 2), while position 0 gives -1 and
        // returns.
        when (position - 1) {
            -1 -> return // Do nothing
            else -> onSpinnerItemSelected(position, position - 1)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    abstract fun onSpinnerItemSelected(rawPosition: Int, position: Int)
}
