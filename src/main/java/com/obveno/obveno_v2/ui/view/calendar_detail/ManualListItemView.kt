/*
 * Shows a titled list of line items in a RecyclerView, with an optional rounded, colored link
 * label whose clicks go to a Listener. setLabels stores the values and calls updateView, which
 * fills the text views, creates the adapter on first use and hands it the item list. setListener
 * passes the listener to the adapter only if the adapter already exists, so setLabels must run
 * before setListener for both to receive it.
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
import com.obveno.obveno_v2.databinding.ViewCalendarDetailContentItemListBinding
import com.obveno.obveno_v2.util.PixelUtil

class ManualListItemView : ConstraintLayout {
    private lateinit var binding: ViewCalendarDetailContentItemListBinding
    private lateinit var listener: Listener
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var color: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private var adapter: ManualLineItemListAdapter? = null

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        // Inflating with attachToParent true already adds the layout to this view; clearing and
        // re-adding leaves binding.root as the only child.
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        removeAllViews()
        addView(binding.root)
    }

    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        calendarDetailListViewItem: CalendarDetailListViewItem,
        color: String?,
    ) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.calendarDetailListViewItem = calendarDetailListViewItem
        this.color = color
        updateView()
    }

    private fun updateView() {
        // A null or empty title leaves whatever text the title view held before.
        if (!title.isNullOrEmpty()) {
            binding.txtTitle.text = this.title
        }

        binding.txtTitleLink.text = this.titleLink
        // The link label is hidden for a null or empty titleLink; otherwise it gets a rounded
        // background in color.
        if (titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            binding.txtTitleLink.visibility = View.VISIBLE
            val gdDefault = GradientDrawable()
            // color must be a string Color.parseColor accepts, such as "#RRGGBB", or this throws.
            gdDefault.setColor(Color.parseColor(color))
            gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
            binding.txtTitleLink.background = gdDefault
        }

        // The adapter and layout manager are set up once, on the first updateView; later calls
        // only replace the items.
        if (adapter == null) {
            adapter = ManualLineItemListAdapter()
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = adapter
        }

        calendarDetailListViewItem?.let {
            adapter?.setCalendarDetailListItem(it.calendarDetailListItems)
        }

        // listener is lateinit, so a click before setListener throws.
        binding.txtTitleLink.setOnClickListener {
            listener.onAddLineItem()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
        // adapter is null until setLabels has run once, and then the adapter gets no listener
        // here.
        adapter?.setContentItemListener(listener)
    }

    interface Listener {
        fun onAddLineItem()
    }
}
