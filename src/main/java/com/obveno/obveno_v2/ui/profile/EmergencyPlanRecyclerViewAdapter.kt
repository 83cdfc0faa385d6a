/*
 * Lists emergency plans as rows: a row tap asks the listener to edit the plan, and the action
 * button asks it to delete the plan. setList swaps in a new list through a DiffUtil pass, so only
 * changed rows update. updateItem flips one plan's loading flag and redraws that row. Each bind
 * writes the row's position into the plan as itemPos, which callers can hand back to updateItem.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.EmergencyPlan
import com.obveno.obveno_v2.databinding.EmergencyPlanItemBinding
import com.obveno.obveno_v2.widget.OnSingleClickListener

class EmergencyPlanRecyclerViewAdapter(
    var listener: OnEditEmergencyPlanListener,
    var color: String?
) : RecyclerView.Adapter<EmergencyPlanRecyclerViewAdapter.ViewHolder>() {

    private var emergencyPlans: MutableList<EmergencyPlan> = ArrayList()
    private var isAdmin = false


    inner class ViewHolder(var binding: EmergencyPlanItemBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            EmergencyPlanItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.binding.isAdmin = isAdmin
        holder.binding.emergencyPlan = emergencyPlans[holder.adapterPosition]
        holder.binding.emergencyPlan!!.itemPos = holder.adapterPosition
        holder.binding.color = color
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Looks the plan up at tap time through the holder's current position instead of
                // capturing it at bind time.
                listener.onEditEmergencyPlan(emergencyPlans[holder.adapterPosition])

            }
        })
        holder.binding.contActionBtn.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener.onDeleteEmergencyPlan(emergencyPlans[holder.adapterPosition])
            }
        })

    }

    override fun getItemCount(): Int {
        return emergencyPlans.size
    }

    fun updateItem(itemPos: Int, isLoading: Boolean){
        // itemPos must lie within the current list or the index throws.
        emergencyPlans[itemPos].isLoading = isLoading
        notifyItemChanged(itemPos)
    }


    fun setList(list: MutableList<EmergencyPlan>) {
        // The diff is computed against the old list before it is replaced, then dispatched after
        // the swap, so the adapter already reports the new size when the update events arrive.
        val diffCallback = DiffCallbackEmergencyPlan(emergencyPlans, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        emergencyPlans = list
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateIsAdmin(isAdmin: Boolean){
        this.isAdmin = isAdmin
    }

}
