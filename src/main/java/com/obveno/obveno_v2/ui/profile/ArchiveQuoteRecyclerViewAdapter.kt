/*
 * Shows archived quotes in the same QuoteItemBinding rows as the active list and sends row actions
 * to an OnEditArchiveQuoteListener. The listener also supplies staff users whose names fill the
 * creator label. setList replaces the whole list after a DiffCallbackQuote diff, and
 * onBindViewHolder converts stored year-month-day dates to day-month-year. Row clicks, agreement,
 * download and delete each pass the bound quote to the listener.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.databinding.QuoteItemBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.OnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArchiveQuoteRecyclerViewAdapter(
    var listener: OnEditArchiveQuoteListener,
    var color: String?
) : RecyclerView.Adapter<ArchiveQuoteRecyclerViewAdapter.ViewHolder>() {

    companion object {
        /**
         * Both formatters live in the companion object, so every instance of this adapter uses the
         * same pair; the raw pattern reads stored dates and the display pattern writes them day
         * first.
         */
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
    }

    /**
     * Holds the list last passed to setList, without a copy.
     */
    private var activeQuotes: MutableList<Quote> = ArrayList()

    inner class ViewHolder internal constructor(var binding: QuoteItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(QuoteItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        // Uses adapterPosition, not the pos argument, to pick the quote.
        val quote = activeQuotes[holder.adapterPosition]
        binding.tvReference.text = "Reference ID : ${quote.reference_id}"
        // A null creator id is looked up as 0. tvCreatedBy is reset, then filled only when a staff
        // user with staff_information is returned.
        binding.tvCreatedBy.text = "Created by : "
        listener.getStaffUser(quote.createdby_user_id?:0)?.let {
            if (it.staff_information != null)
                binding.tvCreatedBy.text =
                    "Created by : ${it.staff_information?.users?.first_name} ${it.staff_information?.users?.last_name}"
        }
        binding.tvStatus.text = "Status : ${quote.status}"
        if (quote.active_at != null) {
            // A value that does not begin with a year-month-day date makes parse throw
            // ParseException here.
            val date: Date = DATE_FORMAT_RAW.parse(quote.active_at!!)
            binding.tvActiveAt.text = String.format(
                "%s %s",
                "Active At : ",
                DATE_FORMAT_DISPLAY.format(date)
            )
        } else
            binding.tvActiveAt.text = "Active At : "

        // A null expires_at leaves only the label text, which also clears a date left from an
        // earlier bind.
        if (quote.expires_at != null) {
            val date: Date = DATE_FORMAT_RAW.parse(quote.expires_at!!)
            binding.tvExpiresAt.text = String.format(
                "%s %s",
                "Expired At : ",
                DATE_FORMAT_DISPLAY.format(date)
            )
        } else
            binding.tvExpiresAt.text = "Expired At : "

        // Visibility depends only on archive_at; this adapter sets no click listener on
        // tvArchiveQuote.
        if (quote.archive_at == null)
            binding.tvArchiveQuote.show()
        else
            binding.tvArchiveQuote.gone()

        // The click reports the quote captured at bind time and calls onEditActiveQuote on this
        // adapter's listener.
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener.onEditActiveQuote(quote)
            }
        })
        binding.tvGenerateAgreement.setOnClickListener {
            listener.generateAggrement(quote)
        }
        binding.tvDownloadQuote.setOnClickListener {
            listener.downloadQUote(quote)
        }
        binding.tvDeleteQuote.setOnClickListener {
            listener.deleteQuote(quote)
        }
    }

    override fun getItemCount(): Int = activeQuotes.size

    /**
     * isLoading is unused; only the row at itemPos is rebound.
     */
    fun updateItem(itemPos: Int, isLoading: Boolean) {
        notifyItemChanged(itemPos)
    }

    fun setList(list: MutableList<Quote>) {
        // The diff needs the old list, so it runs before activeQuotes is replaced; dispatching
        // afterwards lets the RecyclerView read the new items.
        val diffCallback = DiffCallbackQuote(activeQuotes, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        activeQuotes = list
        diffResult.dispatchUpdatesTo(this)
    }
}
