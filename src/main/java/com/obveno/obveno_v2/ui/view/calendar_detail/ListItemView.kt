/*
 * Shows a titled list of calendar detail entries in one of two forms. One is a plain vertical
 * expanded list. The other is a collapsed, unscrollable stack of at most six overlapping entries
 * with a "+N more" label. setLabels stores its values and redraws at once, choosing the form from
 * the list type and item count. Clicks on client rows go to Listener.onUserClick, and clicks on
 * the title link go to onChangeStaff. The listener is read only when a click arrives. The color
 * string tints the title link background, the more label and the arrow icon.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.databinding.ViewCalendarDetailListItemBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.widget.LockLinearLayoutManager
import com.obveno.obveno_v2.widget.OverlappingItemDecoration

import kotlin.math.min

class ListItemView: ConstraintLayout {

    private lateinit var binding: ViewCalendarDetailListItemBinding
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private var adapterCollapsed: CollapsedListItemAdapter? = null
    private var adapterExpanded: ExpandedListItemAdapter? = null
    private var color: String? = null

    /**
     * Each constructor inflates the layout attached to this view, then removes all children and
     * re-adds only the binding root, leaving that root as the single child.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailListItemBinding.inflate(LayoutInflater.from(context),
            this,
            true)
        this.removeAllViews()
        this.addView(binding.root)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailListItemBinding.inflate(LayoutInflater.from(context),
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
        binding = ViewCalendarDetailListItemBinding.inflate(LayoutInflater.from(context),
            this,
            true)
        this.removeAllViews()
        this.addView(binding.root)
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
        binding.txtTitle.text = title

        if(title.isNullOrEmpty()) {
            binding.txtTitle.visibility = View.GONE
        } else {
            binding.txtTitle.visibility = View.VISIBLE
        }

        binding.txtTitleLink.text = titleLink

        if(titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            binding.txtTitleLink.visibility = View.VISIBLE
            colorizeTitleLink()
        }

        // CLIENTS lists always get a new expanded adapter wired to the listener, whatever their
        // size, and the more row is hidden. Reaching this branch implies the item is non-null,
        // which the !! on it relies on.
        if(calendarDetailListViewItem?.itemListType == CalendarDetailItemListTypes.CLIENTS) {
            adapterExpanded = ExpandedListItemAdapter()
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = adapterExpanded
            adapterExpanded!!.setListener(object : ExpandedListItemAdapter.Listener{
                override fun onUserClick(userId: Connection) {
                    listener.onUserClick(userId)
                }
            })
            adapterExpanded!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
            binding.contMore.visibility = View.GONE
        } else {
            // The collapsed form is built only when no collapsed adapter exists yet and there are
            // at least two items. Once adapterCollapsed is set, every later non-client redraw
            // takes the expanded branch instead.
            if (adapterCollapsed == null && calendarDetailListViewItem?.calendarDetailListItems!= null && calendarDetailListViewItem!!.calendarDetailListItems.size > 1) {
                adapterCollapsed = CollapsedListItemAdapter()
                val layoutManager = LockLinearLayoutManager(context)
                // Scrolling is locked so the stack stays still. The added
                // OverlappingItemDecoration is removed again in the expanded branch.
                layoutManager.disableScrolling()
                binding.rvList.layoutManager = layoutManager
                binding.rvList.addItemDecoration(OverlappingItemDecoration(-50))
                binding.rvList.adapter = adapterCollapsed
                val size = calendarDetailListViewItem!!.calendarDetailListItems.size
                val newList = ArrayList<CalendarDetailListItem>()
                // Copies at most the first six items. For example, 9 items give a list of 6 with 3
                // hidden.
                for (index in 0 until min(6, size)){
                    newList.add(calendarDetailListViewItem!!.calendarDetailListItems[index])
                }

                adapterCollapsed!!.setCalendarDetailListItem(newList)
                val numberOfHiddenAttendees =
                    size - newList.size

                // With 9 items the label reads "+3 " followed by the str_more text. With 2 to 6
                // items nothing is hidden and only the str_more text shows.
                binding.txtMore.text = String.format(
                    "%s%s",
                    if (numberOfHiddenAttendees > 0) "+" + (size - newList.size) + " " else "",
                    context.getString(R.string.str_more)
                )

                binding.contMore.visibility = View.VISIBLE
            } else {
                // Decorations left by an earlier collapsed layout are removed so expanded rows no
                // longer overlap. This branch covers zero or one item and every redraw after the
                // first collapsed one. Unlike the CLIENTS branch, it sets no row listener.
                while (binding.rvList.itemDecorationCount > 0) {
                    binding.rvList.removeItemDecorationAt(0)
                }
                adapterExpanded = ExpandedListItemAdapter()
                binding.rvList.layoutManager = LinearLayoutManager(context)
                binding.rvList.adapter = adapterExpanded
                adapterExpanded!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
                binding.contMore.visibility = View.GONE
            }
        }

        // A null or empty color leaves the more label and arrow with their current colors.
        if(!color.isNullOrEmpty()) {
            binding.txtMore.setTextColor(Color.parseColor(color))
            binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }

        // The lambda reads the lateinit listener only on click, so setListener may follow
        // setLabels as long as it precedes any tap.
        binding.txtTitleLink.setOnClickListener {
            listener.onChangeStaff()
        }

    }

    /**
     * Called from updateView only when titleLink is non-empty. Color.parseColor throws
     * IllegalArgumentException if color cannot be parsed.
     */
    fun colorizeTitleLink() {
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.txtTitleLink.background = gdDefault
    }

    /**
     * The expanded CLIENTS rows call onUserClick, and the title link calls onChangeStaff.
     */
    interface Listener{
        fun onUserClick(userId: Connection)
        fun onChangeStaff()
    }

    private lateinit var listener: Listener

    fun setListener(listener: Listener) {
        this.listener = listener
    }

}
