/*
 * Binds one attachment row: it keeps the ResponseImage it shows, and Glide loads the image at that
 * item's url into the row's ImageView.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.databinding.ViewholderAttachmentBinding

class AttachmentListViewHolder(private val binding: ViewholderAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

    private var attachment: ResponseImage? = null

    fun bind(attachment: ResponseImage) {
        this.attachment = attachment
        Glide.with(binding.imgAttachment.context).load(attachment.url).into(binding.imgAttachment)
    }
}
