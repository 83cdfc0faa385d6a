/*
 * Shows at most the first three client-group entries as header rows, binding a title and a colour
 * into each. setList diffs the old and new lists, stores the new one, caps the row count and then
 * dispatches the changes, and onBindViewHolder reads the stored list by position.
 */
package com.obveno.obveno_v2.ui.user_profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.databinding.ClientgroupsItemHeaderBinding

class ClientgroupHeaderRecyclerViewAdapter : RecyclerView.Adapter<ClientgroupHeaderRecyclerViewAdapter.ViewHolder>() {

    private var list: List<ClientgroupsItem> = ArrayList()
    /**
     * This is the row count reported to RecyclerView, and setList caps it at 3. For example, five
     * items give 3 rows and two items give 2.
     */
    var listCount = 0

    inner class ViewHolder(var binding: ClientgroupsItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    // Inflate the View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ClientgroupsItemHeaderBinding =
            ClientgroupsItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    // Binding the information to the widgets
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val cg = list[position]

        // With a set, the title is "set: group", so set A with group B gives "A: B". Without a set
        // it is just the group name, and any missing name becomes "".
        var titleStr: String = if (cg.clientgroup_sets != null)
            "${cg.clientgroup_sets!!.name ?: ""}: ${cg.clientgroups?.name ?: ""}"
        else
            cg.clientgroups?.name ?: ""

        binding.title = titleStr

        // Falls back to white when the group or its colour is null.
        val colour = cg.clientgroups?.colour ?: "#FFFFFF"

        binding.color = colour

    }

    override fun getItemCount(): Int {
        return listCount
    }

    fun setList(list: List<ClientgroupsItem>) {
        val diffCallback = DiffCallbackClientgroups(this.list, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.list = list
        listCount = if (list.size > 3)
            3
        else
            list.size
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(itemPos: Int) {
        notifyItemChanged(itemPos)
    }

}
