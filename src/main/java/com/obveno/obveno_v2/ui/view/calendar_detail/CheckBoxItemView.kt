/*
 * Custom ConstraintLayout that shows an optional title and title link above a RecyclerView
 * checklist of CalendarDetailListItem rows. setListener has to run before setLabels with a
 * non-null item, because updateView hands the lateinit listener to the adapter and reading it
 * unset throws. setLabels stores its inputs and redraws. updateTaskList later swaps only the rows
 * for whatever the listener returns.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.databinding.ViewCalendarDetailCheckBoxBinding
import com.obveno.obveno_v2.widget.OverlappingItemDecoration

class CheckBoxItemView  : ConstraintLayout {
    private lateinit var binding: ViewCalendarDetailCheckBoxBinding

    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null

    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private var color: String? = null
    private var adapter: CheckBoxListItemAdapter? = null
    private lateinit var listener: Listener

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)
        // Inflating with attach true already adds the root. Removing all views and adding it back
        // leaves the binding root as this layout's only child. The other constructors repeat the
        // same steps.
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCalendarDetailCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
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
        binding.txtTitle.text = title
        binding.txtTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtTitleLink.text = titleLink
        binding.txtTitleLink.visibility = if (titleLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The header container hides only when both title and link are hidden, so either one alone
        // keeps it visible.
        binding.contTitle.visibility = if (binding.txtTitle.visibility == View.GONE && binding.txtTitleLink.visibility == View.GONE) View.GONE else View.VISIBLE

        // The adapter, layout manager and item decoration are set up on the first call only, so
        // repeated setLabels calls do not stack decorations.
        if (adapter == null) {
            adapter = CheckBoxListItemAdapter()
            binding.rvCheckList.layoutManager = LinearLayoutManager(this@CheckBoxItemView.context)
            binding.rvCheckList.addItemDecoration(OverlappingItemDecoration(-50))
            binding.rvCheckList.adapter = adapter
        }
        calendarDetailListViewItem?.let {
            // The adapter reads color and listener when it creates row holders. Values set here
            // apply to holders made from now on, not to ones that already exist.
            adapter?.setColor(color)
            adapter?.setCalendarDetailListItem(it.calendarDetailListItems)
            adapter?.setListener(listener)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onCheckboxClick(serviceTask: ServiceTask)
        fun getUpdatedTaskList() : CalendarDetailListViewItem?
    }

    fun updateTaskList() {
        // A null reply clears the stored item and leaves the adapter's current rows unchanged.
        // Color and listener are not touched here.
        calendarDetailListViewItem = listener.getUpdatedTaskList()
        calendarDetailListViewItem?.let {    // Use the safe call to unwrap it
            adapter?.setCalendarDetailListItem(it.calendarDetailListItems)
        }
    }
}
