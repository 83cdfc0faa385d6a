/*
 * Shows timesheet and mileage entries grouped under date headers in a RecyclerView, where tapping
 * a header shows or hides its rows. The adapter keeps the given sections and derives a flat items
 * list from them. Every position, view type and bind reads that list, so it must be rebuilt
 * whenever the sections or an expand flag change.
 */
package com.obveno.obveno_v2.ui.timesheet_payroll

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.util.gone

class TimesheetPayrollAdapter(
    sections: List<TimesheetPayrollListItem.Section>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These two values must agree between getItemViewType and onCreateViewHolder, because
         * onBindViewHolder casts the holder by the item's kind.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ROW = 1
    }

    /**
     * Holds the grouping and each section's expand flag; only updateList replaces it.
     */
    private var originalSections: List<TimesheetPayrollListItem.Section> = sections
    /**
     * Flattened view of originalSections, indexed directly by adapter position.
     */
    private val items = mutableListOf<TimesheetPayrollListItem>()

    init {
        rebuildItems()
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because the sealed list item class has just these two
        // subclasses.
        return when (items[position]) {
            is TimesheetPayrollListItem.Section -> VIEW_TYPE_SECTION
            is TimesheetPayrollListItem.Row -> VIEW_TYPE_ROW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws, though getItemViewType only returns
        // those two.
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view = inflater.inflate(R.layout.section_item_timesheet, parent, false)
                SectionViewHolder(view)
            }
            VIEW_TYPE_ROW -> {
                val view = inflater.inflate(R.layout.list_item_timesheet, parent, false)
                RowViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because onCreateViewHolder chose the holder class from this same item's
        // view type.
        when (item) {
            is TimesheetPayrollListItem.Section -> (holder as SectionViewHolder).bind(item)
            is TimesheetPayrollListItem.Row -> (holder as RowViewHolder).bind(item)
        }
    }

    fun updateList(newSections: List<TimesheetPayrollListItem.Section>) {
        // Expand state now comes from the new sections' own flags, so earlier taps are not carried
        // over unless the caller keeps them.
        originalSections = newSections
        rebuildItems()
    }

    // Flattens the sections into the displayed list, including children only of expanded sections
    private fun rebuildItems() {
        // With section A expanded holding two rows and section B collapsed, the result is [A,
        // row1, row2, B], four positions; collapsing A gives [A, B].
        val newItems = mutableListOf<TimesheetPayrollListItem>()
        originalSections.forEach { section ->
            newItems.add(section)
            if (section.isExpanded) {
                newItems.addAll(section.children)
            }
        }
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged() // triggers refresh in RecyclerView
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateTxt = view.findViewById<TextView>(R.id.txtDate)
        private val loggedTxt = view.findViewById<TextView>(R.id.txtLoggedHour)
        private val billableTxt = view.findViewById<TextView>(R.id.txtBillableHour)
        private val expandableIv = view.findViewById<ImageView>(R.id.expandableIv)
        private val loggedTxtTitle = view.findViewById<TextView>(R.id.txtLoggedTitle)
        private val billableTxtTitle = view.findViewById<TextView>(R.id.txtBillableTitle)

        fun bind(section: TimesheetPayrollListItem.Section) {
            dateTxt.setText(section.date)
            // A null totalHours shows as 0 HOURS.
            loggedTxt.setText("${section.totalHours ?: "0"} HOURS")
            billableTxt.setText("${section.totalKms} KMS")
            loggedTxtTitle.setText("TOTAL HOURS")
            billableTxtTitle.setText("TOTAL KMS")

            if (section.isExpanded)
                expandableIv.setImageResource(R.drawable.ic_accordion_up_with_circle)
            else
                expandableIv.setImageResource(R.drawable.ic_accordion_down_with_circle)

            // The listener flips the flag on the same Section object held in originalSections, so
            // the state survives later rebuilds. The icon is set at once, then every item is
            // rebuilt and rebound.
            itemView.setOnClickListener {
                section.isExpanded = !section.isExpanded
                if (section.isExpanded)
                    expandableIv.setImageResource(R.drawable.ic_accordion_up_with_circle)
                else
                    expandableIv.setImageResource(R.drawable.ic_accordion_down_with_circle)
                rebuildItems()
            }
        }
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateTxt = view.findViewById<TextView>(R.id.txtItemDate)
        private val categoryTxt = view.findViewById<TextView>(R.id.txtItemCategory)
        private val descriptionTxt = view.findViewById<TextView>(R.id.txtDescription)
        private val editBtn = view.findViewById<ImageView>(R.id.editBtn)

        fun bind(row: TimesheetPayrollListItem.Row) {
            // The edit button is hidden on every bind, for every row.
            editBtn.gone()

            // The match ignores case and is false when content or its type is null, so such rows
            // fall through to the empty text.
            var isTimesheet = row.content?.type.equals("timesheet", true)
            val units = row.content?.units ?: 0.0
            if (isTimesheet) {
                // Units show with two decimals in the default locale, so 7.5 becomes 7.50 Hrs, and
                // missing units show as 0.00.
                dateTxt.text = "%.2f Hrs".format(units)
            } else {
                // Any other type clears the text, so a recycled view keeps no old value.
                if (row.content?.type.equals("mileage", true))
                    dateTxt.text = "%.2f Kms".format(units)
                else
                    dateTxt.text = ""
            }

            categoryTxt.setText(row.content?.type?.uppercase())
            descriptionTxt.setText(row.content?.comments)
        }
    }
}
