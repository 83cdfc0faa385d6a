/*
 * Swaps pages like a normal `ViewPager` but can block swiping, and sizes its own height to its
 * tallest child when the parent does not fix the height exactly.
 */
package com.obveno.obveno_v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class LockViewPager : ViewPager {

    private var isPagingEnabled = true

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When paging is off, the event is refused without reaching the pager, so swipes never
        // turn a page.
        return this.isPagingEnabled && super.onTouchEvent(event)

    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event)

    }

    fun setPagingEnabled(isPagingEnabled: Boolean) {

        this.isPagingEnabled = isPagingEnabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The tallest child's height is computed here and applied below unless the height is exact
        var tempHeightMeasureSpec = heightMeasureSpec

        try {

            val numChildren = childCount

            for (i in 0 until numChildren) {
                val child = getChildAt(i)
                if (child != null) {
                    // Each child is measured with an unspecified height so that it reports its
                    // natural height.
                    child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val h = child.measuredHeight
                    // With an UNSPECIFIED incoming spec, whose value equals its size, children of
                    // 200 and 350 px leave an EXACTLY spec of 350.
                    tempHeightMeasureSpec = Math.max(tempHeightMeasureSpec, View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
                }
            }
        } catch (e: Exception) {
            // A failure while measuring children is only logged; measurement still reaches
            // super.onMeasure with the spec computed so far.
            e.printStackTrace()
        }

        super.onMeasure(widthMeasureSpec, if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) heightMeasureSpec else tempHeightMeasureSpec)
    }
}
