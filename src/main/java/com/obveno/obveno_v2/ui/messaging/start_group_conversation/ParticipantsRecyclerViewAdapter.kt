/*
 * Shows the chosen group participants as RecyclerView rows, each bound through data binding to its
 * Connection, its position and the shared removal callback. A new list is applied with DiffUtil
 * against the previous one, while removeItem deletes one row in place. The adapter remembers the
 * RecyclerView it is attached to, so removeItem can reach the on-screen holder of the row being
 * removed.
 */
package com.obveno.obveno_v2.ui.messaging.start_group_conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.databinding.ActivityParticipantsBinding

class ParticipantsRecyclerViewAdapter(
    private val onRemoveParticipantClickListener: OnRemoveParticipantClickListener
) :
    RecyclerView.Adapter<ParticipantsRecyclerViewAdapter.ViewHolder>() {

    private var selectedParticipants: MutableList<Connection> = ArrayList()

    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    inner class ViewHolder(var binding: ActivityParticipantsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActivityParticipantsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // holder.adapterPosition is read at bind time. After a removal, notifyItemRangeChanged
            // rebinds the later rows so their itemPos values stay current.
            itemPos = holder.adapterPosition
            selectedParticipant = selectedParticipants[holder.adapterPosition]
            this.removeParticipantListener = onRemoveParticipantClickListener
        }
    }

    override fun getItemCount(): Int = selectedParticipants.size

    fun setSelectedParticipants(selectedParticipants: MutableList<Connection>) {
        // The diff is computed before the field is swapped, because the callback compares the old
        // list with the new one. Dispatching after the swap keeps getItemCount in line with the
        // changes it reports.
        val diffCallback = ParticipantDiffCallback(this.selectedParticipants, selectedParticipants)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The caller's list object is kept as it is, so later removeItem calls change that same
        // list.
        this.selectedParticipants = selectedParticipants

        diffResult.dispatchUpdatesTo(this)

    }

    fun removeItem(position: Int) {
        // Positions outside the list are ignored, so a stale index does nothing.
        if (position !in selectedParticipants.indices) return
        // The removed row stays on screen while it animates out, so its remove button is detached.
        (attachedRecyclerView?.findViewHolderForAdapterPosition(position) as? ViewHolder)
            ?.binding?.removeParticipantListener = null
        selectedParticipants.removeAt(position)
        notifyItemRemoved(position)
        // Rows from position onward are rebound with their new indices. For example, removing
        // index 1 of 4 rows leaves 3 rows, and the rows now at indices 1 and 2 get new itemPos
        // values.
        notifyItemRangeChanged(position, itemCount)
    }

}
