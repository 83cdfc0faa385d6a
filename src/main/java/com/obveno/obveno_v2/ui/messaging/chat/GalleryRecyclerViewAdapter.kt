/*
 * Shows gallery images behind a camera tile at position 0 and keeps an ordered pick queue on the
 * images themselves. Each ChatImage's queueNo is 0 when it is not picked, or its 1-based place in
 * the queue. updateImage toggles one image, setImages and clearTickedImages reset the counter, and
 * tickedImages returns the picks in queue order. Every change calls notifyDataSetChanged, so all
 * tiles rebind with the current queue length.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ChatImage
import com.obveno.obveno_v2.databinding.CameraItemBinding
import com.obveno.obveno_v2.databinding.GalleryItemBinding


private const val GALLERY_CAMERA_VIEW = 0
private const val GALLERY_ITEM_VIEW = 1

class GalleryRecyclerViewAdapter(
    private val onGalleryImageClickListener: OnGalleryImageClickListener,
    private val onCameraClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var images: List<ChatImage> = emptyList()

    /**
     * Number of ticked images; each ticked image holds its place in the queue as queueNo.
     */
    var currentQueueNo = 0
        private set

    val tickedImages: List<ChatImage>
        get() = images.filter { it.queueNo != 0 }.sortedBy { it.queueNo }

    val tickedImageCount: Int
        get() = tickedImages.size

    inner class CameraViewHolder(var binding: CameraItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GalleryViewHolder(var binding: GalleryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == GALLERY_CAMERA_VIEW) {
            CameraViewHolder(CameraItemBinding.inflate(inflater, parent, false))
        } else {
            GalleryViewHolder(GalleryItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Position 0 is always the camera tile and the item count is images.size, so images[0] is
     * never bound as a gallery tile.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) GALLERY_CAMERA_VIEW else GALLERY_ITEM_VIEW

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CameraViewHolder -> holder.binding.cameraClickListener = onCameraClickListener
            is GalleryViewHolder -> holder.binding.apply {
                image = images[position]
                pos = position
                listener = onGalleryImageClickListener
                // Every tile gets the current queue length along with its own image and position.
                currentQueueCount = currentQueueNo
                executePendingBindings()
            }
        }
    }

    fun setImages(images: List<ChatImage>) {
        this.images = images
        // Only the counter is reset; any nonzero queueNo already carried by the new images is
        // kept, so tickedImages can still include those images.
        currentQueueNo = 0
        notifyDataSetChanged()
    }

    /**
     * Ticks the image at pos at the end of the queue, or unticks it and moves the later ones up.
     */
    fun updateImage(pos: Int) {
        val image = images[pos]
        if (image.queueNo != 0) {
            // Example: with A=1, B=2, C=3, unticking B moves C to 2, sets B to 0 and lowers
            // currentQueueNo from 3 to 2, so the numbers stay 1..n with no gaps.
            images.filter { it.queueNo > image.queueNo }.forEach { it.queueNo-- }
            image.queueNo = 0
            currentQueueNo--
        } else {
            currentQueueNo++
            image.queueNo = currentQueueNo
        }
        // A full refresh is used because renumbering can change tiles other than the one at pos.
        notifyDataSetChanged()
    }

    fun clearTickedImages() {
        images.forEach { it.queueNo = 0 }
        currentQueueNo = 0
        notifyDataSetChanged()
    }
}
