/*
 * A custom ConstraintLayout that shows a timesheet card: a title, a status label, a list of
 * timesheet rows, and Update and Submit buttons. Call setListener before setLabels, because
 * building the adapter and laying out the view both read the lateinit listener. setLabels stores
 * the data and builds a new adapter. It then calls updateView, which sets visibility and calls
 * colorizeTitleLink, which in turn calls initAllowUpdate. updateTimeSheet later pulls fresh rows
 * from the listener, and the listener's isOngoingSleep decides whether button clicks reach it.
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
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ViewCalendarTimeSheetBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toBoolean
import com.obveno.obveno_v2.widget.transformation_layout.visible

class TimeSheetView : ConstraintLayout {

    /**
     * Inflated with attachToRoot set, and this runs before any constructor body. Each constructor
     * then clears the children and re-adds binding.root so it is the only child.
     */
    private val binding = ViewCalendarTimeSheetBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var timeSheetItems: List<TimeSheetItem>? = null
    /**
     * Parsed by Color.parseColor in colorizeTitleLink, so it must be a non-null, parseable color
     * string before that runs.
     */
    private var color: String? = null
    private lateinit var listener: Listener

    /**
     * Stays null until setLabels runs, which is why later calls use a safe call.
     */
    private var adapter: TimeSheetListAdapter? = null


    constructor(context: Context) : super(context) {
        removeAllViews()
        addView(binding.root)

        binding.btnUpdate.setOnClickListener {
            if(!listener.isOngoingSleep()) {
                listener.onUpdate()
            }
        }

        binding.btnSubmit.setOnClickListener {
            // isShown is true only while the progress bar and all its ancestors are visible, so
            // taps during a pending submit are dropped.
            if(binding.pbLoadingSubmit.isShown) {
                return@setOnClickListener
            }

            if(!listener.isOngoingSleep()) {
                listener.onSubmit()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        removeAllViews()
        addView(binding.root)

        binding.btnUpdate.setOnClickListener {
            if(!listener.isOngoingSleep()) {
                listener.onUpdate()
            }
        }

        binding.btnSubmit.setOnClickListener {
            if(binding.pbLoadingSubmit.isShown) {
                return@setOnClickListener
            }

            if(!listener.isOngoingSleep()) {
                listener.onSubmit()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        removeAllViews()
        addView(binding.root)

        binding.btnUpdate.setOnClickListener {
            if(!listener.isOngoingSleep()) {
                listener.onUpdate()
            }
        }

        binding.btnSubmit.setOnClickListener {
            if(binding.pbLoadingSubmit.isShown) {
                return@setOnClickListener
            }

            if(!listener.isOngoingSleep()) {
                listener.onSubmit()
            }
        }
    }

    /**
     * Each call replaces the adapter with a new one, then re-applies every visibility rule.
     */
    fun setLabels(title: String?, titleLink: String?, description: String?, timeSheetItems: List<TimeSheetItem>?, color: String?) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.timeSheetItems = timeSheetItems
        this.color = color

        setUpRecyclerViewAdapter()
        updateView()
    }

    private fun updateView() {
        binding.txtTitle.text = title
        if(title.isNullOrEmpty()) {
            binding.txtTitle.visibility = View.GONE
        } else {
            binding.txtTitle.show()
        }

        // The last item with non-null carervisitlogs decides both flags. For example, items [A
        // approved and checked out, B not approved with an empty checkout] give false and false,
        // so the label is hidden.
        var approved = false
        var checkedout = false
        if (timeSheetItems != null) {
            for (item: TimeSheetItem in timeSheetItems!!) {
                if(item.carervisitlogs != null) {
                    approved = item.approved.toBoolean()
                    checkedout = !item.carervisitlogs?.checkout.isNullOrEmpty()
                }
            }
        }

        binding.txtTitleLink.show()
        // Approved and checked out shows the approved text. Checked out but not approved shows the
        // completed text. Any other case hides the label.
        if(approved && checkedout) {
            binding.txtTitleLink.text = context.getString(R.string.str_approved)
        } else if(!approved && checkedout) {
            binding.txtTitleLink.text = context.getString(R.string.str_completed)
        } else {
            binding.txtTitleLink.gone()
        }

        // The title row is hidden only when both the title and the label are GONE.
        if(binding.txtTitle.visibility == View.GONE && binding.txtTitleLink.visibility == View.GONE) {
            binding.contTitle.visibility = View.GONE
        } else {
            binding.contTitle.show()
        }

        // Rows reach the adapter only when the list is non-empty. Otherwise the freshly built
        // adapter keeps no items.
        if(!timeSheetItems.isNullOrEmpty()) {
            binding.spaceBottom.visible(timeSheetItems!!.isNotEmpty())

            adapter?.setTimeSheetItems(timeSheetItems!!)
        }

        binding.txtTitleLink.setOnClickListener { }

        if(listener.isCheckedIn()) {
            binding.contButtons.show()
        } else {
            binding.contButtons.gone()
        }

        if(!listener.hasConnection()) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while offline.
            binding.btnUpdate.visibility = View.INVISIBLE
        } else {
            binding.btnUpdate.show()
        }

        colorizeTitleLink()
    }

    private fun setUpRecyclerViewAdapter() {
        adapter = TimeSheetListAdapter(context, color, listener)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Safe to call before setListener, since it returns early. It recolors the buttons only while
     * there is no connection.
     */
    fun updateTimeSheetButtons() {
        if(!this::listener.isInitialized) {
            return
        }

        binding.contButtons.visible(listener.isCheckedIn())

        if(!listener.hasConnection()) {
            colorizeTitleLink()
        }
    }

    /**
     * The later steps override the earlier ones in order. The check-in state picks the accent or
     * gray background, an ongoing sleep forces gray, and initAllowUpdate may restore the accent on
     * Update.
     */
    private fun colorizeTitleLink() {
        val gd = GradientDrawable()
        gd.setColor(Color.parseColor(color!!))
        // The corner radius is 10 converted by PixelUtil's toPx, and both drawables share it.
        gd.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()

        val gd2 = GradientDrawable()
        gd2.setColor(Color.LTGRAY)
        gd2.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()

        if(this::listener.isInitialized) {
            if(listener.isCheckedIn()) {
                binding.txtUpdate.background = gd
                binding.txtSubmit.background = gd
            } else {
                binding.txtUpdate.background = gd2
                binding.txtSubmit.background = gd2
            }
        }

        binding.txtUpdate.isEnabled = !listener.isOngoingSleep()
        binding.txtSubmit.isEnabled = !listener.isOngoingSleep()

        if(listener.isOngoingSleep()) {
            binding.txtUpdate.background = gd2
            binding.txtSubmit.background = gd2
        }

        binding.txtTitleLink.background = gd

        initAllowUpdate(gd)
    }

    /**
     * approved turns true as soon as any item is approved and then stays true. For example, flags
     * [false, true] give true, and the buttons are left as they are.
     */
    private fun initAllowUpdate(gd: GradientDrawable) {
        var approved = false
        if (timeSheetItems != null) {
            for (item: TimeSheetItem in timeSheetItems!!) {
                if(!approved) {
                    approved = item.approved.toBoolean()
                }
            }
        }

        // After checkout with nothing approved, only Update is offered, shown with the accent
        // background.
        if(listener.isCheckedOut() && !approved) {
            binding.contButtons.show()
            binding.btnUpdate.show()
            binding.btnSubmit.gone()
            binding.txtUpdate.background = gd
        }
    }

    fun updateTimeSheet() {
        timeSheetItems = listener.getUpdatedTimeSheet()
        colorizeTitleLink()
        // getUpdatedTimeSheet returns a non-null list, so the assertion on the just-assigned field
        // holds.
        adapter?.setTimeSheetItems(timeSheetItems!!)
    }

    /**
     * The view asks the host for check-in, checkout, connection and sleep state on each layout
     * pass, and reports Update and Submit taps back to it.
     */
    interface Listener {
        fun getUpdatedTimeSheet(): List<TimeSheetItem>
        fun isCheckedIn(): Boolean
        fun isCheckedOut(): Boolean
        fun hasConnection(): Boolean
        fun onUpdate()
        fun onSubmit()
        fun isOngoingSleep(): Boolean
    }
}
