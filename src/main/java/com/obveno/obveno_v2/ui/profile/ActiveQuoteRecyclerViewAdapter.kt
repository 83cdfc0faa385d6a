/*
 * Shows a list of quotes as QuoteItemBinding rows and forwards row actions to an
 * OnEditActiveQuoteListener. setList diffs the old list against the new one with
 * DiffCallbackQuote, then swaps the list in and dispatches the changes. onBindViewHolder fills the
 * labels from the quote and from a staff lookup through the same listener, and wires the row and
 * its buttons to the listener. Dates arrive as year-month-day text and are shown day-month-year.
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

class ActiveQuoteRecyclerViewAdapter(
    var listener: OnEditActiveQuoteListener,
    var color: String?
) : RecyclerView.Adapter<ActiveQuoteRecyclerViewAdapter.ViewHolder>() {

    companion object {
        /**
         * Shared by every instance of the adapter; parse reads the stored quote text and format
         * writes the shown text, so a stored year-month-day value appears with its day first.
         */
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
    }

    /**
     * Not copied: setList stores the caller's list itself as the backing list.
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
        // Reads by the holder's current adapter position rather than the pos argument.
        val quote = activeQuotes[holder.adapterPosition]
        binding.tvReference.text = "Reference ID : ${quote.reference_id}"
        // A null creator id is looked up as 0. tvCreatedBy shows a creator name only when a staff
        // user with staff_information is returned.
        binding.tvCreatedBy.text = "Created by : "
        listener.getStaffUser(quote.createdby_user_id?:0)?.let {
            if (it.staff_information != null)
                binding.tvCreatedBy.text =
                    "Created by : ${it.staff_information?.users?.first_name} ${it.staff_information?.users?.last_name}"
        }
        binding.tvStatus.text = "Status : ${quote.status}"
        if (quote.active_at != null) {
            // The text must start with a year-month-day date, or parse throws ParseException and
            // binding fails.
            val date: Date = DATE_FORMAT_RAW.parse(quote.active_at!!)
            binding.tvActiveAt.text = String.format(
                "%s %s",
                "Active At : ",
                DATE_FORMAT_DISPLAY.format(date)
            )
        } else
            binding.tvActiveAt.text = "Active At : "

        if (quote.expires_at != null) {
            val date: Date = DATE_FORMAT_RAW.parse(quote.expires_at!!)
            binding.tvExpiresAt.text = String.format(
                "%s %s",
                "Expired At : ",
                DATE_FORMAT_DISPLAY.format(date)
            )
        } else
            binding.tvExpiresAt.text = "Expired At : "

        // The archive action is offered only while the quote has no archive_at value.
        if (quote.archive_at == null)
            binding.tvArchiveQuote.show()
        else
            binding.tvArchiveQuote.gone()

        // The quote is captured at bind time, so each click reports the quote this holder was last
        // bound to.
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
        binding.tvArchiveQuote.setOnClickListener {
            listener.archiveQuote(quote)
        }
        binding.tvDeleteQuote.setOnClickListener {
            listener.deleteQuote(quote)
        }
    }

    override fun getItemCount(): Int = activeQuotes.size

    /**
     * isLoading is not used here; the call only rebinds the row at itemPos.
     */
    fun updateItem(itemPos: Int, isLoading: Boolean) {
        notifyItemChanged(itemPos)
    }

    /**
     * The diff is computed while activeQuotes still holds the old list, then the list is swapped
     * before dispatch, so the notified RecyclerView reads counts and items from the new list.
     */
    fun setList(list: MutableList<Quote>) {
        val diffCallback = DiffCallbackQuote(activeQuotes, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        activeQuotes = list
        diffResult.dispatchUpdatesTo(this)
    }
}
