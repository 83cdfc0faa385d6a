/*
 * Shows timesheet entries in a RecyclerView as date sections with collapsible child rows.
 * rebuildItems flattens the given sections into items at construction, on updateList and on each
 * header tap, and that flat list drives view types, holder creation and binding. Headers flip the
 * isExpanded flag on their own section object, so the expansion state is kept in the caller's
 * sections. Edit taps on rows go to listener, and the edit button appears only for "notes" rows
 * while canEdit is true.
 */
package com.obveno.obveno_v2.ui.timesheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.TimesheetDetailsItem
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class MyTimesheetAdapter(
    sections: List<MyTimesheetListItem.Section>,
    var listener: OnEditTimesheetListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes set by getItemViewType and turned back into layouts in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ROW = 1
    }

    /**
     * Holds the sections and their expansion state, and items is rebuilt from them.
     */
    private var originalSections: List<MyTimesheetListItem.Section> = sections

    /**
     * The flat list that is displayed; adapter positions index into this list, not into
     * originalSections.
     */
    private val items = mutableListOf<MyTimesheetListItem>()

    /**
     * Read only when a row is bound.
     */
    private var canEdit = true

    /**
     * Fills items before the first layout so getItemCount is right from the start.
     */
    init {
        rebuildItems()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MyTimesheetListItem.Section -> VIEW_TYPE_SECTION
            is MyTimesheetListItem.Row -> VIEW_TYPE_ROW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view =
                    inflater.inflate(R.layout.section_item_timesheet, parent, false)
                SectionViewHolder(view)
            }

            VIEW_TYPE_ROW -> {
                val view =
                    inflater.inflate(R.layout.list_item_timesheet, parent, false)
                RowViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The casts match because the holder was created from the view type of this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is MyTimesheetListItem.Section -> (holder as SectionViewHolder).bind(item)
            is MyTimesheetListItem.Row -> (holder as RowViewHolder).bind(item)

        }
    }

    /**
     * Expansion state comes from the new sections' own isExpanded flags.
     */
    fun updateList(newSections: List<MyTimesheetListItem.Section>) {
        originalSections = newSections
        rebuildItems()
    }

    // Flattens the sections into the displayed list, adding children only for expanded sections
    private fun rebuildItems() {
        // Example: A expanded with 2 rows and B collapsed with 3 rows gives [A, a1, a2, B], which
        // is 4 items.
        val newItems = mutableListOf<MyTimesheetListItem>()
        for (section in originalSections) {
            newItems.add(section)
            if (section.isExpanded) {
                newItems.addAll(section.children)
            }
        }
        items.clear()
        items.addAll(newItems)
        // Refreshes the whole list, so expanding or collapsing a section does not animate.
        notifyDataSetChanged()
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateTxt: TextView = view.findViewById(R.id.txtDate)
        private val loggedTxt: TextView = view.findViewById(R.id.txtLoggedHour)
        private val billableTxt: TextView = view.findViewById(R.id.txtBillableHour)
        private val expandableIv: ImageView = view.findViewById(R.id.expandableIv)

        fun bind(section: MyTimesheetListItem.Section) {
            dateTxt.text = section.date
            // Null hours show as "0 HOURS", and other values are appended as given, so "7.5"
            // becomes "7.5 HOURS".
            loggedTxt.text = (section.loggedHours ?: "0") + " HOURS"
            billableTxt.text = (section.billableHours ?: "0") + " HOURS"
            if (section.isExpanded) expandableIv.setImageResource(R.drawable.ic_accordion_up_with_circle) else expandableIv.setImageResource(
                R.drawable.ic_accordion_down_with_circle
            )
            // The listener is set again on every bind so that it uses the section bound now.
            itemView.setOnClickListener {
                // Changes the shared section object, so the state lasts across rebuilds.
                section.isExpanded = !section.isExpanded
                if (section.isExpanded) expandableIv.setImageResource(R.drawable.ic_accordion_up_with_circle) else expandableIv.setImageResource(
                    R.drawable.ic_accordion_down_with_circle
                )
                rebuildItems()
            }
        }
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateTxt: TextView = view.findViewById(R.id.txtItemDate)
        private val categoryTxt: TextView = view.findViewById(R.id.txtItemCategory)
        private val descriptionTxt: TextView = view.findViewById(R.id.txtDescription)
        private val editBtn: ImageView = view.findViewById(R.id.editBtn)

        fun bind(row: MyTimesheetListItem.Row) {
            // Uses the default locale, so 1.5 shows as "1.50 Hrs", and null content shows "0.00
            // Hrs".
            dateTxt.text = String.format("%.2f Hrs", row.content?.logged_hours ?: 0.0)
            categoryTxt.text = row.content?.object_name
            // A missing name becomes a single space, as in " - Therapy".
            descriptionTxt.text = "${row.content?.patient_user_name ?: " "} - ${row.content?.service_name ?: " "}"
            if (row.content?.object_type == "notes") {
                if (canEdit) editBtn.show()
                else editBtn.gone()
            } else {
                editBtn.gone()
            }
            // With null content the tap does nothing.
            editBtn.setOnClickListener {
                row.content?.let {
                    listener.onEditClick(it)
                }
            }
        }
    }

    /**
     * Calls no notify, so rows that are already bound keep their button until they are bound
     * again.
     */
    fun canEditTimesheet(canEdit: Boolean) {
        this.canEdit = canEdit
    }
}
