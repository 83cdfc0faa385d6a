/*
 * Feeds Connection rows into a RecyclerView, keeping the full list in contacts and the shown
 * subset in filteredContacts. setContacts and filter both pass through setFilteredContacts, which
 * diffs the old shown list against the new one so only changed rows are redrawn. Each bound row
 * gets its Connection, the shared click listener, the adapter's ConversationTypes and its position
 * through data binding. updateItem flips the is_added flag on shown rows to track which contacts
 * are selected.
 */
package com.obveno.obveno_v2.ui.messaging.contacts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.databinding.ActivityContactsBinding

class MyContactsRecyclerViewAdapter(
    private val contactClickListener: OnContactClickListener,
    val conversationTypes: ConversationTypes
) : RecyclerView.Adapter<MyContactsRecyclerViewAdapter.ViewHolder>() {

    private var contacts: List<Connection> = ArrayList()
    private var filteredContacts: List<Connection> = ArrayList()

    fun setContacts(connections: List<Connection>) {
        // The list is copied but the Connection objects are shared, so is_added changes made
        // through filteredContacts also appear in contacts and survive a later filter.
        this.contacts = connections.toMutableList()
        setFilteredContacts(this.contacts)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyContactsRecyclerViewAdapter.ViewHolder {
        val binding =
            ActivityContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyContactsRecyclerViewAdapter.ViewHolder,
        position: Int
    ) {
        holder.binding.apply {
            connection = filteredContacts[holder.adapterPosition]
            contactClickListener = this@MyContactsRecyclerViewAdapter.contactClickListener
            conversationTypes = this@MyContactsRecyclerViewAdapter.conversationTypes
            itemPosition = holder.adapterPosition
        }
    }

    override fun getItemCount(): Int = filteredContacts.size

    private fun setFilteredContacts(contacts: List<Connection>) {
        // The diff must be computed against the old filteredContacts before it is replaced;
        // swapping first would compare the new list with itself and dispatch no changes.
        val diffCallback = ConnectionDiffCallback(filteredContacts, contacts)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.filteredContacts = contacts
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * With singleSelection the last row with is_added set counts as the current choice. If row 1
     * is selected and row 3 is tapped, row 1 is cleared, row 3 is set, and both rows are redrawn;
     * tapping row 1 again returns early. Without singleSelection, isAdded is written straight to
     * the row.
     */
    fun updateItem(position: Int, isAdded: Boolean, singleSelection: Boolean) {
        if (singleSelection) {
            var previouslySelectedPos = -1
            filteredContacts.forEachIndexed { index, connection ->
                if (connection.is_added) {
                    previouslySelectedPos = index
                }
            }

            if (previouslySelectedPos == position) return

            if (previouslySelectedPos != -1)
                filteredContacts[previouslySelectedPos].is_added = false
            filteredContacts[position].is_added = true
            notifyItemChanged(position)
            notifyItemChanged(previouslySelectedPos)
        } else {
            filteredContacts[position].is_added = isAdded
            notifyItemChanged(position)
        }
    }

    fun filter(query: String?) {
        val tempList = ArrayList<Connection>()
        if (query.toString().isEmpty()) {
            setFilteredContacts(contacts)
            return
        }
        contacts.forEach {
            // Matching is a case-insensitive substring test on full_name, so "ann" matches
            // "Joanne".
            if (it.full_name.contains(query.toString(), true)) {
                tempList.add(it)
            }
        }
        setFilteredContacts(tempList)
    }

    inner class ViewHolder(var binding: ActivityContactsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
