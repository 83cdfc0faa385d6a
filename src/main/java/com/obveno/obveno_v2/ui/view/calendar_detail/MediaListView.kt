/*
 * Displays a titled list of media items for a calendar entry. The title link is shown as a
 * coloured pill, and the items are in a vertical RecyclerView. setListener must run before
 * setLabels, because updateView builds the ContentCategoryListAdapter with that listener on its
 * first call. After that, each setLabels stores the new values and refreshes the text and the
 * adapter's items in place.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.databinding.ViewCalendarDetailContentItemListBinding
import com.obveno.obveno_v2.ui.adapter.ContentCategoryListAdapter
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.widget.transformation_layout.visible

class MediaListView : ConstraintLayout {

    private lateinit var binding: ViewCalendarDetailContentItemListBinding
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var mediaList: List<Media>? = null
    private var color: String? = null

    private var adapter: ContentCategoryListAdapter? = null
    /**
     * Read only when the adapter is created. If setLabels comes first, accessing it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ContentCategoryListAdapter.OnContentCategoryItemClickListener

    @JvmOverloads
    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(context), this, true)
        // inflate attaches the layout already. Clearing and re-adding binding.root leaves it as
        // the sole child.
        removeAllViews()
        addView(binding.root)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = ViewCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    fun setListener(listener: ContentCategoryListAdapter.OnContentCategoryItemClickListener) {
        this.listener = listener
    }

    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        mediaList: List<Media>?,
        color: String?,
    ) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.mediaList = mediaList
        this.color = color
        updateView()
    }

    private fun updateView() {
        // A null or empty title keeps whatever text the label already had.
        if (!title.isNullOrEmpty()) binding.txtTitle.text = title

        binding.txtTitleLink.text = titleLink

        // The link label is shown only when there is text, and it gets a rounded background in the
        // entry colour, which Color.parseColor must be able to parse.
        if (titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            binding.txtTitleLink.visibility = View.VISIBLE
            val gdDefault = GradientDrawable()
            gdDefault.setColor(Color.parseColor(color))
            gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
            binding.txtTitleLink.background = gdDefault
        }

        // The adapter and layout manager are built once and reused, so later calls only swap the
        // list contents.
        if (adapter == null) {
            adapter = ContentCategoryListAdapter(context, listener)
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = adapter
        }
        // A null or empty list leaves the adapter's previous items and the spacer unchanged. A
        // non-empty list shows the bottom spacer and replaces the items.
        if (!mediaList.isNullOrEmpty()) {
            binding.spaceBottom.visible(!mediaList.isNullOrEmpty())
            adapter!!.setMediaList(mediaList ?: arrayListOf())
        }
    }

}
