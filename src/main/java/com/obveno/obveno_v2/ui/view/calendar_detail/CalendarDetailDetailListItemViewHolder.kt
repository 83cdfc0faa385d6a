/*
 * Fills a field label and its detail text for one calendar-detail entry. The detail is first set
 * as HTML. Then the shared Markdown spanner, created on demand, renders the same raw string into
 * the view and replaces that text.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailDetailListItemBinding
import com.obveno.obveno_v2.util.SpannerUtil

class CalendarDetailDetailListItemViewHolder(
    private val context: Context,
    private val binding: ViewholderCalendarDetailDetailListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem

        calendarDetailListItem.field_detail?.let { field_detail ->
            binding.txtField.text = field_detail.field

            field_detail.detail?.let{
                // This HTML text stays visible only if the spanner is still null after
                // initialisation.
                binding.txtDetail.text = HtmlCompat.fromHtml(
                    field_detail.detail,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                if (SpannerUtil.spanner == null) {
                    SpannerUtil.initSpanner(context)
                }
                // This renders the raw detail string itself, not the HTML result, so the Markdown
                // output overwrites the text set above.
                SpannerUtil.spanner?.setMarkdown(
                    binding.txtDetail,
                    it
                )
            }
        }
    }
}
