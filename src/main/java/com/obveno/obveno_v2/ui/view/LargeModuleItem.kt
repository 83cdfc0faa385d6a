/*
 * Shows one module as a large tappable card. Each constructor inflates the layout, makes its root
 * the only child, picks a background pattern and wires the card click to the listener. setModule
 * stores the module, and updateView copies its colour, name, label, short label and icon into the
 * card. Both setModule and setListener must be called before the card is clicked, because the
 * click handler dereferences both.
 */
package com.obveno.obveno_v2.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.databinding.ViewModuleItemLargeBinding
import com.obveno.obveno_v2.util.ModuleItemPatternUtil

/**
 * Large Module Item
 */
class LargeModuleItem : ConstraintLayout {

    private lateinit var binding: ViewModuleItemLargeBinding

    private var module: Module? = null
    /**
     * Reading this lateinit before setListener throws UninitializedPropertyAccessException, and
     * the card click handler is where that happens.
     */
    private lateinit var listener: Listener

    constructor(context: Context) : super(context) {
        binding = ViewModuleItemLargeBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        // The pattern is chosen once per view instance at construction, so giving the view another
        // module keeps the same pattern.
        binding.bgPattern.setBackgroundResource(ModuleItemPatternUtil.getRandomPattern())
        binding.contCard.setOnClickListener {
            listener.onClick(module!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewModuleItemLargeBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.bgPattern.setBackgroundResource(ModuleItemPatternUtil.getRandomPattern())
        binding.contCard.setOnClickListener {
            listener.onClick(module!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewModuleItemLargeBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.bgPattern.setBackgroundResource(ModuleItemPatternUtil.getRandomPattern())
        binding.contCard.setOnClickListener {
            listener.onClick(module!!)
        }
    }

    /**
     * Sets module
     */
    fun setModule(module: Module) {
        this.module = module
        updateView()
    }

    /**
     * Updates view
     */
    private fun updateView() {
        // Card colour
        val largeItemCardColor = module?.colour

        // A colour string that is null, empty, whitespace only or rejected by Color.parseColor
        // falls back to white. For example "#336699" is used as is, while "#12" throws and gives
        // white.
        if (!largeItemCardColor.isNullOrEmpty()) {
            if (!largeItemCardColor.isNullOrBlank()) {
                val color: Int
                color = try {
                    Color.parseColor(largeItemCardColor)
                } catch (e: IllegalArgumentException) {
                    //if value is not parcable then default to white
                    Color.parseColor("#FFFFFF")
                }
                binding.contCard.setCardBackgroundColor(color)
            } else {
                //if value is blank then default to white
                binding.contCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            //if value is null or empty then default to white
            binding.contCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // Text
        binding.txtName.text = module!!.name
        binding.txtNote.text = module!!.label
        binding.txtCTA.text = module!!.short_label

        // Visibility is set in both directions so that a view given a second module shows or hides
        // each line for that module alone. An empty label hides the note, and an empty short label
        // hides the call-to-action text.
        if (binding.txtNote.text.isNullOrEmpty()) {
            binding.txtNote.visibility = View.GONE
        } else {
            binding.txtNote.visibility = View.VISIBLE
        }
        if (binding.txtCTA.text.isNullOrEmpty()) {
            binding.txtCTA.visibility = View.GONE
        } else {
            binding.txtCTA.visibility = View.VISIBLE
        }

        // Icon
        Glide.with(binding.imgIcon.context).load(module!!.icon).into(binding.imgIcon)

    }

    /**
     * On click listener for module
     */
    fun setListener(listener: Listener) {
        // A later call replaces the earlier listener; only one is held.
        this.listener = listener
    }

    interface Listener {
        fun onClick(module: Module)
    }

}
