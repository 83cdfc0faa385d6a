/*
 * Shows the name of one ReportFormat on a tappable card and passes that format back through the
 * listener when the card is clicked. The constructors inflate the layout and leave its root as the
 * only child, and setFormFormat stores the format and refreshes the name.
 */
package com.obveno.obveno_v2.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.ViewSingleLabelBinding

/**
 * Single Label View
 */
class SingleLabelView : ConstraintLayout {

    private lateinit var binding: ViewSingleLabelBinding
    /**
     * Null until setFormFormat runs; the click handler and updateView both unwrap it with !!.
     */
    private var formFormat: ReportFormat? = null
    private lateinit var listener: Listener

    constructor(context: Context) : super(context) {
        binding = ViewSingleLabelBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.contCard.setOnClickListener {
            // A tap before setFormFormat throws NullPointerException, and a tap before setListener
            // throws UninitializedPropertyAccessException.
            listener.onClick(formFormat!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewSingleLabelBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.contCard.setOnClickListener {
            listener.onClick(formFormat!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewSingleLabelBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.contCard.setOnClickListener {
            listener.onClick(formFormat!!)
        }
    }

    /**
     * Sets form format
     */
    fun setFormFormat(formFormat: ReportFormat) {
        this.formFormat = formFormat
        // Only the name is redrawn, so a second call simply replaces the shown text.
        updateView()
    }

    /**
     * Updates view
     */
    private fun updateView() {
        binding.txtName.text = formFormat!!.name
    }

    /**
     * On click listener for form format
     */
    fun setListener(listener: Listener) {
        // A later call replaces the earlier listener.
        this.listener = listener
    }

    interface Listener {
        fun onClick(formFormat: ReportFormat)
    }

}
