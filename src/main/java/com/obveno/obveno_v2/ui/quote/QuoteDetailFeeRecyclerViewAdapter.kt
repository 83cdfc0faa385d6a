/*
 * Shows quote fee rows, each built from a holder that may carry an actual fee, a quote fee
 * wrapping its data, or both. The host passes in the list through setFeeItemList and receives taps
 * through OnEditFeeItemListener, which gets the tapped holder and the position it was bound at.
 * Each row shows the fee name, a readable label for the fee type and the fee value.
 */
package com.obveno.obveno_v2.ui.quote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.databinding.QuoteDetailFundingSourceItemBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class QuoteDetailFeeRecyclerViewAdapter(

    var
    color: String?,
    var listiner: OnEditFeeItemListener?,
) : RecyclerView.Adapter<QuoteDetailFeeRecyclerViewAdapter.ViewHolder>() {

    private var feeItems: MutableList<QuoteFeeItemHolder> =
        ArrayList()

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    inner class ViewHolder(var binding: QuoteDetailFundingSourceItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteDetailFundingSourceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        val item = feeItems[holder.adapterPosition]

        binding.color = color
        // Cleared first so that a recycled row shows no stale label when the fee type is null or
        // is not one of the three known codes.
        binding.tvItem2.text = ""
        item.itemActual?.let {
            binding.tvItem1.text = it.name
            // Maps fee type codes to labels; for example, funds_in_deduct becomes Funds in Deduct
            // From Linked Funding.
            it.fee_type?.let { type ->
                when (type) {
                    "funds_in_add" -> {
                        binding.tvItem2.text = "Funds In Add To Linked Funding"
                    }
                    "funds_in_deduct" -> {
                        binding.tvItem2.text = "Funds in Deduct From Linked Funding"
                    }
                    "funds_out" -> {
                        binding.tvItem2.text = "Funds Out"
                    }
                }
            }
            binding.tvItem3.text = it.value.toString()

        }
        // Runs after the actual fee block, so when a holder has both, the quote fee's name, label
        // and value are the ones shown.
        item.itemQoute?.let {
            binding.tvItem1.text = it.data?.name
            it.data?.fee_type?.let { type ->
                when (type) {
                    "funds_in_add" -> {
                        binding.tvItem2.text = "Funds In Add To Linked Funding"
                    }
                    "funds_in_deduct" -> {
                        binding.tvItem2.text = "Funds in Deduct From Linked Funding"
                    }
                    "funds_out" -> {
                        binding.tvItem2.text = "Funds Out"
                    }
                }
            }
            binding.tvItem3.text = it.data?.value.toString()
        }

        // A new listener is set on each bind, replacing the one from the row's previous item.
        binding.contFundingSource.setOnClickListener {
            listiner?.onEditFeeItem(item,pos)
        }

    }

    override fun getItemCount() = feeItems.size

    fun setFeeItemList(list: MutableList<QuoteFeeItemHolder>) {
        this.feeItems = list
        notifyDataSetChanged()
    }


    /**
     * Implemented by the host to open editing for the tapped fee; index is the adapter position at
     * bind time.
     */
    interface OnEditFeeItemListener {
        fun onEditFeeItem(fi: QuoteFeeItemHolder,index : Int)
    }


}
