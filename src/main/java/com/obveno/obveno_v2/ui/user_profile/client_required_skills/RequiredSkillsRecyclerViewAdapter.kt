/*
 * Shows required skills, each with a delete button, and keeps each Skill's itemPos equal to its
 * row so delete results can be matched back to it. setList swaps in a whole new list through a
 * DiffUtil comparison. updateItem and removeItem change single rows by position. Delete clicks
 * pass the bound Skill straight to the listener.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.databinding.ClientRequiredSkillItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.widget.OnSingleClickListener

class RequiredSkillsRecyclerViewAdapter(val listener: OnRequiredSkillDeleteListener): RecyclerView.Adapter<RequiredSkillsRecyclerViewAdapter.ViewHolder>() {

    private var list: List<Skill> = arrayListOf()

    inner class ViewHolder(var binding: ClientRequiredSkillItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ClientRequiredSkillItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        binding.skill = list[holder.adapterPosition]

        // Stamps the current row onto the skill so later results can name the row by position.
        binding.skill!!.itemPos = holder.adapterPosition

        binding.color = ColorUtil.CTA_BUTTON_COLOR

        binding.btnDelete.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener.onRequiredSkillDelete(binding.skill!!)
            }
        })
    }

    override fun getItemCount() = list.size

    /**
     * The new list becomes the adapter's own, and removeItem later casts it to MutableList.
     */
    fun setList(list: List<Skill>) {
        val diffCallback = DiffCallbackSkill(this.list, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.list = list
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(itemPos: Int, isLoading: Boolean) {
        list[itemPos].isLoading = isLoading
        notifyItemChanged(itemPos)
    }

    fun removeItem(itemPos: Int) {
        (list as MutableList<Skill>).removeAt(itemPos)
        // Rows after the removed one shift up, so their itemPos is renumbered; removing row 1 of 4
        // turns rows 2 and 3 into 1 and 2.
        for (i in itemPos until list.size) list[i].itemPos = i
        this.notifyItemRemoved(itemPos)
    }
}
