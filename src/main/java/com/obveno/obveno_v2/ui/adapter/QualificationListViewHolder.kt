/*
 * Fills one qualification row. bind stores the item, clears the four texts, and then, for each
 * value that is present, sets the title, renders the description as markdown, formats the status
 * or formats the created date, and shows that view. The markdown renderer is created lazily
 * through SpannerUtil the first time it is needed. A click on the row container reports the bound
 * item to the adapter's listener.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.databinding.ViewholderQualificationListBinding
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import java.util.Locale

class QualificationListViewHolder constructor(
    private val context: Context,
    private val binding: ViewholderQualificationListBinding,
    private val onClickListener: QualificationListAdapter.OnClickListener,
    private val items: MutableList<QualificationData>,
    private val defaultColor: String,
) : RecyclerView.ViewHolder(binding.root){

    private lateinit var qualification: QualificationData

    fun bind(qualification: QualificationData) {
        this.qualification = qualification

        // Earlier text is cleared first; each field below then only sets its text and shows
        // its view when the value is present. Nothing here hides a view.
        binding.txtTitle.text = ""
        binding.txtDescription.text = ""
        binding.txtStatus.text = ""
        binding.txtDate.text = ""
        qualification.qualification?.name?.let {
            binding.txtTitle.text = it
            binding.txtTitle.show()
        }

        qualification.qualification?.description?.let {
            (SpannerUtil.spanner ?: run {
                SpannerUtil.initSpanner(context)
                SpannerUtil.spanner
            })?.setMarkdown(binding.txtDescription, it)

            binding.txtDescription.show()
        }

        qualification.status?.let {
            // Only the first letter is capitalised and passed as the first format argument, with
            // the rest as the second. For example, "approved" gives "A" and "pproved".
            binding.txtStatus.text = context.getString(R.string.str_status_format,
                it.substring(0,1).capitalize(Locale.getDefault()),it.substring(1))

            binding.txtStatus.show()
        }

        qualification.created?.let {
            val date = it.parseToDate()
            // If parsing fails, the date text is left empty, yet the view is still shown.
            date?.let {
                binding.txtDate.text = DateUtil.DATE_FORMAT_MMMM_D_YYYY.format(date)
            }
            binding.txtDate.show()
        }

        // The listener is set again on every bind, so a click on a recycled row reports the
        // qualification from the latest bind.
        binding.container.setOnClickListener {
            onClickListener.onClick(qualification)
        }
    }

}
