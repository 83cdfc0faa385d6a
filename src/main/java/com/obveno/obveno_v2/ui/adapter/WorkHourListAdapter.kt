/*
 * Adapter for a list of WorkHour rows. It keeps its own ArrayList and hands it, together with the
 * optional start date, the activity and the update listener, to every WorkHourListViewHolder it
 * creates. setWorkHourList replaces the list contents in place and refreshes the whole list.
 * Holders get startDate and activity only when they are created, so setActivity and the
 * two-argument setWorkHourList reach only holders created after those calls.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.databinding.ViewholderWorkHourItemBinding

class WorkHourListAdapter(private val context: Context, private val onWorkHourUpdateListener: OnWorkHourUpdateListener): RecyclerView.Adapter<WorkHourListViewHolder>() {

    private var workHourList = ArrayList<WorkHour>()

    private var startDate: String? = null

    private var activity: AppCompatActivity? = null

    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    fun setWorkHourList(workHourList: List<WorkHour>) {
        // Cleared and refilled rather than reassigned, so the list reference already passed to
        // view holders keeps tracking the current rows.
        this.workHourList.clear()

        this.workHourList.addAll(workHourList)

        notifyDataSetChanged()
    }

    fun setWorkHourList(workHourList: List<WorkHour>, startDate: String) {
        this.startDate = startDate

        this.workHourList.clear()

        this.workHourList.addAll(workHourList)

        notifyDataSetChanged()
    }

    fun getWorkHour(position: Int) = workHourList[position]

    /**
     * Returns the live internal list, not a copy; its contents change on the next setWorkHourList.
     */
    fun getWorkHourList(): List<WorkHour> = workHourList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkHourListViewHolder {
        val binding = ViewholderWorkHourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return WorkHourListViewHolder(binding, context, startDate, workHourList, onWorkHourUpdateListener, activity)
    }

    override fun getItemCount() = workHourList.size

    override fun onBindViewHolder(holder: WorkHourListViewHolder, position: Int) {
        holder.bind(workHourList[position])
    }

    /**
     * Callbacks keyed by adapter position; onChecked also passes a list of rows and the new
     * checked state.
     */
    interface OnWorkHourUpdateListener {
        fun onDateSet(position: Int)
        fun onClick(position: Int)
        fun onChecked(position: Int, workHourList: List<WorkHour>, isChecked: Boolean)
    }
}
