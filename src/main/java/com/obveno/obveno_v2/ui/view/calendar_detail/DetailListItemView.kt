/*
 * Shows a titled block whose body is a nested RecyclerView of detail rows. setLabels stores the
 * title, link and list item and calls updateView, which toggles the title row and hands the item's
 * calendarDetailListItems to a DetailListItemAdapter. The adapter and its vertical
 * LinearLayoutManager are created on the first updateView and reused after that, so later
 * setLabels calls only swap the rows.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.databinding.ViewCalendarDetailDetailListItemBinding

class DetailListItemView : ConstraintLayout {
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private var color: String? = null

    private lateinit var binding: ViewCalendarDetailDetailListItemBinding
    private var listener: Listener? = null
    private var adapter: DetailListItemAdapter? = null

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailDetailListItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailDetailListItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles) {
        binding = ViewCalendarDetailDetailListItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    /**
     * calendarDetailListViewItem is non-null in this signature, so the let block in updateView
     * runs after every setLabels call.
     */
    fun setLabels(title: String?, titleLink: String?, description: String?, calendarDetailListViewItem: CalendarDetailListViewItem, color: String?) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.calendarDetailListViewItem = calendarDetailListViewItem
        this.color = color;

        updateView()
    }

    private fun updateView() {
        binding.txtTitle.text = title
        binding.txtTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtTitleLink.text = titleLink
        binding.txtTitleLink.visibility = if (titleLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The title container is hidden only when both title and link are hidden, and is shown
        // again on a later call if either returns. Example: title "Notes" with an empty link keeps
        // the row visible with just the title.
        binding.contTitle.visibility = if (binding.txtTitle.visibility == View.GONE && binding.txtTitleLink.visibility == View.GONE) View.GONE else View.VISIBLE

        if (adapter == null) {
            adapter = DetailListItemAdapter(context)
            binding.rvDetail.layoutManager = LinearLayoutManager(context)
            binding.rvDetail.adapter = adapter
        }
        calendarDetailListViewItem?.let {
            // adapter is non-null here because the block above creates it on the first call;
            // setCalendarDetailListItem replaces all rows rather than appending.
            adapter!!.setCalendarDetailListItem(it.calendarDetailListItems)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onClick(module: Module)
    }
}
