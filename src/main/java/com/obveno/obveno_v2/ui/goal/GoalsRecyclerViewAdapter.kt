/*
 * Turns a list of Goal items into rows inflated from GoalItemBinding. Each row shows the care
 * domain name, the goal title and the description rendered as markdown. A tap on a row passes its
 * goal to Listener.onEditGoal. setGoalList swaps in a whole new list and rebinds every row, and
 * each bound row also gets the adapter's current color.
 */
package com.obveno.obveno_v2.ui.goal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.databinding.GoalItemBinding
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.widget.OnSingleClickListener

class GoalsRecyclerViewAdapter(
    var listener: Listener,
    var color: String?
) :
    RecyclerView.Adapter<GoalsRecyclerViewAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setGoalList is called.
     */
    private var goals: List<Goal> = mutableListOf()

    interface Listener {
        fun onEditGoal(goal: Goal)
    }

    inner class ViewHolder(var binding: GoalItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GoalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        val goalItem = goals[holder.adapterPosition]
        binding.goal = goals[holder.adapterPosition]
        binding.color = color
        binding.tvTitle.text = goalItem.care_domain?.name
        binding.tvGoalDesc.text = goalItem.title
        // If SpannerUtil.spanner is null, no markdown is applied, and a null description is
        // rendered as an empty string.
        SpannerUtil.spanner?.setMarkdown(binding.tvActionPlanDesc, goalItem.description.orEmpty())
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The position is read again at click time rather than taken from pos, so a row
                // that has moved still reports its current goal, and NO_POSITION (a row being
                // removed) is ignored.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                listener.onEditGoal(goals[position])
            }
        })
    }


    override fun getItemCount(): Int {
        return goals.size;
    }

    fun setGoalList(list: List<Goal>) {
        // The caller's list is kept by reference, so later changes to it by the caller go
        // unannounced until setGoalList is called again.
        goals = list
        // Rebinds every row with no diffing.
        notifyDataSetChanged()
    }
}
