/*
 * Binds a report-form row: it shows the form name, wires a click that passes the form to the
 * adapter's listener, and marks completion. Completed forms get a check icon and have both the
 * circle and the icon tinted with defaultColor. Open forms get an exclamation icon tinted black.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailFormBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class CalendarDetailFormListViewHolder(
    private val context: Context,
    private val binding: ViewholderCalendarDetailFormBinding,
    private val onClickListener: FormListItemAdapter.OnClickListener,
    private val items: List<CalendarDetailListItem>,
    private val defaultColor: String
) : RecyclerView.ViewHolder(binding.root) {
    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem

        calendarDetailListItem.report_format?.let { formItem ->
            binding.txtTitle.text = formItem.name
            binding.root.setOnClickListener {
                onClickListener.onClick(formItem)
            }

            // Color.parseColor throws IllegalArgumentException unless defaultColor is a colour
            // string it accepts, such as "#1E88E5".
            val color = if (formItem.is_completed) defaultColor else "#000000"

            // SRC_IN keeps the drawable's shape and replaces its pixels with the chosen colour.
            binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            binding.imgEventIcon.setImageDrawable(
                if (formItem.is_completed)
                    ContextCompat.getDrawable(context, R.drawable.ic_check)
                else
                    ContextCompat.getDrawable(context, R.drawable.ic_exclamation)
            )

            binding.imgEventIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }

        // The icon container is shown and the status text hidden even when report_format is null.
        binding.contEventIcon.show()
        binding.txtStatus.gone()
    }
}
