/*
 * A ConstraintLayout that shows a titled list of forms. setLabels stores a title, an optional link
 * text, a description, an item list and a colour, then updateView applies them and feeds the items
 * to a FormListItemAdapter. setListener must be called before setLabels, because the first update
 * builds the adapter from the lateinit listener. The adapter is created once and reused, and
 * updateFormList later asks the listener for fresh data and pushes it into that adapter.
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

class FormListItemView : ConstraintLayout {

    private lateinit var binding: ViewCalendarDetailFormListBinding

    private lateinit var listener: FormListItemAdapter.OnClickListener
    private var adapter: FormListItemAdapter? = null
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var calendarDetailListViewItem: CalendarDetailListViewItem? = null

    private var color: String? = null

    /**
     * Each constructor inflates with attachToParent set to true, then clears the children and adds
     * the binding root again, which leaves that root as the only child.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailFormListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailFormListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCalendarDetailFormListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    fun setListener(listener: FormListItemAdapter.OnClickListener) {
        this.listener = listener
    }

    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        calendarDetailListViewItem: CalendarDetailListViewItem,
        color: String?) {

        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.calendarDetailListViewItem = calendarDetailListViewItem
        this.color = color

        updateView()

    }

    private fun updateView() {

        // A null or empty title leaves whatever text the view already showed.
        if (!title.isNullOrEmpty())
            binding.txtTitle.text = title

        binding.txtTitleLink.text = titleLink

        // Empty link text is hidden. When the link is shown it gets a rounded background in the
        // stored colour, so color must be non-null here or !! throws.
        if (titleLink.isNullOrEmpty())
            binding.txtTitleLink.visibility = View.GONE
        else
        {
            binding.txtTitleLink.visibility = View.VISIBLE
            val gdDefault = GradientDrawable()
            gdDefault.setColor(Color.parseColor(color!!))
            gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
            binding.txtTitleLink.background = gdDefault
        }

        // On the first call only, builds the adapter from the listener and colour. This throws if
        // setListener was never called or if color is null, and later calls reuse the same
        // adapter.
        if (adapter == null) {
            adapter = FormListItemAdapter(context, listener, color!!)
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = adapter
        }

        if (calendarDetailListViewItem != null) {
            adapter!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
        }
    }

    /**
     * Pulls fresh data from the listener and passes it on only once setLabels has created the
     * adapter; before that, the result is stored but nothing is redrawn.
     */
    fun updateFormList() {
        calendarDetailListViewItem = listener.getUpdatedFormList()
        if(calendarDetailListViewItem != null && adapter != null)
            adapter!!.setCalendarDetailListItem(calendarDetailListViewItem!!.calendarDetailListItems)
    }

}
