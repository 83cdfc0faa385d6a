/*
 * A LinearLayout that shows a title and a reference value in a text field, built from a view
 * binding in each constructor. Callers fill it through updateView and read the possibly edited
 * value back with getValue.
 */
package com.obveno.obveno_v2.ui.view.quote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obveno.obveno_v2.databinding.ViewQuoteFeeReferenceBinding

class QuoteFeeReferenceView : LinearLayout {

    private val binding: ViewQuoteFeeReferenceBinding
    
    var id: Long? = null

    constructor(context: Context) : super(context) {
        // Inflating with attach set already adds the layout, so clearing and re-adding leaves
        // binding.root as the only child.
        binding = ViewQuoteFeeReferenceBinding.inflate(LayoutInflater.from(getContext()), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewQuoteFeeReferenceBinding.inflate(LayoutInflater.from(getContext()), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewQuoteFeeReferenceBinding.inflate(LayoutInflater.from(getContext()), this, true)
        removeAllViews()
        addView(binding.root)
    }

    fun updateView(title: String, value: String, isEditable: Boolean? = true) {
        binding.tvTitle.text = title
        binding.etRefValue.setText(value)
        // An explicit null throws here, while false both blocks focus and disables the field.
        binding.etRefValue.isFocusable = isEditable!!
        binding.etRefValue.isEnabled = isEditable
    }

    /**
     * Returns the field's current text, including any user edits.
     */
    fun getValue(): String {
        return binding.etRefValue.text.toString()
    }
}
