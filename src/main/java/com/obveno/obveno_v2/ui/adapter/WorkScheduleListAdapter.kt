/*
 * Shows a list of work schedules in a RecyclerView, handing each row's schedule and the current
 * user to a view holder that formats the row and reports taps through the listener interface. The
 * list and the user are replaced together by setWorkScheduleList, which then redraws every row.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ViewholderWorkScheduleItemBinding

class WorkScheduleListAdapter(
    private val context: Context,
    private val onClickListener: OnWorkScheduleItemClickListener
) : RecyclerView.Adapter<WorkScheduleListViewHolder>() {

    /**
     * The adapter keeps its own copy of the list, so later changes to the caller's list do not
     * appear until the next set call.
     */
    private val workScheduleList = ArrayList<WorkSchedule>()
    /**
     * Assigning this directly does not redraw any rows; only setWorkScheduleList notifies the
     * RecyclerView.
     */
    var currentUser: User? = null

    fun setWorkScheduleList(workScheduleList: List<WorkSchedule>, currentUser: User?) {
        this.workScheduleList.clear()
        this.workScheduleList.addAll(workScheduleList)
        this.currentUser = currentUser
        // Redraws every row because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkScheduleListViewHolder {
        // Inflation uses the parent's context, while the constructor's context is passed to the
        // holder for strings and drawables.
        return WorkScheduleListViewHolder(
            ViewholderWorkScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context, onClickListener
        )
    }

    override fun getItemCount(): Int {
        return workScheduleList.size
    }

    override fun onBindViewHolder(holder: WorkScheduleListViewHolder, position: Int) {
        holder.bind(workScheduleList[position], currentUser)
    }

    interface OnWorkScheduleItemClickListener {
        fun onWorkScheduleItemClicked(workSchedule: WorkSchedule)
    }
}
