/*
 * Shows a titled block with an optional rounded, colored title link and a vertical list of
 * calendar detail items. setLabels stores its values and redraws at once. The first redraw builds
 * a HealthGoalListItemAdapter from the current listener and color. Later setLabels calls reuse
 * that adapter and only swap its item list, so a later listener or color never reaches the rows.
 * setListener must therefore be called before the first setLabels.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.databinding.ViewCalendarDetailFormListBinding
import com.obveno.obveno_v2.util.PixelUtil

class HealthGoalListItemView : ConstraintLayout{

    private lateinit var binding: ViewCalendarDetailFormListBinding
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private var adapter: HealthGoalListItemAdapter? = null
    private var color: String? = null

    private lateinit var listener : HealthGoalListItemAdapter.OnClickListener

    /**
     * Each constructor inflates the layout attached to this view, then removes all children and
     * re-adds only the binding root, leaving that root as the single child.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailFormListBinding.inflate(LayoutInflater.from(context),
            this,
            true)
        this.removeAllViews()
        this.addView(binding.root)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailFormListBinding.inflate(LayoutInflater.from(context),
            this,
            true)
        this.removeAllViews()
        this.addView(binding.root)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCalendarDetailFormListBinding.inflate(LayoutInflater.from(context),
            this,
            true)
        this.removeAllViews()
        this.addView(binding.root)
    }

    fun setListener(listener: HealthGoalListItemAdapter.OnClickListener){
        this.listener = listener
    }

    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        calendarDetailListViewItem: CalendarDetailListViewItem,
        color: String?
    ) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.calendarDetailListViewItem = calendarDetailListViewItem
        this.color = color
        this.updateView()
    }

    private fun updateView() {
        // A null or empty title leaves the earlier title text in place instead of clearing it.
        if (!title.isNullOrEmpty()) {
            binding.txtTitle.text = title
        }

        binding.txtTitleLink.text = titleLink

        if (titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            // The link background is a rectangle filled with the given color, with corners of 10
            // run through PixelUtil.toPx. Color.parseColor throws IllegalArgumentException if the
            // color string cannot be parsed.
            val gdDefault = GradientDrawable()
            gdDefault.setColor(Color.parseColor(color))
            gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
            binding.txtTitleLink.background = gdDefault
            binding.txtTitleLink.visibility = View.VISIBLE
        }

        // The adapter is built only once. color!! needs a non-null color on that first call. The
        // lateinit listener must already be set, or reading it throws.
        if(adapter == null) {
            adapter = HealthGoalListItemAdapter(context, listener, color!!)
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = adapter
        }

        // setLabels takes a non-null item, so after any setLabels call this branch always runs.
        if(calendarDetailListViewItem != null) {
            adapter!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
        }
    }

}
