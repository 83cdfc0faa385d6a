/*
 * A card-style call-to-action button with a label, an optional icon and a ripple background built
 * from a colour string. setLabels stores the text, icon resource, colour, corner radius and
 * inverted flag; updateView then sets the label and icon, and setupColor builds the background. A
 * non-inverted button is filled with the colour and shows white text and icon. An inverted one is
 * white with a one-unit outline, and its text and icon take the colour. Taps on contBackground go
 * to the Listener given to setListener, which must be set before the first tap.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ViewCtaButtonBinding
import com.obveno.obveno_v2.util.PixelUtil

class CTAButtonView : FrameLayout {

    private lateinit var binding: ViewCtaButtonBinding

    private var title: String? = null
    private var icon: Int? = null
    private var color: String? = null
    private lateinit var listener: Listener
    private var layout: Int = 0
    private var radius: Int = 0
    private var isInverted: Boolean = false

    constructor(context: Context) : super(context) {
        binding = ViewCtaButtonBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // The inflate call already attached the root, so removing and re-adding it leaves exactly
        // one child.
        this.removeAllViews()
        addView(binding.root)
        binding.contBackground.setOnClickListener {
            listener.onClick()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ViewCtaButtonBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.removeAllViews()
        addView(binding.root)
        binding.contBackground.setOnClickListener {
            listener.onClick()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewCtaButtonBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.removeAllViews()
        addView(binding.root)
        binding.contBackground.setOnClickListener {
            listener.onClick()
        }
    }

    fun setLabels(title: String?, icon: Int?, color: String?, layout: Int,radius: Int, isInverted: Boolean){
        this.title = title
        this.icon = icon
        this.color = color
        this.layout = layout
        this.radius = radius
        this.isInverted = isInverted

        updateView()
    }

    fun isLoading(isLoading: Boolean) {
    }

    private fun updateView(){
        // A null title clears the label to an empty string rather than keeping the old text.
        binding.txtCTALabel.text = title ?: ""
        // A null icon hides the view, and a later non-null icon shows it again.
        if (this.icon != null)
            icon?.let {
                binding.iconCTA.visibility = VISIBLE
                binding.iconCTA.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        it
                    )
                )
            }
        else binding.iconCTA.visibility = GONE

        setupColor()
    }

    private fun setupColor(){
        if(!isInverted) {
            val gdDefault = GradientDrawable()
            gdDefault.setColor(Color.parseColor(this.color))
            // The colour list gives the same colour for every state, so the ripple is the colour
            // itself. The grey ColorDrawable is the mask, which only bounds where the ripple
            // draws, and gdDefault is the visible fill.
            val ripple = RippleDrawable(
                getPressedColorSelector(Color.parseColor(this.color), Color.parseColor(this.color)),
                gdDefault,
                ColorDrawable(ContextCompat.getColor(context, R.color.colorRippleGray))
            )
            binding.contBackground.background = ripple
            binding.txtCTALabel.setTextColor(Color.WHITE)
            binding.iconCTA.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            // Here the corner radius is applied only to the container. The inverted branch also
            // rounds the drawable, so its outline follows the corners; both paths convert the
            // radius with PixelUtil's toPx.
            binding.container.radius = with(PixelUtil) { radius.toPx() }.toFloat()
        } else {
            val gdDefault = GradientDrawable()
            gdDefault.setColor(Color.WHITE)
            gdDefault.setStroke(with(PixelUtil) { 1.toPx() }, Color.parseColor(this.color))
            gdDefault.cornerRadius = with(PixelUtil) { radius.toPx() }.toFloat()
            val ripple = RippleDrawable(
                getPressedColorSelector(Color.parseColor(this.color), Color.parseColor(this.color)),
                gdDefault,
                ColorDrawable(ContextCompat.getColor(context, R.color.colorRippleGray))
            )
            binding.contBackground.background = ripple
            binding.txtCTALabel.setTextColor(Color.parseColor(this.color))
            binding.iconCTA.setColorFilter(Color.parseColor(this.color), PorterDuff.Mode.SRC_IN)
            binding.container.radius = with(PixelUtil) { radius.toPx() }.toFloat()
        }
    }

    /**
     * ColorStateList returns the colour of the first state set that matches, so the empty set must
     * stay last as the fallback. A pressed, focused or activated view gets pressedColor, and any
     * other view gets normalColor.
     */
    private fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf()
            ),
            intArrayOf(pressedColor, pressedColor, pressedColor, normalColor)
        )
    }

    /**
     * This replaces any earlier listener. The click handlers from the constructors read this field
     * at tap time, so it may be set after construction.
     */
    fun setListener(listener: Listener){
        this.listener = listener
    }

    interface Listener {
        fun onClick()
    }

}
