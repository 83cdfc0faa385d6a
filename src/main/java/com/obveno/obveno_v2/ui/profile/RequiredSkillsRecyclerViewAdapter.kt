/*
 * Shows required skills in a RecyclerView, binding each row with an admin flag and a color shared
 * by all rows. setList diffs the old list against the new one with DiffUtil before swapping them,
 * updateItem toggles one row's loading flag, and a delete tap passes the tapped skill to the
 * listener. updateIsAdmin only stores the flag, so rows show it when they are next bound.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill
import com.obveno.obveno_v2.databinding.RequiredSkillItemBinding
import com.obveno.obveno_v2.widget.OnSingleClickListener

class RequiredSkillsRecyclerViewAdapter(listener : OnEditRequiredSkillListener, color : String?) : RecyclerView.Adapter<RequiredSkillsRecyclerViewAdapter.ViewHolder>() {

    var listener = listener
    private var requiredSkills : MutableList<ClientRequiredSkill> = arrayListOf()
    private var isAdmin = false
    var color = color

    inner class ViewHolder(binding: RequiredSkillItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding = binding

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RequiredSkillItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.binding.isAdmin = isAdmin
        holder.binding.requiredSkill = requiredSkills[holder.adapterPosition]
        // Stores the row's position on the skill itself, so the object carries its own index.
        holder.binding.requiredSkill!!.itemPos = holder.adapterPosition
        holder.binding.color = color

        holder.binding.contDeleteBtn.setOnClickListener(object :OnSingleClickListener(){
            override fun onSingleClick(v: View) {
                // Reads the position at click time rather than bind time, so the skill still
                // matches after items move.
                listener.onDeleteClientLeave(requiredSkills[holder.adapterPosition])
            }
        })
    }

    override fun getItemCount(): Int {
        return requiredSkills.size
    }

    fun updateItem(itemPos : Int, isLoading : Boolean) {
        requiredSkills[itemPos].isLoading = isLoading
        notifyItemChanged(itemPos)
    }

    //replaces the skill list and dispatches the computed diff
    fun setList(list: MutableList<ClientRequiredSkill>) {
        // The diff is computed against the old list before requiredSkills is replaced; swapping
        // first would compare the new list with itself.
        val diffCallback = DiffCallbackRequiredSkill(requiredSkills, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        requiredSkills = list
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateIsAdmin(isAdmin: Boolean) {
        this.isAdmin=isAdmin
    }
}
