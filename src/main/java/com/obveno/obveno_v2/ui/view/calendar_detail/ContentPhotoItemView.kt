/*
 * Shows a content block made of optional title, title link and description text, followed by a
 * vertical run of images loaded with Glide. setLabels stores the values and calls updateView,
 * which rebuilds the image container from scratch: first one image per booking attachment, then
 * one per social group resource that is a header with a non-null source. Because the container is
 * cleared first, calling setLabels again replaces the images rather than adding to them.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.SocialGroupAttachment
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.databinding.ViewCalendarDetailContentItemPhotoBinding

class ContentPhotoItemView : ConstraintLayout {

    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var color: String? = null
    /**
     * Never null, so the attachment loop in updateView needs no null check.
     */
    private var attachments: List<BookingAttachment> = arrayListOf()
    private var socialgroup_resources: List<SocialGroupAttachment>? = null

    private lateinit var binding: ViewCalendarDetailContentItemPhotoBinding
    private var listener: Listener? = null

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailContentItemPhotoBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        attachments = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailContentItemPhotoBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        attachments = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles) {
        binding = ViewCalendarDetailContentItemPhotoBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        attachments = ArrayList()
    }

    /**
     * attachments is required, while socialgroup_resources defaults to null, in which case only
     * booking attachments are shown.
     */
    fun setLabels(title: String?, titleLink: String?, description: String?, attachments: List<BookingAttachment>, color: String?, socialgroup_resources: List<SocialGroupAttachment>? = null) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.color = color
        this.attachments = attachments
        this.socialgroup_resources = socialgroup_resources
        updateView()
    }

    private fun updateView() {
        binding.txtTitle.text = title
        binding.txtTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtTitleLink.text = titleLink
        binding.txtTitleLink.visibility = if (titleLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtDescription.text = description
        binding.txtDescription.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contAttachments.removeAllViews()
        // Each image spans the container width; adjustViewBounds with FIT_XY lets its height
        // follow the loaded bitmap's aspect ratio, and a 10 dimen bottom margin separates
        // consecutive images. Glide loads asynchronously, so the pictures fill in after the layout
        // is built.
        for (attachment in attachments) {
            val iv = ImageView(context)
            iv.adjustViewBounds = true
            iv.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(iv.context).load(attachment.url).into(iv)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = context.resources.getDimension(R.dimen.dimen_margin_10).toInt()
            binding.contAttachments.addView(iv, params)
        }
        //Social Group
        socialgroup_resources?.forEach { resources ->
            val source = resources.resources
            // The match is case-sensitive because ignoreCase is false: "header" qualifies but
            // "Header" does not, and an entry whose resources field is null is skipped. Example:
            // two booking attachments plus three social group entries, one of them a header with a
            // source, give three images in that order.
            if (resources.asset_type.equals("header",false) && source != null) {
                val imageView = ImageView(context)
                imageView.adjustViewBounds = true
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                Glide.with(imageView.context).load(source.url).into(imageView)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.bottomMargin = context.resources.getDimension(R.dimen.dimen_margin_10).toInt()
                binding.contAttachments.addView(imageView, params)
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onClick(module: Module)
    }
}
