/*
 * Shows one calendar-detail content block: an optional colored title, an optional title link and a
 * description rendered either as Markdown or as plain text. setLabels stores the values in fields
 * and calls updateView, which pushes them into the inflated binding. Markdown goes through the
 * shared Markwon instance held by SpannerUtil, created on first use, and link clicks reported
 * through it are forwarded to the Listener.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Attachment
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.databinding.ViewCalendarDetailContentItemBinding
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.addListener
import io.noties.markwon.Markwon

class ContentItemView : ConstraintLayout {
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var color: String? = null
    private var isRichText: Boolean = false
    private var photos: List<Attachment>? = null

    private lateinit var binding: ViewCalendarDetailContentItemBinding
    private lateinit var listener: Listener

    /**
     * Inflating with attachToParent true, removing all views and then adding binding.root back
     * leaves binding.root as this layout's only child; the other two constructors repeat the same
     * steps.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailContentItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        isRichText = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailContentItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        isRichText = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles) {
        binding = ViewCalendarDetailContentItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        isRichText = true
    }

    fun setLabels(title: String?, titleLink: String?, description: String?, color: String?, isRichText: Boolean?) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.color = color
        // A null flag falls back to Markdown rendering, the same default the constructors set.
        this.isRichText = isRichText ?: true

        updateView()
    }

    private fun updateView() {
        if (SpannerUtil.spanner == null) {
            SpannerUtil.initSpanner(context)
        }

        binding.txtTitle.text = title
        binding.txtTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null or empty color leaves the title's current text color, so a color set by an
        // earlier call stays. A non-empty color must be a string Color.parseColor accepts, such as
        // "#RRGGBB", or it throws IllegalArgumentException.
        if (!color.isNullOrEmpty()) binding.txtTitle.setTextColor(Color.parseColor(color))
        binding.txtTitleLink.text = titleLink
        binding.txtTitleLink.visibility = if (titleLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contTitle.visibility = View.VISIBLE
        // Example: title "" and titleLink null both give GONE, so the whole title row is hidden
        // and the description gets a 16 dimen top margin instead.
        if (binding.txtTitle.visibility == View.GONE && binding.txtTitleLink.visibility == View.GONE) {
            binding.contTitle.visibility = View.GONE

            val params = binding.txtDescription.layoutParams as LayoutParams
            params.topMargin = context.resources.getDimension(R.dimen.dimen_margin_16).toInt()
            binding.txtDescription.layoutParams = params
        }
        if (description.isNullOrEmpty()) {
            binding.txtDescription.visibility = View.GONE
        } else {
            binding.txtDescription.visibility = View.VISIBLE
            // Links inside the description take the block's color, or colorButtonDark when none is
            // given.
            binding.txtDescription.setLinkTextColor((if (color.isNullOrEmpty()) context.getColor(R.color.colorButtonDark) else Color.parseColor(color)))
            description?.let {
                if (isRichText) {
                    val spanner: Markwon? = SpannerUtil.spanner
                    spanner?.setMarkdown(binding.txtDescription, it)
                    // Each link click delivers an id to onClickLink; listener is lateinit, so
                    // setListener must be called before a link is tapped, or an
                    // UninitializedPropertyAccessException is thrown.
                    spanner?.addListener(object :SpannerUtil.OnClickListener{
                        override fun onClick(id: Int) {
                            listener.onClickLink(id)
                        }
                    })
                } else {
                    // Plain-text mode shows the description as given, without Markdown parsing.
                    binding.txtDescription.text = it
                }
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onClickLink(id: Int)
        fun onClick(module: Module)
    }
}
