/*
 * Custom ConstraintLayout that shows a title, an optional link label with a colored rounded
 * background, and a vertical list of client form rows. setListener must be called before the first
 * setLabels, because the first updateView builds the ClientFormListItemAdapter from the listener
 * and the color. Later setLabels calls reuse that adapter and only replace its rows.
 * updateFormList asks the listener for a fresh CalendarDetailListViewItem and pushes its items
 * into the same adapter.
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
import com.obveno.obveno_v2.databinding.ViewCalendarDetailClientFormListBinding
import com.obveno.obveno_v2.util.PixelUtil

class ClientFormListItemView : ConstraintLayout {

    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var color: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private lateinit var listener: ClientFormListItemAdapter.OnClickListener
    private var adapter: ClientFormListItemAdapter? = null

    private lateinit var binding: ViewCalendarDetailClientFormListBinding

    constructor(context: Context) : super(context) {
        // Inflating attaches the layout to this view, and clearing the children then re-adding
        // binding.root leaves that root as the only child; the other two constructors repeat these
        // steps.
        binding = ViewCalendarDetailClientFormListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailClientFormListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewCalendarDetailClientFormListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    fun setListener(listener: ClientFormListItemAdapter.OnClickListener) {
        this.listener = listener
    }

    fun setLabels(title: String?, titleLink: String?, description: String?, calendarDetailListViewItem: CalendarDetailListViewItem, color: String?) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.calendarDetailListViewItem = calendarDetailListViewItem
        this.color = color

        updateView()
    }

    private fun updateView() {
        // A null or empty title keeps whatever text the TextView already had.
        if (!title.isNullOrEmpty()) binding.txtTitle.text = title
        binding.txtTitleLink.text = titleLink

        if (titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            binding.txtTitleLink.visibility = View.VISIBLE
            val gdDefault = GradientDrawable()
            // Color.parseColor throws IllegalArgumentException for null or unrecognized strings,
            // so color must be a valid color such as "#FF0000" whenever a link is shown.
            gdDefault.setColor(Color.parseColor(color));
            gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
            binding.txtTitleLink.background = gdDefault
        }

        // Runs only once, and color must be non-null on this first call; the listener and color
        // captured here stay in the adapter even if later setLabels calls pass another color.
        if (adapter == null) {
            adapter = ClientFormListItemAdapter(context, listener, color!!)
            binding.rvList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ClientFormListItemView.adapter
            }
        }

        if (calendarDetailListViewItem != null) {
            adapter!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
        }
    }

    fun updateFormList() {
        // The returned item replaces the stored one, but if setLabels has not run yet the adapter
        // is null and no rows are shown.
        calendarDetailListViewItem = listener.getUpdatedFormClientList()
        calendarDetailListViewItem?.let {
            adapter?.setCalendarDetailListItem(it.calendarDetailListItems)
        }
    }
}
