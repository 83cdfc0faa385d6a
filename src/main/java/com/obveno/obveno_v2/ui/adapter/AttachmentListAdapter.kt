/*
 * Feeds a RecyclerView one row per ResponseImage, each row inflated from
 * ViewholderAttachmentBinding and filled by AttachmentListViewHolder.
 */
package com.obveno.obveno_v2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.databinding.ViewholderAttachmentBinding

class AttachmentListAdapter : RecyclerView.Adapter<AttachmentListViewHolder>() {

    private val attachments = arrayListOf<ResponseImage>()

    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list stay
     * hidden until the next call, and then redraws every row.
     */
    fun setAttachments(attachments: List<ResponseImage>) {
        this.attachments.clear()
        this.attachments.addAll(attachments)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentListViewHolder {
        val binding = ViewholderAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttachmentListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(
        holder: AttachmentListViewHolder,
        position: Int
    ) {
        holder.bind(attachments[position])
    }

    interface OnClickListener {
        fun onClick(reportFormat: ReportFormat)
    }
}
