/*
 * Backs a searchable multi-select list in which each row shows one string with a checkbox, and
 * tapping the box or the text toggles that string in the selection. The selection is kept twice:
 * as strings, and as indexes into the full unfiltered list. Both are sent to the
 * OnItemSelectListener after every toggle. filter changes which rows are shown but leaves the
 * selection as it is.
 */
package com.obveno.obveno_v2.widget.searchable_spinner

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.databinding.ListItemMultiSearchableSpinnerBinding

class MultiSpinnerRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val onItemSelectListener: OnItemSelectListener
)
    : RecyclerView.Adapter<MultiSpinnerRecyclerAdapter.MultiSpinnerHolder>() {

    /**
     * Rows currently shown; filterList replaces this, so adapter positions can differ from
     * positions in list.
     */
    private var spinnerListItems: ArrayList<String>

    /**
     * Kept in step with selectedPositions by every toggle, and both lists are passed to the
     * listener by reference.
     */
    private val selectedItems: ArrayList<String> = ArrayList()
    private val selectedPositions: ArrayList<Int> = ArrayList()
    var highlightSelectedItem : Boolean = true
    var preselectedItems: ArrayList<String> = ArrayList()

    init {
        spinnerListItems = list
    }

    class MultiSpinnerHolder(binding: ListItemMultiSearchableSpinnerBinding)
        : RecyclerView.ViewHolder(binding.root) {

        val textViewSpinnerItem: TextView = binding.textViewSpinnerItem
        val cbSpinnerItem : CheckBox = binding.cbSpinnerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSpinnerHolder {

        val binding : ListItemMultiSearchableSpinnerBinding = ListItemMultiSearchableSpinnerBinding.inflate(
            LayoutInflater.from(context), parent, false);

        return MultiSpinnerHolder(binding)
    }

    override fun getItemCount(): Int {
        return spinnerListItems.size
    }

    override fun onBindViewHolder(holder: MultiSpinnerHolder, position: Int) {

        val currentSting = spinnerListItems[position]
        holder.textViewSpinnerItem.text = currentSting

        // Recomputed on each bind because holders are recycled; when highlightSelectedItem is
        // false, every row shows unchecked.
        holder.cbSpinnerItem.isChecked = highlightSelectedItem && selectedItems.contains(currentSting)

        // The checkbox has already toggled itself, so only the selection changes here. For
        // example, with [A, B, C] filtered to [B, C], B is reported as 1, not 0.
        holder.cbSpinnerItem.setOnClickListener {
            if (!selectedItems.contains(currentSting)) {
                selectedItems.add(currentSting)
                selectedPositions.add(getOriginalItemPosition(currentSting))
            } else {
                selectedItems.remove(currentSting)
                selectedPositions.remove(getOriginalItemPosition(currentSting))
            }
            onItemSelectListener.setOnMultipleItemsSelectedListener(
                selectedPositions,
                selectedItems
            )
        }

        // Same toggle as the checkbox, but the box state must be set by hand.
        holder.textViewSpinnerItem.setOnClickListener {
            if (!selectedItems.contains(currentSting)) {
                holder.cbSpinnerItem.isChecked = true
                selectedItems.add(currentSting)
                selectedPositions.add(getOriginalItemPosition(currentSting))
            } else {
                holder.cbSpinnerItem.isChecked = false
                selectedItems.remove(currentSting)
                selectedPositions.remove(getOriginalItemPosition(currentSting))
            }
            onItemSelectListener.setOnMultipleItemsSelectedListener(
                selectedPositions,
                selectedItems
            )
        }

    }


    @SuppressLint("NotifyDataSetChanged", "DefaultLocale")
    fun filter(query: CharSequence?) {
        val filteredNames = ArrayList<String>()

        // A null or empty query restores every row; otherwise a case-insensitive substring test
        // keeps "Banana" and "ANT" for "an".
        if (query == null || query.isEmpty())
            filterList(list)
        else {
            for (name in list) {
                if (name.contains(query, ignoreCase = true)) {
                    filteredNames.add(name)
                }
            }
            filterList(filteredNames)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterList(filteredNames: ArrayList<String>) {
        // Redraws every row and leaves the selection lists untouched.
        spinnerListItems = filteredNames
        notifyDataSetChanged()
    }

    /**
     * Adds to the current selection without clearing it or redrawing rows; null does nothing.
     */
    fun setPreselectItems(preselectedItems: ArrayList<String>?) {
        preselectedItems?.let { list ->
            for (element in list) {
                selectedItems.add(element)
                selectedPositions.add(getOriginalItemPosition(element))
            }
        }

    }

    /**
     * indexOf returns the first match, so equal strings share one position, and an unknown string
     * gives -1.
     */
    private fun getOriginalItemPosition(selectedString: String): Int {
        return list.indexOf(selectedString)
    }

}
