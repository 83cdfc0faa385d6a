/*
 * Shows client leave entries in a RecyclerView, binding each row with the admin flag and accent
 * color and forwarding row taps and delete taps to OnEditClientLeaveListener. setList swaps in a
 * new list and dispatches a DiffUtil diff against the previous one. updateItem flips one entry's
 * loading flag and redraws only that row. updateIsAdmin just stores the flag, and rows pick it up
 * the next time they are bound.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.remote.responses.ClientLeave
import com.obveno.obveno_v2.databinding.ClientLeaveItemBinding
import com.obveno.obveno_v2.widget.OnSingleClickListener

class ClientLeavesRecyclerViewAdapter(
    var listener: OnEditClientLeaveListener,
    var color: String?
) : RecyclerView.Adapter<ClientLeavesRecyclerViewAdapter.ViewHolder>() {

    private var isAdmin: Boolean = false

    /**
     * Replaced as a whole by setList, while updateItem changes entries in place.
     */
    private var clientLeaves: List<ClientLeave> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ClientLeaveItemBinding.inflate(
            LayoutInflater.from(parent.context),  // context
            parent, // root
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        binding.isAdmin = isAdmin
        binding.clientLeave = clientLeaves[holder.adapterPosition]
        // Records the bound index on the entry itself, overwriting any earlier value each time the
        // row is rebound.
        binding.clientLeave!!.itemPos = holder.adapterPosition
        binding.color = color
        // Both handlers read holder.adapterPosition when clicked instead of capturing pos, so a
        // row moved by a later diff reports its current entry.
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener.onEditClientLeave(clientLeaves[holder.adapterPosition])
            }
        })
        binding.contDeleteBtn.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener.onDeleteClientLeave(clientLeaves[holder.adapterPosition])
            }
        })
    }

    override fun getItemCount(): Int {
        return clientLeaves.size
    }

    /**
     * itemPos must be a valid index into the current list; for example, updateItem(2, true) marks
     * the third entry as loading and rebinds just that row.
     */
    fun updateItem(itemPos: Int, isLoading: Boolean) {
        clientLeaves[itemPos].isLoading = isLoading
        notifyItemChanged(itemPos)
    }

    inner class ViewHolder(var binding: ClientLeaveItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setList(list: List<ClientLeave>) {
        /**
         * The diff is computed while clientLeaves still holds the old list and is dispatched after
         * the swap, so the notifications describe old contents becoming new.
         */
        val diffCallback = DiffCallbackClientLeave(this.clientLeaves, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        clientLeaves = list
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Nothing is notified here, so visible rows keep the old flag until they are rebound.
     */
    fun updateIsAdmin(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }
}
