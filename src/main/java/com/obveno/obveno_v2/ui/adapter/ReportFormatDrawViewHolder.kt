/*
 * Shows a report item's drawing and lets the user open the drawing pad through the listener. bind
 * asks Glide for the image at the cached drawing's URL. On success the bitmap is shown and
 * reported to the listener together with the cached type and URL. On failure the cached in-memory
 * bitmap is shown instead, with no report. Taps on the icon open the pad only for items that are
 * not read-only.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obveno.obveno_v2.data.model.ReportFormatImage
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDrawBinding
import com.obveno.obveno_v2.util.toBoolean

class ReportFormatDrawViewHolder(
    private val context: Context,
    private val binding: ViewholderReportFormatDrawBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var reportPropertyType: ReportPropertyType

    fun bind(reportPropertyType: ReportPropertyType) {

        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        // Glide treats a null URL as a failed load, which sends control to onLoadFailed.
        Glide.with(context)
            .asBitmap()
            .load(reportPropertyType.cache.answer_draw?.url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    updatePad(resource)
                    onCTAListener.onAddBitmap(ReportFormatImage(resource, reportPropertyType.cache.answer_draw?.type, reportPropertyType.cache.answer_draw?.url), reportPropertyType)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A drawing just made has a bitmap but no URL yet.
                    binding.imgDrawing.setImageBitmap(reportPropertyType.cache.answer_draw?.bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        binding.icon.setOnClickListener {
            if (!reportPropertyType.read_only.toBoolean()) {
                onCTAListener.onDraw(this, reportPropertyType)
            }
        }
    }

    /**
     * Only updates the image view; it neither stores the bitmap in the cache nor calls the
     * listener.
     */
    fun updatePad(bitmap: Bitmap) {
        binding.imgDrawing.setImageBitmap(bitmap)
    }
}
