/*
 * Lists time sheet items in a RecyclerView for editing, reporting changes through four Listener
 * callbacks, one per kind of entry. setTimeSheetItems replaces the contents of the adapter's list
 * in place and refreshes all rows.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ViewholderEditTimeSheetBinding

class EditTimeSheetListAdapter(val context: Context, val color: String?, val listener: Listener) : RecyclerView.Adapter<EditTimeSheetListViewHolder>() {
    private val timeSheetItems = arrayListOf<TimeSheetItem>()

    interface Listener {
        fun onUpdateSleepInterruption(timeSheetItem: TimeSheetItem)
        fun onUpdateSleepPeriod(timeSheetItem: TimeSheetItem)
        fun onUpdateCarerVisit(timeSheetItem: TimeSheetItem)
        fun onUpdateTravelTracked(timeSheetItem: TimeSheetItem)
    }

    fun setTimeSheetItems(timeSheetItems: List<TimeSheetItem>) {
        this.timeSheetItems.clear()
        this.timeSheetItems.addAll(timeSheetItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditTimeSheetListViewHolder {
        val binding = ViewholderEditTimeSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the adapter's own list instance rather than a copy, so it sees the
        // contents set by the latest setTimeSheetItems call, along with the shared listener and
        // color.
        return EditTimeSheetListViewHolder(binding, timeSheetItems, context, listener, color)
    }

    override fun getItemCount(): Int {
        return timeSheetItems.size
    }

    override fun onBindViewHolder(holder: EditTimeSheetListViewHolder, position: Int) {
        holder.bind(timeSheetItems[position])
    }
}
