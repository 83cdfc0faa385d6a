/*
 * A ConstraintLayout that shows one removable text chip. setLabel stores the text and redraws a
 * rounded background in the primary color. The delete button hands the stored label and this view
 * to the registered Listener. All three constructors inflate the same binding and wire the same
 * click handler, so the view behaves the same whether built in code or from XML. taskId is an
 * extra identifier the view carries for its callers.
 */
package com.obveno.obveno_v2.ui.adhoc.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.databinding.ViewFlexStringBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PixelUtil

class FlexStringView : ConstraintLayout {

    private var label: String? = null

    var taskId: Long? = null

    interface Listener {
        fun onDelete(label: String, view: FlexStringView)
    }

    private lateinit var binding: ViewFlexStringBinding
    /**
     * Both label and listener must be set, through setLabel and setListener, before the delete
     * button is clicked, because the click handler dereferences each of them with no null check.
     */
    private lateinit var listener: Listener

    constructor(context: Context) : super(context) {
        binding = ViewFlexStringBinding.inflate(LayoutInflater.from(context), this, true)

        // inflate with attachToParent set to true already adds the root. Clearing the children and
        // adding it again leaves binding.root as the only child.
        this.let {
            removeAllViews()
            it.addView(binding.root)
        }

        binding.apply {
            btnDelete.setOnClickListener {
                listener.onDelete(label!!, this@FlexStringView)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewFlexStringBinding.inflate(LayoutInflater.from(context), this, true)

        this.let {
            removeAllViews()
            it.addView(binding.root)
        }

        binding.apply {
            btnDelete.setOnClickListener {
                listener.onDelete(label!!, this@FlexStringView)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewFlexStringBinding.inflate(LayoutInflater.from(context), this, true)

        this.let {
            removeAllViews()
            it.addView(binding.root)
        }

        binding.apply {
            btnDelete.setOnClickListener {
                listener.onDelete(label!!, this@FlexStringView)
            }
        }
    }

    /**
     * This overloads View.setId by parameter type: a Long goes into taskId, and the view's own Int
     * id is left unchanged.
     */
    fun setId(id: Long) {
        taskId = id
    }

    fun getLabel(): String? {
        return label
    }

    fun setLabel(label: String) {
        this.label = label
        updateView()
    }

    private fun updateView() {
        binding.apply {
            txtLabel.text = label

            // A new drawable is built on each label change. Its corner radius is 10 passed through
            // PixelUtil's toPx conversion.
            val gdDefault = GradientDrawable()
            gdDefault.setColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()

            container.background = gdDefault
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
