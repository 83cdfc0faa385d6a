/*
 * Backs a spinner whose rows are checkboxes, so several entries can be ticked at once. The
 * selection is stored on each item's isSelected flag rather than in the adapter. getView keeps the
 * flag and the checkbox in step and tells the listener after every toggle. Position 0 is kept in
 * the list but drawn as a hidden, zero-height row, so it serves only as the spinner's closed
 * placeholder.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.MultipleSpinnerItem

class CommonMultipleSpinnerAdapter(val context: Context, val onItemSelectedListener: OnSelectedItemsChangedListener) :
    BaseAdapter() {
    /**
     * setItems keeps the caller's list reference, and checkbox toggles change isSelected on those
     * same objects, so the caller sees the changes.
     */
    private var items: List<MultipleSpinnerItem> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    fun setItems(list: List<MultipleSpinnerItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItems() = items

    /**
     * Recomputed on each call, so the result always matches the current checkbox states.
     */
    fun getSelectedItems(): List<MultipleSpinnerItem> {
        return items.filter { it.isSelected }
    }

    /**
     * Returns -1 when no entry has that item_id; the value is a list index, not the id from
     * getItemId.
     */
    fun getPosition(itemId: Long): Int {
        return items.indexOfFirst { it.item_id == itemId }
    }


    override fun getItem(i: Int): Any {
        return items[i]
    }

    /**
     * The row id is simply the position, so ids change whenever the list is replaced.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {

        val vh: ItemHolder
        val view: View = if (convertView == null) {
            val inflated = inflater.inflate(R.layout.custom_multiple_spinner_items, viewGroup, false)
            vh = ItemHolder(inflated)
            inflated.tag = vh
            inflated
        } else {
            // Recycled rows carry the holder stored in tag when they were inflated.
            vh = convertView.tag as ItemHolder
            convertView
        }

        // The first entry is collapsed and hidden
        if (position == 0) {
            vh.contItem.visibility = View.GONE
            val params = vh.contItem.layoutParams
            params.height = 0
            vh.contItem.layoutParams = params
        } else {
            vh.contItem.visibility = View.VISIBLE
            val params = vh.contItem.layoutParams
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            vh.contItem.layoutParams = params

            // The old listener is removed first, because setting isChecked on a recycled row would
            // otherwise fire the previous row's listener and write to the wrong item.
            vh.checkBox.setOnCheckedChangeListener(null)
            vh.checkBox.isChecked = items[position].isSelected

            // Each toggle updates this position's flag and then sends the full, freshly filtered
            // selection, not just the changed item.
            vh.checkBox.setOnCheckedChangeListener { _, isChecked ->
                items[position].isSelected = isChecked
                onItemSelectedListener.onSelectedItemsChanged(getSelectedItems())
            }
        }

        vh.label.text = items[position].item_name

        return view
    }

    private class ItemHolder(row: View?) {
        /**
         * Each cast throws if the row layout lacks the expected id.
         */
        val label: TextView = row?.findViewById(R.id.textView) as TextView
        val contItem: ConstraintLayout = row?.findViewById(R.id.cont_checkable_item) as ConstraintLayout
        val checkBox: CheckBox = row?.findViewById(R.id.checkbox) as CheckBox

    }

    /**
     * Receives every currently selected item after each single checkbox change.
     */
    interface OnSelectedItemsChangedListener {
        fun onSelectedItemsChanged(items: List<MultipleSpinnerItem>)
    }

}
