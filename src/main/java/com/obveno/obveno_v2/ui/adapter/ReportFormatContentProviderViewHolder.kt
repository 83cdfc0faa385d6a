/*
 * Shows a report item's photo attachments in a pager and reports each loaded image back through
 * the listener. bind fills the texts and wires the add-photo button. It then starts one Glide load
 * per cached answer image, plus one for the cached drawing. Finally it builds a pager adapter over
 * attachedPhotos, which is still empty because the loads finish later. Each finished load appends
 * to both lists, tells the listener and refreshes the adapter that bind created.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obveno.obveno_v2.data.model.ReportFormatImage
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatContentProviderBinding
import com.obveno.obveno_v2.util.toBoolean

class ReportFormatContentProviderViewHolder(
    private val binding: ViewholderReportFormatContentProviderBinding,
    private val context: Context,
    val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind. Load callbacks read this field when they finish, so they report against the
     * item bound at that moment.
     */
    private lateinit var reportPropertyType: ReportPropertyType

    private lateinit var imageViewPagerAdapter: ImageViewPagerAdapter

    /**
     * Loaded images paired with their source type and URL, in arrival order; this is what the
     * listener receives.
     */
    private var attachedReportFormatImages: ArrayList<ReportFormatImage> = arrayListOf()

    /**
     * Bitmaps shown in the pager, passed to the adapter on every refresh.
     */
    private val attachedPhotos: ArrayList<Bitmap> = arrayListOf()

    fun bind(reportPropertyType: ReportPropertyType) {

        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description

        binding.btnAddPhoto.isEnabled = !reportPropertyType.read_only.toBoolean()

        binding.btnAddPhoto.setOnClickListener {
            onCTAListener.onAttachImage(this, reportPropertyType)
        }

        // Each cached image, then the cached drawing, is fetched separately, and results are
        // appended in arrival order. The list handed to onAddBitmaps becomes the cached answer, so
        // a new one is started rather than the old one cleared.
        attachedPhotos.clear()
        attachedReportFormatImages = arrayListOf()
        reportPropertyType.cache.answer_images?.forEach { reportFormatImage ->
            loadImageToBitmap(reportFormatImage)
        }

        reportPropertyType.cache.answer_draw?.let { reportFormatImage ->
            loadImageToBitmap(reportFormatImage)
        }

        updatePagerPhotos()
    }

    /**
     * Loads from the in-memory bitmap when present, otherwise from the URL.
     */
    private fun loadImageToBitmap(reportFormatImage: ReportFormatImage?) {
        Glide.with(context)
            .asBitmap()
            .load(reportFormatImage?.bitmap ?: reportFormatImage?.url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    attachedPhotos.add(resource)
                    attachedReportFormatImages.add(
                        ReportFormatImage(
                            resource,
                            reportFormatImage?.type,
                            reportFormatImage?.url
                        )
                    )

                    // View type 9 keeps every attached image, the others only a single one
                    if (viewType == 9) {
                        onCTAListener.onAddBitmaps(attachedReportFormatImages, reportPropertyType)
                    } else {
                        // For other view types the first image to arrive is reported every time:
                        // after two loads finish, the list holds two and only its first is sent.
                        onCTAListener.onAddBitmap(attachedReportFormatImages.first(), reportPropertyType)
                    }

                    try {
                        // Refreshes the adapter that bind created instead of building a new one.
                        imageViewPagerAdapter.updateImages(attachedPhotos)
                        imageViewPagerAdapter.notifyDataSetChanged()
                        binding.icon.visibility = if (attachedPhotos.size > 0) View.GONE else View.VISIBLE
                    } catch (e: Exception) {}
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun updatePagerPhotos() {
        // Builds a fresh adapter on each call, so each bind or addBitmap replaces the pager's
        // adapter.
        imageViewPagerAdapter = ImageViewPagerAdapter(context)
        imageViewPagerAdapter.updateImages(attachedPhotos)
        binding.pagerPhotos.adapter = imageViewPagerAdapter

        binding.icon.visibility = if (attachedPhotos.size > 0) View.GONE else View.VISIBLE
    }

    fun addBitmap(bitmap: Bitmap) {
        // View type 9 puts the new bitmap first: with [a, b] shown, adding c gives [c, a, b].
        // Other view types replace what is shown. Neither path changes attachedReportFormatImages
        // or calls the listener.
        if (viewType == 9) {
            var cloneAttachedPhotos = arrayListOf<Bitmap>()
            cloneAttachedPhotos.addAll(attachedPhotos)
            attachedPhotos.clear()
            attachedPhotos.add(bitmap)
            attachedPhotos.addAll(cloneAttachedPhotos)
        } else {
            attachedPhotos.clear()
            attachedPhotos.add(bitmap)
        }

        updatePagerPhotos()
    }
}
