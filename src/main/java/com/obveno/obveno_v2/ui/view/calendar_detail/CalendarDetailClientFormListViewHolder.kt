/*
 * Binds a client's forms to a row: the title is the connection's name, and each form item becomes
 * a ClientFormItemView added to clientFromLL. Taps pass the item and the form's userId to the
 * adapter's OnClickListener.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailClientFormBinding

class CalendarDetailClientFormListViewHolder(private val context: Context, private val binding: ViewholderCalendarDetailClientFormBinding,
                                             private val onClickListener: ClientFormListItemAdapter.OnClickListener,
                                             private val items: List<CalendarDetailListItem>, private val defaultColor: String
                                             ): RecyclerView.ViewHolder(binding.root) {

    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem
        calendarDetailListItem.clientForms?.let { reportformatItem ->
            val s = if (reportformatItem.connection == null){
                "Unknown User"
            } else {
                // Missing name parts become empty strings, so a first name of Ann with no last
                // name gives "Ann " with a trailing space; no connection at all gives "Unknown
                // User".
                StringBuilder ().append (reportformatItem.connection?.first_name ?: "")
                .append (" ")
                .append (reportformatItem.connection?.last_name ?: "")
                .toString ()
            }
            binding.txtTitle.text = s
            // Clearing first stops a recycled holder from stacking the previous client's form
            // views on top of the new ones.
            binding.clientFromLL.removeAllViews()
            reportformatItem.items?.let {
                for(item in it) {
                    val clientFormItemView = ClientFormItemView(context)
                    clientFormItemView.setupItem(item, reportformatItem.userId, defaultColor)
                    clientFormItemView.setOnClickListener {
                        onClickListener.onClick(item, reportformatItem.userId)
                    }
                    binding.clientFromLL.addView(clientFormItemView)
                }
            }
        }
    }
}
