/*
 * Custom ConstraintLayout showing an optional title, an optional colored link label that triggers
 * adding a case note, and a list of content items. setLabels stores the values and runs
 * updateView, which hides the title row when both texts are empty, creates the
 * ContentItemListAdapter once and refreshes its rows. setListener must follow the first setLabels,
 * because it hands the listener to the adapter created there and recolors the link, which needs
 * color to be set.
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
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.databinding.ViewCalendarDetailContentItemListBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.widget.transformation_layout.visible

class ContentItemListView : ConstraintLayout {

    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var color: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null
    private var adapter: ContentItemListAdapter? = null

    private lateinit var listener: Listener
    private lateinit var binding: ViewCalendarDetailContentItemListBinding

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(context), this, true)
        // Re-adding binding.root after clearing leaves the inflated root as the only child; the
        // other constructors do the same.
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(context), this, true)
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
        binding.txtTitle.text = title;
        if (title.isNullOrEmpty()){
            binding.txtTitle.visibility = View.GONE
        } else {
            binding.txtTitle.visibility = View.VISIBLE
        }

        binding.txtTitleLink.text = titleLink
        if (titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            binding.txtTitleLink.visibility = View.VISIBLE
            colorizeTitleLink()
        }

        // The container row is hidden only when both the title and the link are GONE, for example
        // when title is "" and titleLink is null.
        if (binding.txtTitle.visibility == View.GONE && binding.txtTitleLink.visibility == View.GONE) {
            binding.contTitle.visibility = View.GONE
        } else {
            binding.contTitle.visibility = View.VISIBLE
        }

        if (adapter == null) {
            // Built once with the title at that moment, so later titles reach the header text but
            // not this adapter; the listener is passed later, in setListener.
            adapter = ContentItemListAdapter(context, title)
            binding.rvList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ContentItemListView.adapter
            }
        }

        if (calendarDetailListViewItem != null) {
            // The bottom space is shown only when the list has at least one item.
            binding.spaceBottom.visible(calendarDetailListViewItem?.calendarDetailListItems?.isNullOrEmpty() == false)
            adapter!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
        }

        // The listener is read only when the link is clicked, so it may be set after this line
        // runs; a click before setListener throws.
        binding.txtTitleLink.setOnClickListener {
            listener.onAddCaseNote()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener

        // The adapter exists only after setLabels has run; if this is called earlier, this line
        // does nothing and the adapter's listener stays unset.
        adapter?.setContentItemListener(listener)
        colorizeTitleLink()
    }

    fun colorizeTitleLink() {
        val gdDefault = GradientDrawable()
        // Throws IllegalArgumentException if color is null or is not a parseable color string.
        gdDefault.setColor(Color.parseColor(color));
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.txtTitleLink.background = gdDefault
    }

    interface Listener {
        fun onAddCaseNote()
        fun isCheckedIn(): Boolean

        fun onCaseNoteItemClick(caseNote: CaseNote)
    }
}
