/*
 * Custom ConstraintLayout row that shows a ReportFormat's name with a status circle and an icon,
 * both tinted by completion. setupItem is the only entry point. The constructors just inflate the
 * layout as the sole child.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.ViewClientFormItemBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class ClientFormItemView  : ConstraintLayout {
    private lateinit var binding: ViewClientFormItemBinding

    constructor(context: Context) : super(context) {
        binding = ViewClientFormItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewClientFormItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewClientFormItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    fun setupItem(formItem: ReportFormat?, clientId: Long?, defaultColor: String?) {
        formItem?.let { item ->
            binding.txtTitle.text = item.name
            // Completed items take defaultColor and others take black. The string goes to
            // Color.parseColor, so it must be colour text such as "#RRGGBB".
            val color = if (item.is_completed) defaultColor else "#000000"
            binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            // Completed items show ic_check and others show ic_exclamation. The icon gets the same
            // tint as the circle.
            val drawable =  if (item.is_completed) ContextCompat.getDrawable(context, R.drawable.ic_check) else ContextCompat.getDrawable(context, R.drawable.ic_exclamation)
            binding.imgEventIcon.setImageDrawable(drawable)
            binding.imgEventIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }
        // These calls run even when formItem is null. An empty call still shows the icon container
        // and hides the status text, while the title and icon keep what they had.
        binding.contEventIcon.show()
        binding.txtStatus.gone()
    }
}
